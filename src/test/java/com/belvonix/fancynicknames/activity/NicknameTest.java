package com.belvonix.fancynicknames.activity;

import static com.belvonix.fancynicknames.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.fancynicknames.MainActivity;
import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.ShowFont.BioForTiktok_FontView;
import com.belvonix.fancynicknames.ShowFont.SocialMediaFontView_Boy;
import com.belvonix.fancynicknames.ShowFont.SocialMediaFontView_BoyFriend;
import com.belvonix.fancynicknames.ShowFont.SocialMediaFontView_Girl;
import com.belvonix.fancynicknames.ShowFont.SocialMediaFontView_GirlFriend;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.SheetServer;

/** The Nickname section's six lists, read from the sheet server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class NicknameTest {
    /**
     * Shared by all tests: it is started once before the class and stopped after it.
     */
    private static HttpServer sheets;

    @BeforeClass
    public static void startSheetServer() throws Exception {
        // Port 0 lets the system pick a free port; getAddress().getPort() reads back the port that
        // was actually bound.
        sheets = SheetServer.start(0, Paths.get("stubs/sheets"));
        // This must be set before any list screen sends its request.
        System.setProperty("sheet.server", "http://127.0.0.1:" + sheets.getAddress().getPort());
    }

    @AfterClass
    public static void stopSheetServer() {
        // The property is cleared so that later test classes don't send requests to a stopped
        // server.
        System.clearProperty("sheet.server");
        sheets.stop(0);
    }

    /** Taps a card of the Nickname section, then a category card of the screen it opens. */
    private static <T extends Activity> T list(int sectionCard, Class<? extends Activity> categories, int categoryCard, Class<T> screen) {
        MainActivity main = section(R.id.lay_nickname);
        // Each hop taps a card on the screen just opened and takes the next screen from it, so the
        // three screens must open in this order.
        main.findViewById(sectionCard).performClick();
        Activity menu = opened(main, categories);
        menu.findViewById(categoryCard).performClick();
        return opened(menu, screen);
    }

    /** Runs the main looper until {@code done} holds, for at most 15 s. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so a condition that already holds returns at
        // once. Otherwise the loop polls every 50 ms for up to 15000 ms, about 300 rounds, and on
        // timeout it returns silently, leaving the caller's assertions to fail.
        for (long deadline = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(50);
            // Idling runs the tasks posted to the main thread, which is where the response is
            // delivered to the screen.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until Volley has delivered the sheet and the list has its adapter. */
    private static RecyclerView loaded(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // An adapter on the list is the sign that loading finished; the hidden loader confirms
        // that the screen also ended its wait.
        until(() -> list.getAdapter() != null);
        assertNotNull("the list never loaded", list.getAdapter());
        assertEquals(View.GONE, screen.findViewById(R.id.animationView).getVisibility());
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_stlish_text)).getText().toString();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void gamerCategoryListsItsColumnWithAnAdSlotBeforeTheFifthNameAndRowsCopyAndSave() throws Exception {
        ShowServerFont screen = list(R.id.card_gammer, GamerNickname.class, R.id.card_gamer_pubg, ShowServerFont.class);
        assertEquals("Pubg", title(screen));
        RecyclerView list = loaded(screen);
        // Six items are five names plus one ad slot: positions 0–3 are names 1–4, position 4 has
        // view type 1, and position 5 is the fifth name.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("ChickenHunter", name(list, 0));
        assertEquals("PochinkiPro", name(list, 3));
        assertEquals(1, list.getAdapter().getItemViewType(4));
        assertEquals("ZoneRunner", name(list, 5));

        row(list, 0).findViewById(R.id.img_copy).performClick();
        assertEquals("ChickenHunter", clipboard(screen));
        row(list, 1).findViewById(R.id.img_love).performClick();
        assertEquals("Name is Successfully Saved", toast());
        // The second tap on the same row must still leave one saved row, so a repeated tap doesn't
        // store a duplicate; the heart ends up tinted red.
        row(list, 1).findViewById(R.id.img_love).performClick();
        assertEquals(ContextCompat.getColor(screen, R.color.red),
                ((ImageView) row(list, 1).findViewById(R.id.img_love)).getImageTintList().getDefaultColor());
        // Try-with-resources closes the cursor; column 1 holds the saved name.
        try (Cursor saved = new DatabaseHelper(screen).displayAllData()) {
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            assertEquals("ErangelKing", saved.getString(1));
        }
    }

    @Test
    public void socialMediaGirlListsTheChosenColumn() throws Exception {
        SocialMediaFontView_Girl screen = list(R.id.card_socialMedia_girl, SocialMediaNickname_Girl.class, R.id.card_sc_hot, SocialMediaFontView_Girl.class);
        assertEquals("Hot", title(screen));
        assertEquals("Hot_Chilli", name(loaded(screen), 0));
    }

    @Test
    public void socialMediaBoyListsTheChosenColumn() throws Exception {
        SocialMediaFontView_Boy screen = list(R.id.card_socialMedia_boy, SocialMediaNickname_boy.class, R.id.card_sc_boys_crazy, SocialMediaFontView_Boy.class);
        assertEquals("Crazy", title(screen));
        assertEquals("Crazy_Chintu", name(loaded(screen), 0));
    }

    @Test
    public void boyfriendListsTheChosenColumn() throws Exception {
        SocialMediaFontView_BoyFriend screen = list(R.id.card_socialMedia_boyfriend, SocialMediaNickname_Boyfriend.class, R.id.card_bf_foreignLanguage, SocialMediaFontView_BoyFriend.class);
        assertEquals("Foreign language", title(screen));
        assertEquals("Mon Amour", name(loaded(screen), 0));
    }

    @Test
    public void girlfriendSweetIsTitledSweetAfterAnotherCategory() throws Exception {
        // Foody is opened first, so the check at 257 shows that the title follows the latest
        // category and not an earlier one.
        list(R.id.card_socialMedia_girlfriend, SocialMediaNickname_Girlfriend.class, R.id.card_girlfriend_foody, SocialMediaFontView_GirlFriend.class);
        SocialMediaFontView_GirlFriend screen = list(R.id.card_socialMedia_girlfriend, SocialMediaNickname_Girlfriend.class, R.id.card_girlfriend_sweet, SocialMediaFontView_GirlFriend.class);
        assertEquals("Sweet", title(screen));
        assertEquals("Sweetie", name(loaded(screen), 0));
    }

    @Test
    public void bioFunnyListsItsColumn() throws Exception {
        BioForTiktok_FontView screen = list(R.id.card_bioForTikTokInsta, BioFOrTiktokInsta.class, R.id.card_bio_funny, BioForTiktok_FontView.class);
        assertEquals("Funny", title(screen));
        assertEquals("Professional overthinker 🤯", name(loaded(screen), 0));
    }

    /** Waits until the screen has given up on its sheet, and checks that it said so. */
    private static void failed(Activity screen) throws InterruptedException {
        View loader = screen.findViewById(R.id.animationView);
        // The wait ends once the loader is no longer VISIBLE, but the check requires GONE exactly,
        // not INVISIBLE.
        until(() -> loader.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, loader.getVisibility());
        assertEquals("Could not load the list", toast());
        // Toasts are reset so that the next list's check can't pass on this list's message.
        ShadowToast.reset();
    }

    private static void failsInEveryList() throws InterruptedException {
        failed(list(R.id.card_gammer, GamerNickname.class, R.id.card_gamer_pubg, ShowServerFont.class));
        failed(list(R.id.card_socialMedia_girl, SocialMediaNickname_Girl.class, R.id.card_sc_hot, SocialMediaFontView_Girl.class));
        failed(list(R.id.card_socialMedia_boy, SocialMediaNickname_boy.class, R.id.card_sc_boys_crazy, SocialMediaFontView_Boy.class));
        failed(list(R.id.card_socialMedia_boyfriend, SocialMediaNickname_Boyfriend.class, R.id.card_bf_foreignLanguage, SocialMediaFontView_BoyFriend.class));
        failed(list(R.id.card_socialMedia_girlfriend, SocialMediaNickname_Girlfriend.class, R.id.card_girlfriend_sweet, SocialMediaFontView_GirlFriend.class));
        failed(list(R.id.card_bioForTikTokInsta, BioFOrTiktokInsta.class, R.id.card_bio_funny, BioForTiktok_FontView.class));
    }

    @Test
    public void everyListSaysSoWhenItsSheetIsMissingOrLacksItsColumns() throws Exception {
        // The empty folder makes every sheet ID answer 404, which is the first failing case.
        Path folder = Files.createTempDirectory("sheets");
        HttpServer broken = SheetServer.start(0, folder);
        System.setProperty("sheet.server", "http://127.0.0.1:" + broken.getAddress().getPort());
        try {
            failsInEveryList();
            for (String id : new String[]{"SCRIPT_ID_PLACEHOLDER", "YOUR_SCRIPT_ID", "YOUR_BOY_SCRIPT_ID", "YOUR_BOYFRIEND_SCRIPT_ID", "YOUR_BIO_SCRIPT_ID"}) {
                // Each file has only a "name" column, so these sheets exist but lack the category
                // columns, which is the second failing case.
                Files.write(folder.resolve(id + ".tsv"), "name\nfirst\nsecond\n".getBytes(StandardCharsets.UTF_8));
            }
            failsInEveryList();
        } finally {
            // The finally block points the property back at the class server even when a check
            // fails, so later tests still load their lists.
            System.setProperty("sheet.server", "http://127.0.0.1:" + sheets.getAddress().getPort());
            broken.stop(0);
        }
    }

    @Test
    public void withoutNetworkTheMenuHidesUntilRefreshFindsOne() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The original NetworkInfo is kept so that it can be restored; null makes the device look
        // offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = section(R.id.lay_nickname);
        assertEquals(View.GONE, main.findViewById(R.id.mainLay).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_internet_lay).getVisibility());

        main.findViewById(R.id.refresh_btn).performClick();
        // A refresh while still offline must keep the menu hidden.
        assertEquals(View.GONE, main.findViewById(R.id.mainLay).getVisibility());

        // If there was no network to restore, a connected Wi-Fi NetworkInfo is created instead, so
        // the second refresh finds a network.
        shadowOf(connectivity).setActiveNetworkInfo(network != null ? network
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main.findViewById(R.id.refresh_btn).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainLay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.no_internet_lay).getVisibility());
    }
}
