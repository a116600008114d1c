package com.belvonix.fancynicknames;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks the ad-consent SDK for the user's consent status and shows its consent form when one is
 * required. A failure only logs, so the app opens either way.
 */
public class Gdpr {
    private final Activity activity;

    public Gdpr(Activity activity) {
        this.activity = activity;
    }

    public void setGdpr() {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    if (formError != null) {
                        Log.w("Gdpr", "Consent form: " + formError.getMessage());
                    }
                }),
                requestError -> Log.w("Gdpr", "Consent status: " + requestError.getMessage()));
    }
}
