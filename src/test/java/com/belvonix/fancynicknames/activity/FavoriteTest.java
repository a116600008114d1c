/*
 * Robolectric tests of the favorites screen Favorite_ac, whose rows come either from the
 * generator's heart buttons, reached through the drawer, or from rows written straight into
 * DatabaseHelper before the screen starts. Each test taps a row's edit, copy, share or delete
 * control and then checks the list, the toast, the clipboard or the intent that was sent.
 */
package com.belvonix.fancynicknames.activity;

import static com.belvonix.fancynicknames.Ui.*;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.fancynicknames.MainActivity;
import com.belvonix.fancynicknames.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    private static View item(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row from its current data on each
        // call, so every check after a click sees the updated list.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(ListView list, int position) {
        // A row's text is taken from tv_stlish_text, the same view the generator rows use.
        return ((TextView) item(list, position).findViewById(R.id.tv_stlish_text)).getText().toString();
    }

    /** Favorites with two rows of known serials, as the save buttons store them. */
    private static Favorite_ac favorites() {
        // The rows are inserted before the activity is built so that its setup reads them;
        // inserting "first" and then "second" puts them at positions 0 and 1, which the tests rely
        // on.
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
        database.insertData("first", "11");
        database.insertData("second", "22");
        return Robolectric.buildActivity(Favorite_ac.class).setup().get();
    }

    @Test
    public void namesSavedInTheGeneratorShowInFavoritesFromTheDrawer() {
        // The generator is run on "ab", and the first two rows' texts are captured before their
        // hearts are tapped, so the favorites must hold those exact styled strings.
        MainActivity main = section(R.id.lay_generator);
        ((EditText) main.findViewById(R.id.ed_generate)).setText("ab");
        main.findViewById(R.id.lay_generate).performClick();
        RecyclerView generated = main.findViewById(R.id.recycler_view);
        String first = ((TextView) row(generated, 0).findViewById(R.id.tv_stlish_text)).getText().toString();
        String second = ((TextView) row(generated, 1).findViewById(R.id.tv_stlish_text)).getText().toString();
        row(generated, 0).findViewById(R.id.img_love).performClick();
        row(generated, 1).findViewById(R.id.img_love).performClick();

        NavigationView drawer = main.findViewById(R.id.navigationView);
        // The favorites screen is opened from the drawer's header button, not started directly.
        drawer.getHeaderView(0).findViewById(R.id.rel_saveBtn).performClick();
        ListView list = opened(main, Favorite_ac.class).findViewById(R.id.listView);
        // Exactly two rows means each tap saved one row and the database held nothing else.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(first, text(list, 0));
        assertEquals(second, text(list, 1));
    }

    @Test
    public void editReplacesThatRowsTextAndEmptyEditChangesNothing() {
        Favorite_ac screen = favorites();
        ListView list = screen.findViewById(R.id.listView);

        item(list, 1).findViewById(R.id.img_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The edit dialog opens pre-filled with the tapped row's current text.
        assertEquals("second", ((EditText) dialog.findViewById(R.id.ed_update)).getText().toString());
        ((EditText) dialog.findViewById(R.id.ed_update)).setText("");
        dialog.findViewById(R.id.update_btn).performClick();
        // An empty update shows "Input Value" and leaves row 1 as "second"; the same dialog is
        // then reused for the real rename.
        assertEquals("Input Value", toast());
        assertEquals("second", text(list, 1));

        ((EditText) dialog.findViewById(R.id.ed_update)).setText("renamed");
        dialog.findViewById(R.id.update_btn).performClick();
        assertEquals("Update Successfully", toast());
        // Row 0 staying "first" shows that the update touched only the tapped row.
        assertEquals("first", text(list, 0));
        assertEquals("renamed", text(list, 1));
    }

    @Test
    public void copyAndShareTakeTheTappedRowsText() {
        Favorite_ac screen = favorites();
        ListView list = screen.findViewById(R.id.listView);
        item(list, 1).findViewById(R.id.img_copy).performClick();
        // Row 1 is copied and then row 0, so the clipboard must follow the tapped row rather than
        // a fixed one.
        assertEquals("second", clipboard(screen));
        item(list, 0).findViewById(R.id.img_copy).performClick();
        assertEquals("first", clipboard(screen));

        item(list, 1).findViewById(R.id.img_share).performClick();
        // The share intent is wrapped in a chooser, so the shared text is read from the inner
        // intent in EXTRA_INTENT.
        Intent share = sent(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("second", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deleteRemovesThatRowAndSaysDeleted() {
        Favorite_ac screen = favorites();
        ListView list = screen.findViewById(R.id.listView);
        item(list, 0).findViewById(R.id.img_delete).performClick();
        assertEquals("Deleted", toast());
        // After row 0 is deleted, "second" moves up to position 0 and the count drops from 2 to 1.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("second", text(list, 0));
    }
}
