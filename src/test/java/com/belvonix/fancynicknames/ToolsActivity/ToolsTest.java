/*
 * Opens each card of the Tools section through MainActivity the way a user would, then drives the
 * screen through typing, taps, checkboxes, a seek bar, a switch and tabs. open() builds the screen
 * from the intent the card tap recorded. type() relies on each screen reacting to text changes, so
 * several checks read the output with no extra tap. Results are read from views, the clipboard and
 * the latest toast through Ui.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import static com.belvonix.fancynicknames.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.fancynicknames.MainActivity;
import com.belvonix.fancynicknames.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The eight cards of the Tools section, each opened from MainActivity as a user taps. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Each call starts a new MainActivity, switches it to Tools, taps the card and builds the
     * activity that was started, so no state carries over between tests.
     */
    private static <T extends Activity> T open(int cardId, Class<T> screen) {
        MainActivity main = section(R.id.lay_tool);
        main.findViewById(cardId).performClick();
        return opened(main, screen);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the text watchers, so screens that react to typing update here without a
     * separate tap.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void stylishTextRendersInputInEveryStyleAndFallsBackToPlaceholder() {
        StylishText screen = open(R.id.card_stylishText, StylishText.class);
        type(screen, R.id.editText, "abc");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // One row per style of LetterStyles, 13 alphabets times 13 marks, which gives 169.
        assertEquals(169, list.getAdapter().getItemCount());
        View row = row(list, 0);
        // Style 0 is mathematical bold: a = U+1D41A.
        assertEquals("\uD835\uDC1A\uD835\uDC1B\uD835\uDC1C", text(row, R.id.tv_stlish_text));
        row.findViewById(R.id.img_copy).performClick();
        assertEquals("\uD835\uDC1A\uD835\uDC1B\uD835\uDC1C", clipboard(screen));

        // The three back taps empty the three-letter input, one char per tap. After that the first
        // row starts with U+1D427 and U+1D422, which are 0x1D41A plus 13 and plus 8: bold n and i.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(R.id.lay_backPress).performClick();
        }
        assertTrue(text(row(list, 0), R.id.tv_stlish_text).startsWith("\uD835\uDC27\uD835\uDC22"));
    }

    @Test
    public void decorationTextWrapsInputInEachDecoration() {
        DecorationText screen = open(R.id.card_deceration, DecorationText.class);
        type(screen, R.id.editText, "Ann");
        View row = row(screen.findViewById(R.id.recycler_view), 0);
        assertEquals("Decoration 1", text(row, R.id.decorateCount));
        // The decoration is framed by tabs and placed on both sides of the input. Row 0 is
        // labelled "Decoration 1", so the labels count from 1.
        String decoration = "\t\u266a\u250f(\u00b0.\u00b0)\u251b\t";
        assertEquals(decoration + "Ann" + decoration, text(row, R.id.decorateText));
        row.findViewById(R.id.img_copy).performClick();
        assertEquals(decoration + "Ann" + decoration, clipboard(screen));
    }

    @Test
    public void textArtRowCopiesItsPiece() {
        TextArt screen = open(R.id.card_textart, TextArt.class);
        // Row 2 copies its piece as stored, with no typed name put into it.
        View row = row(screen.findViewById(R.id.recycler_view), 2);
        row.findViewById(R.id.img_copy).performClick();
        assertEquals("\u2554\u2550\u2550\u2557\n\u255a\u2557\u2554\u255d\n\u2554\u255d(\u00af`v\u00b4\u00af)\n\u255a\u2550\u2550`.\u00b8.[Y NAME]",
                clipboard(screen));
    }

    @Test
    public void glitchTextAddsMarksOfCheckedDirectionsAndCopiesThem() {
        GlitchText screen = open(R.id.card_glitchText, GlitchText.class);
        screen.findViewById(R.id.img_copy).performClick();
        // Copying with an empty input only gives the toast.
        assertEquals("Input Value", toast());

        ((CheckBox) screen.findViewById(R.id.checkboxUpwards)).setChecked(false);
        ((CheckBox) screen.findViewById(R.id.checkboxdownwards)).setChecked(true);
        ((SeekBar) screen.findViewById(R.id.seekBar)).setProgress(3);
        // With only downward marks at 3 per letter, "h i" gives 3 chars plus 3 marks after each of
        // h and i, 9 in all. That puts h at 0, marks at 1 to 3, the space at 4 with none, i at 5
        // and marks at 6 to 8.
        type(screen, R.id.editText, "h i");
        String glitched = text(screen.getWindow().getDecorView(), R.id.viewText);
        assertEquals(3 + 2 * 3, glitched.length());
        assertEquals('h', glitched.charAt(0));
        assertEquals(' ', glitched.charAt(4));
        for (int i : new int[]{1, 2, 3, 6, 7, 8}) {
            assertTrue(GlitchText.DOWN.indexOf(glitched.charAt(i)) >= 0);
        }
        screen.findViewById(R.id.img_copy).performClick();
        assertEquals(glitched, clipboard(screen));

        ((CheckBox) screen.findViewById(R.id.checkboxmiddle)).setChecked(true);
        // Adding the middle direction makes 6 marks per letter, so 3 + 2 * 6 = 15.
        String both = text(screen.getWindow().getDecorView(), R.id.viewText);
        assertEquals(3 + 2 * 6, both.length());
        screen.findViewById(R.id.lay_backPress).performClick();
        // Back removes the last char of the input, "i", and leaves "h ".
        assertEquals("h ", ((EditText) screen.findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void textEmojiDrawsLettersWithTheEmojiAndRefusesAsciiOrEmptyInput() {
        TextEmoji screen = open(R.id.cardText_emoji, TextEmoji.class);
        // ":)" is plain ASCII, so setting it as the emoji is refused with a toast and the current
        // emoji stays empty.
        type(screen, R.id.emoje_inputEd, ":)");
        screen.findViewById(R.id.card_setEmoji).performClick();
        assertEquals("Input Value", toast());
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.tv_currentEmoji));

        // With no emoji set, drawing is refused as well.
        screen.findViewById(R.id.card_text_to_emoji).performClick();
        assertEquals("Input Value", toast());

        type(screen, R.id.emoje_inputEd, "🔥");
        screen.findViewById(R.id.card_setEmoji).performClick();
        assertEquals("🔥", text(screen.getWindow().getDecorView(), R.id.tv_currentEmoji));
        // Each char of "Hi 2" is drawn as a block of rows made of the emoji, and a blank line
        // follows each block.
        type(screen, R.id.editText, "Hi 2");
        screen.findViewById(R.id.card_text_to_emoji).performClick();
        String drawn = text(screen.getWindow().getDecorView(), R.id.viewText);
        assertEquals("🔥   🔥\n🔥   🔥\n🔥🔥🔥🔥🔥\n🔥   🔥\n🔥   🔥\n\n"
                + "  🔥\n\n 🔥🔥\n  🔥\n 🔥🔥🔥\n\n "
                + " 🔥🔥🔥\n🔥   🔥\n  🔥🔥\n 🔥\n🔥🔥🔥🔥🔥\n\n", drawn);
        screen.findViewById(R.id.img_copy).performClick();
        assertEquals(drawn, clipboard(screen));
    }

    @Test
    public void emojiSheetTabsSwitchTheGridAndTapsAppend() {
        EmojiSheet screen = open(R.id.card_emojiSheet, EmojiSheet.class);
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // The grid starts on the first tab.
        assertEquals("⚽", text(row(grid, 0), R.id.symboltext));

        screen.findViewById(R.id.floting_action_btn).performClick();
        // An empty field is not copied; a toast is shown instead.
        assertEquals("Input Some Value", toast());

        TabLayout tabs = screen.findViewById(R.id.tabLay);
        assertEquals(9, tabs.getTabCount());
        // Tab 1 and then tab 8, the last of nine. A tap on a cell adds its symbol to the end of
        // the field.
        tabs.getTabAt(1).select();
        assertEquals("🐶", text(row(grid, 0), R.id.symboltext));
        row(grid, 0).findViewById(R.id.symboltext).performClick();
        tabs.getTabAt(8).select();
        row(grid, 0).findViewById(R.id.symboltext).performClick();
        assertEquals("🐶🏁", ((EditText) screen.findViewById(R.id.editText)).getText().toString());

        screen.findViewById(R.id.floting_action_btn).performClick();
        assertEquals("🐶🏁", clipboard(screen));
        // 🏁 takes two UTF-16 chars, and two back taps leave only 🐶.
        screen.findViewById(R.id.lay_backPress).performClick();
        screen.findViewById(R.id.lay_backPress).performClick();
        assertEquals("🐶", ((EditText) screen.findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void textRepeaterRepeatsJoinedOrPerLine() {
        TextRepeater screen = open(R.id.card_textRepeater, TextRepeater.class);
        screen.findViewById(R.id.img_copy).performClick();
        assertEquals("Input Value", toast());

        type(screen, R.id.editText, "hi");
        type(screen, R.id.count_editText, "3");
        // "hi" repeated 3 times, joined with no separator.
        screen.findViewById(R.id.btn_repeat).performClick();
        assertEquals("hihihi", text(screen.getWindow().getDecorView(), R.id.viewText));
        ((Switch) screen.findViewById(R.id.newLineSwitch)).setChecked(true);
        // Turning the switch on redraws the output without another tap, with a newline after every
        // copy, the last one included.
        assertEquals("hi\nhi\nhi\n", text(screen.getWindow().getDecorView(), R.id.viewText));
        screen.findViewById(R.id.img_copy).performClick();
        assertEquals("hi\nhi\nhi\n", clipboard(screen));
        assertNotEquals("", clipboard(screen));

        // Eleven nines is beyond int's maximum of 2147483647, and the screen answers with a toast.
        type(screen, R.id.count_editText, "99999999999");
        screen.findViewById(R.id.btn_repeat).performClick();
        assertEquals("Count is too large", toast());
        ((Switch) screen.findViewById(R.id.newLineSwitch)).setChecked(false);
        // After the refused count, the output stays empty even when the switch redraws it.
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.viewText));
    }
}
