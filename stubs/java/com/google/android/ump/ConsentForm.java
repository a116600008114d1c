// Stand-in for the ad-consent SDK's consent form (Google User Messaging Platform); none is shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
