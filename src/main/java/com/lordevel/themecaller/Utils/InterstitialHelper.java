/*
 * Keeps one interstitial ad in a process-wide singleton: initAds stores a context and preloads an
 * ad unless the REMOVE_ADS preference is set, and showInterstitial either shows that ad or reports
 * closure to the caller's listener at once. Fields shared by every call decide the outcome: a
 * 40-second gap since the last show, a loading flag, and a click counter that blocks every later
 * load and show once any ad has been clicked. The full-screen callbacks attached before each show
 * clear the used ad, pass the close to the pending listener and request the next ad. Every path
 * that shows nothing calls the listener's onAdClosed before returning.
 */
package com.lordevel.themecaller.Utils;

import static com.lordevel.themecaller.Utils.Preferences.REMOVE_ADS;
import static com.lordevel.themecaller.Utils.Preferences.getBooleanVal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lordevel.themecaller.Interface.MyAdListener;
import com.lordevel.themecaller.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

public class InterstitialHelper {

    private static final String TAG = "InterstitialAdLog";
    /**
     * Created on the first getInstance call and kept for the life of the process, so all fields
     * below persist across activities.
     */
    private static InterstitialHelper instance;
    /**
     * The loaded ad waiting to be shown; null means nothing is ready. It is cleared as soon as the
     * ad is displayed, because an ad object is shown only once.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * Listener of the show in progress. It is nulled after each notification so a later callback
     * cannot call it a second time.
     */
    private MyAdListener adListener;
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;

    private boolean isAdFailedToLoad = false;
    private boolean isAdLoading = false;
    /**
     * Clicks on shown ads. Every load and show checks clickCounter < 1, so after one click this
     * instance neither loads nor shows ads again.
     */
    private int clickCounter = 0;

    /**
     * Time in milliseconds of the last successful show call. The starting value 0 lets the first
     * show pass the 40-second check.
     */
    private long showTime = 0;
    /**
     * Counted only so the value can be written to the log.
     */
    private int adImpression = 0;


    public static InterstitialHelper getInstance() {
        if (instance == null) {
            instance = new InterstitialHelper();
        }
        return instance;
    }

    /**
     * Must run before showInterstitial can show anything. The context is kept for the life of the
     * singleton. The Firebase instance is created even when ads are removed, because click logging
     * uses it.
     */
    public void initAds(Context context) {
        mContext = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        if (mContext != null && !getBooleanVal(mContext, REMOVE_ADS))
            loadInterstitialAd();


    }

    /**
     * Example: with showTime 0, diff equals the current epoch time, far above 40000, so this
     * returns true. An ad shown 30 s ago gives diff 30000, so it returns false.
     */
    private boolean wasShownTimeMoreThanMinAgo() {
        long minDiff = 40 * 1000;
        long diff = (new Date().getTime() - showTime);

        return (diff > minDiff);
    }


    /**
     * Nothing is requested after a click or once ads are removed. isAdLoading stays true until one
     * of the two callbacks below runs.
     */
    private void loadInterstitialAd() {

        boolean isAdsRemoved = getBooleanVal(mContext, REMOVE_ADS);


        if (clickCounter < 1 && !isAdsRemoved) {

            AdRequest adRequest = new AdRequest.Builder().build();
            isAdLoading = true;
            Log.i(TAG, "New Ad Requested");

            InterstitialAd.load(
                    mContext,
                    mContext.getResources().getString(R.string.interstitial_ad_unit_id),
                    adRequest,
                    new InterstitialAdLoadCallback() {


                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Clearing the flag together with storing the ad lets the next
                            // showInterstitial take the show branch.
                            mInterstitialAd = interstitialAd;
                            isAdLoading = false;
                            Log.i(TAG, "Ad Loaded Successfully");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i(TAG, "Ad was failed to load errorCode: " + loadAdError.getMessage());
                            // With no ad and isAdLoading false, the next showInterstitial call
                            // requests a new one.
                            mInterstitialAd = null;
                            isAdLoading = false;

                        }
                    });
        }

    }

    /**
     * Checks run in order: initialised and no click, then the 40-second gap, then an ad ready and
     * ads not removed. Only the last case defers the listener call to the full-screen callbacks.
     */
    public void showInterstitial(Activity context, MyAdListener listener) {

        adListener = listener;
        Log.i(TAG, String.valueOf(clickCounter));

        if (mContext != null && clickCounter < 1) {

            // Inside the 40-second window the caller gets onAdClosed right away and no ad is
            // requested.
            if (wasShownTimeMoreThanMinAgo()) {

                boolean isAdsRemoved = getBooleanVal(mContext, REMOVE_ADS);

                if (mInterstitialAd != null && !isAdLoading && !isAdsRemoved) {

                    // The callbacks must be attached before show so that dismissal reaches
                    // adListener. showTime is stamped only after show is called.
                    setFullScreenAdListeners();
                    mInterstitialAd.show(context);
                    showTime = (new Date().getTime());
                } else {
                    if (!isAdLoading) {
                        Log.i(TAG, "Ad was not loaded previously so Load again");
                        // A new load helps only a later call; this call still gets onAdClosed
                        // without an ad.
                        loadInterstitialAd();
                        listener.onAdClosed();
                        adListener = null;
                    } else {
                        Log.i(TAG, "Ad is still loading");
                        listener.onAdClosed();
                        adListener = null;
                    }
                }
            } else {
                Log.i(TAG, "trying to show ad before time limit");
                listener.onAdClosed();
                adListener = null;
            }

        } else {
            // mContext may not be initialised yet, fall back to the given activity
            boolean isAdsRemoved = getBooleanVal(mContext != null ? mContext : context, REMOVE_ADS);
            // With no click recorded, this branch means mContext was null, so initialise with the
            // given activity's application context, which this singleton may keep; this request
            // still gets no ad.
            if (clickCounter < 1 && !isAdsRemoved) {
                initAds(context.getApplicationContext());
                Log.i(TAG, "ad show rate or CTR limit exceeded"
                        + "\nClick Counter:" + clickCounter
                        + "\nImpression: " + adImpression);

            } else {
                // Reached when a click has been recorded or ads are removed; nothing is loaded in
                // this case.
                Log.i(TAG, "Activity Context was null so load again");
            }

            // The listener is released on this path too, so the caller always continues its flow.
            listener.onAdClosed();
            adListener = null;
        }
    }

    /**
     * The callbacks read and write the singleton's shared fields, so a later showInterstitial that
     * replaces adListener changes who is told about this ad's dismissal.
     */
    private void setFullScreenAdListeners() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad Closed.");
                    // The next load is requested only when a listener was still pending at
                    // dismissal.
                    mInterstitialAd = null;
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                        loadInterstitialAd();
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    adImpression++;
                }


                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Because loads and shows require clickCounter < 1, this first increment ends
                    // all further ads in this process.
                    clickCounter++;

                    // The first, second and third-or-later clicks go to three different analytics
                    // event names.
                    if (clickCounter==1) {
                        mFirebaseAnalytics.logEvent("Insta1CPU", null);
                    } else
                        if (clickCounter==2) {
                        mFirebaseAnalytics.logEvent("Insta2CPU", null);
                    } else
                        if (clickCounter>=3) {
                        mFirebaseAnalytics.logEvent("Insta3CPU", null);
                    }


                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(TAG, "Ad failed to show.");
                    // The ad that failed is dropped, its show does not count for the 40-second
                    // gap, and a new one is requested.
                    mInterstitialAd = null;
                    showTime = 0;
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                    }
                    // Called whether or not a listener was pending; loadInterstitialAd still
                    // applies its own click and REMOVE_ADS checks.
                    loadInterstitialAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The ad is cleared at display, so a showInterstitial call during the display
                    // finds nothing ready and, with isAdLoading false, starts a new load.
                    mInterstitialAd = null;
                    Log.d(TAG, "Ad shown successfully");
                }
            });
        }
    }
}
