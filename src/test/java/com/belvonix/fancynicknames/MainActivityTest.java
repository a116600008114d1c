/*
 * Robolectric tests of MainActivity's navigation through the bottom section rows, the drawer menu
 * items, the toolbar button and the drawer header. Each test starts a fresh activity with start().
 * After each tap, shown() or isOpen() runs a second of the main looper, so fragment transactions
 * and the drawer's slide have finished before anything is checked. assertTinted checks all four
 * sections every time, so each step also proves that the section chosen before went back to black.
 */
package com.belvonix.fancynicknames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.belvonix.fancynicknames.activity.Favorite_ac;
import com.belvonix.fancynicknames.fr.Generator_fr;
import com.belvonix.fancynicknames.fr.Nickname_fr;
import com.belvonix.fancynicknames.fr.Setting_fr;
import com.belvonix.fancynicknames.fr.Tools_fr;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume. The idle afterwards runs work
     * it posted, such as the first fragment commit.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Gives pending transactions a second to commit, then returns whichever fragment is in the
     * frameLay container.
     */
    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLay);
    }

    /** Runs the frame that a screen would draw, so the drawer's slide settles. */
    private static boolean isOpen(DrawerLayout drawer, View drawerView) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing draws frames under Robolectric, so computeScroll has to be called to move the
        // drawer's settle forward. The idle after it runs the callbacks the drawer posts once it
        // has settled.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.isDrawerOpen(drawerView);
    }

    /** Exactly the given section's icon and label carry navigation_color; the others are black. */
    private static void assertTinted(MainActivity activity, int iconId, int labelId) {
        int highlight = ContextCompat.getColor(activity, R.color.navigation_color);
        int plain = ContextCompat.getColor(activity, R.color.black);
        int[][] sections = {{R.id.generator_ic, R.id.tv_generator}, {R.id.tools_ic, R.id.tv_tools},
                {R.id.nickmame_ic, R.id.tv_nickname}, {R.id.setting_ic, R.id.tv_setting}};
        for (int[] section : sections) {
            // Expected colors for this section: navigation_color when it is the chosen one, black
            // otherwise.
            int expected = section[0] == iconId ? highlight : plain;
            ColorStateList tint = ((ImageView) activity.findViewById(section[0])).getImageTintList();
            // An icon with no tint list is accepted as plain only when it is not the chosen
            // section. The chosen icon must have a tint list, otherwise getDefaultColor on null
            // ends the test with an exception.
            if (section[0] == iconId || tint != null) {
                assertEquals(expected, tint.getDefaultColor());
            }
            // Labels are always checked, because a TextView always has a current text color.
            assertEquals(section[1] == labelId ? highlight : plain,
                    ((TextView) activity.findViewById(section[1])).getCurrentTextColor());
        }
    }

    @Test
    public void startShowsGeneratorSectionTinted() {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof Generator_fr);
        assertTinted(activity, R.id.generator_ic, R.id.tv_generator);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ed_generate).getVisibility());
    }

    @Test
    public void bottomSectionsSwitchFragmentAndTintAndBackReturnsToGenerator() {
        MainActivity activity = start();
        // Goes through tools, nickname and setting in turn, checking the fragment and the tint
        // after each tap.
        activity.findViewById(R.id.lay_tool).performClick();
        assertTrue(shown(activity) instanceof Tools_fr);
        assertTinted(activity, R.id.tools_ic, R.id.tv_tools);
        activity.findViewById(R.id.lay_nickname).performClick();
        assertTrue(shown(activity) instanceof Nickname_fr);
        assertTinted(activity, R.id.nickmame_ic, R.id.tv_nickname);
        activity.findViewById(R.id.lay_setting).performClick();
        assertTrue(shown(activity) instanceof Setting_fr);
        assertTinted(activity, R.id.setting_ic, R.id.tv_setting);

        // Back from a section other than Generator returns to Generator instead of closing the
        // activity, and isFinishing confirms that.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof Generator_fr);
        assertTinted(activity, R.id.generator_ic, R.id.tv_generator);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void drawerMenuItemsSwitchSectionsAndCloseDrawer() {
        MainActivity activity = start();
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        DrawerLayout drawer = activity.findViewById(R.id.drawerLay);
        // Each row holds a menu item id, then the icon and the label that must be tinted after it.
        // The order starts at setting and ends at generator, so every step moves away from the
        // section shown before.
        int[][] items = {{R.id.setting, R.id.setting_ic, R.id.tv_setting}, {R.id.nickname, R.id.nickmame_ic, R.id.tv_nickname},
                {R.id.tools, R.id.tools_ic, R.id.tv_tools}, {R.id.generator, R.id.generator_ic, R.id.tv_generator}};
        Class<?>[] fragments = {Setting_fr.class, Nickname_fr.class, Tools_fr.class, Generator_fr.class};
        for (int i = 0; i < items.length; i++) {
            // Passing false opens the drawer without animation, so it is open at once. Each menu
            // item then has to close it, and the last check of the loop confirms that.
            drawer.openDrawer(navigationView, false);
            // Runs the menu item as a tap would, with no flags.
            navigationView.getMenu().performIdentifierAction(items[i][0], 0);
            assertTrue(fragments[i].isInstance(shown(activity)));
            assertTinted(activity, items[i][1], items[i][2]);
            assertTrue(!isOpen(drawer, navigationView));
        }
    }

    @Test
    public void toolbarButtonOpensTheDrawerAndSaysWhatItDoes() {
        MainActivity activity = start();
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        DrawerLayout drawer = activity.findViewById(R.id.drawerLay);
        MaterialToolbar toolbar = activity.findViewById(R.id.material_toolbar);
        ArrayList<View> button = new ArrayList<>();
        // Looks for the toolbar's navigation button by its content description, and exactly one
        // view must match.
        toolbar.findViewsWithText(button, "Open menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, button.size());

        button.get(0).performClick();
        assertTrue(isOpen(drawer, navigationView));
        // Once the drawer is open, the same button's description reads "Close menu".
        assertEquals("Close menu", toolbar.getNavigationContentDescription());
    }

    @Test
    public void drawerHeaderOpensFavoritesAndCloses() {
        MainActivity activity = start();
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        DrawerLayout drawer = activity.findViewById(R.id.drawerLay);
        View header = navigationView.getHeaderView(0);

        // Robolectric records the started intent instead of launching Favorite_ac, and
        // getNextStartedActivity reads that record.
        header.findViewById(R.id.rel_saveBtn).performClick();
        assertEquals(Favorite_ac.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The header tap did not leave the drawer open, so it is opened again here before the back
        // image is tested.
        drawer.openDrawer(navigationView, false);
        assertTrue(isOpen(drawer, navigationView));
        header.findViewById(R.id.nav_backImg).performClick();
        assertTrue(!isOpen(drawer, navigationView));
    }
}
