/*
 * Follows the path from the Tools section to the Emoticons grid, into the Sad category, then
 * copies one of its rows. Each screen is built by Ui.opened from the intent the previous tap
 * recorded. The chain therefore checks that the static hand-off in Emoticons reaches
 * EmoticonsValue.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import static com.belvonix.fancynicknames.Ui.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.fancynicknames.MainActivity;
import com.belvonix.fancynicknames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmoticonsTest {

    @Test
    public void categoryOpensItsOwnEmoticonsWhoseRowsCopy() {
        MainActivity main = section(R.id.lay_tool);
        main.findViewById(R.id.card_emoticons).performClick();
        Emoticons emoticons = opened(main, Emoticons.class);

        GridView grid = emoticons.findViewById(R.id.gridView);
        // One cell for each of the eleven category names.
        assertEquals(11, grid.getAdapter().getCount());
        // Binds cell 7 straight through the adapter, with no recycled view. Position 7 of names is
        // "Sad".
        View sad = grid.getAdapter().getView(7, null, grid);
        assertEquals("Sad", ((TextView) sad.findViewById(R.id.name)).getText().toString());
        sad.findViewById(R.id.linearclick).performClick();
        EmoticonsValue value = opened(emoticons, EmoticonsValue.class);

        assertEquals("Sad", ((TextView) value.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = value.findViewById(R.id.recycler_view);
        // Sad has four emoticons. Row 1 is the second of them, so it must be the one that reaches
        // the clipboard.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = row(list, 1);
        assertEquals("(ಥ﹏ಥ)", ((TextView) row.findViewById(R.id.text_designs)).getText().toString());
        row.findViewById(R.id.btn_copy).performClick();
        assertEquals("(ಥ﹏ಥ)", clipboard(value));
    }
}
