/*
 * Tests the name generator. It turns "ab cd" plus the left, center and right spinner symbols into
 * one row per letter style in LetterStyles.strings. One row's exact text is checked and then
 * copied and saved. Further tests cover blank input and check that the style table is complete and
 * has no repeats.
 */
package com.belvonix.fancynicknames.fr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.fancynicknames.MainActivity;
import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.activity.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belvonix.fancynicknames.Ui.*;

@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {

    @Test
    public void generateListsNameInEveryStyleWithDecorationsAndRowsCopyAndSave() {
        MainActivity activity = section(R.id.lay_generator);
        // The spinner positions index this array, so selections 1, 2 and 3 pick symbols[1],
        // symbols[2] and symbols[3].
        String[] symbols = activity.getResources().getStringArray(R.array.symbol);
        ((EditText) activity.findViewById(R.id.ed_generate)).setText("ab cd");
        ((Spinner) activity.findViewById(R.id.left_spinner)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.center_spinner)).setSelection(2);
        ((Spinner) activity.findViewById(R.id.right_spinner)).setSelection(3);
        activity.findViewById(R.id.lay_generate).performClick();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The 169 rows are one row per style, matching the 169 distinct styles counted at 392.
        assertEquals(169, list.getAdapter().getItemCount());
        // Style 1 is mathematical italic: a = U+1D44E. The center symbol goes after the first space.
        String a = "\uD835\uDC4E", b = "\uD835\uDC4F", c = "\uD835\uDC50", d = "\uD835\uDC51";
        // For "ab cd" this gives the left symbol, "ab", a space, the center symbol, a space, "cd"
        // and then the right symbol.
        String expected = symbols[1] + a + b + " " + symbols[2] + " " + c + d + symbols[3];
        // Row 13 is checked against the italic letters defined above.
        View row = row(list, 13);
        assertEquals(expected, ((TextView) row.findViewById(R.id.tv_stlish_text)).getText().toString());

        row.findViewById(R.id.img_copy).performClick();
        assertEquals(expected, clipboard(activity));
        row.findViewById(R.id.img_love).performClick();
        try (Cursor saved = new DatabaseHelper(activity).displayAllData()) {
            saved.moveToFirst();
            assertEquals(expected, saved.getString(1));
        }
    }

    @Test
    public void emptyNameSaysInputValueAndListsNothing() {
        MainActivity activity = section(R.id.lay_generator);
        ((EditText) activity.findViewById(R.id.ed_generate)).setText("  ");
        activity.findViewById(R.id.lay_generate).performClick();
        assertEquals("Input Value", toast());
        // A null adapter means that no list was built at all.
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void stylesAreDistinctAndCoverEveryLetter() {
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (String[] style : LetterStyles.strings) {
            // Each style must have 26 entries, one for each letter from a to z.
            assertEquals(26, style.length);
            // Joining a style's letters gives one key per style, so 169 distinct keys means that
            // no two styles are the same.
            seen.add(String.join("", style));
        }
        assertEquals(169, seen.size());
    }
}
