// Stand-in for the Google Mobile Ads SDK's AppOpenAd: a full-screen ad shown when the app comes to
// the foreground, loaded, then shown once.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdService;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {


    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    /**
     * Requests an ad; the callback hears onAdLoaded or onAdFailedToLoad on the main thread after
     * this call has returned.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            AppOpenAdLoadCallback loadCallback) {
        AdService.load(adUnitId, adRequest, loadCallback, AppOpenAd::new);
    }


    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        boolean alreadyShown = shown;
        shown = true;
        AdService.showFullScreen(activity, alreadyShown, fullScreenContentCallback, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
