/*
 * Checks that each settings row hands work to another app through an intent: share sends the app
 * name and store link through a chooser, rate views the store page, mail opens a mailto address,
 * and privacy policy views an https page.
 */
package com.belvonix.fancynicknames.fr;

import static com.belvonix.fancynicknames.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belvonix.fancynicknames.MainActivity;
import com.belvonix.fancynicknames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void rowsHandShareRateMailAndPrivacyPolicyToOtherApps() {
        MainActivity activity = section(R.id.lay_setting);
        // The store link is expected both in the shared text and as the rate intent's data.
        String store = "https://play.google.com/store/apps/details?id=com.belvonix.fancynicknames";

        activity.findViewById(R.id.lay_share).performClick();
        // Share goes through a chooser, so the text is read from the inner intent in EXTRA_INTENT.
        Intent share = sent(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Fancy Nicknames\n" + store, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.lay_rate).performClick();
        // Each intent is read right after its own click, so every check sees the intent of that
        // row.
        Intent rate = sent(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        activity.findViewById(R.id.lay_mail).performClick();
        Intent mail = sent(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the mailto: scheme is checked; the address itself isn't pinned.
        assertTrue(mail.getDataString().startsWith("mailto:"));

        activity.findViewById(R.id.lay_privacyPolicy).performClick();
        Intent policy = sent(activity);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));
    }
}
