package com.lordevel.themecaller.Interface;

/**
 * Callback for an interstitial: called once the ad is closed, or at once when none is shown.
 */
public interface MyAdListener {

    public void onAdClosed();
}
