// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAd: a full-screen ad that rewards
// the user, loaded, then shown once.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdService;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {

    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "Reward";
        }
    };

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    /**
     * Requests an ad; the callback hears onAdLoaded or onAdFailedToLoad on the main thread after
     * this call has returned.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        AdService.load(adUnitId, adRequest, loadCallback, RewardedInterstitialAd::new);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** The user watches the ad to its end: the reward is reported before the dismissal. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        boolean alreadyShown = shown;
        shown = true;
        AdService.showFullScreen(activity, alreadyShown, fullScreenContentCallback, () -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(REWARD);
            }
        });
    }
}
