/*
 * Keeps one rewarded interstitial ad in a process-wide singleton: initAds stores a context and
 * loads an ad unless ads are removed, and showInterstitial shows the ad with a reward listener.
 * isAdLoading becomes true once an ad has loaded and false after a failed load, a dismissal or a
 * failed show, so checkAdLoad and showInterstitial read it as "an ad is ready". The pending
 * listener gets onAdClosed after dismissal only if a reward was earned, onAdNotLoading when
 * isAdLoading is false, and onAdClosed when ads are removed or the show fails. A failed show
 * always requests the next ad, and so does a dismissal, except after a reward when no listener is
 * pending.
 */
package com.lordevel.themecaller.Utils;

import static android.content.ContentValues.TAG;
import static com.lordevel.themecaller.Utils.Preferences.REMOVE_ADS;
import static com.lordevel.themecaller.Utils.Preferences.getBooleanVal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lordevel.themecaller.Interface.MyAdRewardedListener;
import com.lordevel.themecaller.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class RewardedAds {
    /**
     * Created on the first getInstance call and kept for the process, so the ad and the flags
     * persist between screens.
     */
    public static RewardedAds instance;
    public RewardedInterstitialAd rewardedInterstitialAd;
    MyAdRewardedListener adListener;
    Context mContext;
    private boolean isAdLoading = false;
    /**
     * Set by the reward callback and read and reset by the dismissal handler.
     */
    boolean isEarned = false;

    public static RewardedAds getInstance() {
        if (instance == null) {
            instance = new RewardedAds();
        }
        return instance;
    }

    /**
     * Must run before showInterstitial does anything, because a null mContext makes that method
     * return without any callback.
     */
    public void initAds(Context context) {
        mContext = context;
        if (mContext != null && !getBooleanVal(mContext, REMOVE_ADS)) {
            loadAd();
        }
    }

    /**
     * True only from a successful load until the ad is dismissed or fails to show, or until a
     * later load fails.
     */
    public boolean checkAdLoad() {

        return isAdLoading;

    }

    /**
     * Sends a request on every call. initAds and showInterstitial check REMOVE_ADS before calling,
     * but the full-screen callbacks call it without that check.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(mContext, mContext.getResources().getString(R.string.reward_interstitial_ad_id), adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {

                rewardedInterstitialAd = ad;
                // Here the flag means "ready", so showInterstitial accepts the ad.
                isAdLoading = true;
                Log.e("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                Log.e("TAG", "onAdFailedToLoad");
                // The ad field keeps its old value, but the false flag alone makes
                // showInterstitial report onAdNotLoading.
                isAdLoading = false;

            }
        });

    }

    public void showInterstitial(Activity context, MyAdRewardedListener listener) {
        adListener = listener;
        if (mContext != null) {
            boolean isAdsRemoved = getBooleanVal(mContext, REMOVE_ADS);

            if (!isAdsRemoved) {

                // Both conditions are needed, because after display the ad field is null while the
                // flag stays true until dismissal.
                if (rewardedInterstitialAd != null && isAdLoading) {
                    setFullScreenAdListeners();

                    rewardedInterstitialAd.show(context, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            Log.i("Reward", "User earned a reward");
                            isEarned = true;
                        }
                    });
                } else {
                    if (!isAdLoading) {
                        // A request is made only when no ad object is held. The caller is told
                        // onAdNotLoading either way.
                        if (rewardedInterstitialAd == null) {
                            Log.i(TAG, "Ad was not loaded previously so Load again");
                            loadAd();
                        }
                        listener.onAdNotLoading();
                        adListener = null;
                    } else {
                        // Reached when the flag is true but the ad is null, for example during a
                        // display. The listener is released without any callback.
                        adListener = null;
                    }
                }
            } else {
                // The log text aside, this branch runs when ads are removed, and the caller
                // continues through onAdClosed.
                Log.i(TAG, "Activity Context was null so load again");
                listener.onAdClosed();
                adListener = null;
            }
        }
    }

    private void setFullScreenAdListeners() {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "Ad Closed.");
                    // An ad is single-use, so both the ad and the ready flag are cleared.
                    rewardedInterstitialAd = null;

                    isAdLoading = false;

                    // Without a reward the listener is not called and stays set until the next
                    // showInterstitial replaces it. A reload still happens.
                    if (isEarned) {
                        if (adListener != null) {
                            adListener.onAdClosed();
                            adListener = null;
                            isEarned = false;
                            // This reload sits inside the listener check, so a reward with no
                            // pending listener requests nothing.
                            loadAd();
                        }
                    } else {
                        loadAd();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    Log.d(TAG, "Ad failed to show.");
                    rewardedInterstitialAd = null;
                    isAdLoading = false;
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                    }
                    // The next ad is requested whether or not a listener was pending.
                    loadAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the ad while the flag stays true makes a show attempted during the
                    // display drop its listener.
                    rewardedInterstitialAd = null;
                    Log.d("TAG", "Ad shown successfully");
                }
            });
        }
    }

}
