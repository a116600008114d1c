// Stand-in for Google Mobile Ads: events of a shown full-screen ad, of which there are none here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
