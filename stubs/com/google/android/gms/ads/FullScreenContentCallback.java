// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: events of a full-screen ad.
package com.google.android.gms.ads;

/**
 * Override the events wanted. The stand-in reports, after show(): onAdShowedFullScreenContent,
 * onAdImpression, then onAdDismissedFullScreenContent; or only onAdFailedToShowFullScreenContent.
 */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
