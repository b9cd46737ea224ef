/*
 * LoadNativeAds fills the add_layout container in three steps. It clears the container and
 * inflates a placeholder, keeping its nativeFrag frame. It then starts an AdLoader. When an ad
 * arrives, it inflates NativeMediaBinding, fills it in populate and swaps it into that frame. A
 * failed load hides the whole container, so the placeholder does not stay on screen after an
 * error.
 */
package com.lordevel.themecaller.Utils;

import static com.lordevel.themecaller.Utils.Preferences.REMOVE_ADS;
import static com.lordevel.themecaller.Utils.Preferences.getBooleanVal;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordevel.themecaller.R;
import com.lordevel.themecaller.databinding.LargeMediaPlaceholderBinding;
import com.lordevel.themecaller.databinding.NativeMediaBinding;
import com.lordevel.themecaller.databinding.SmallNativeAdPlaceholderBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads one native ad into the activity's ad place (the add_layout container): a grey placeholder
 * while it loads, then the ad; the place is hidden when ads are removed or none loads.
 */
public class NativeAdHelper {

    private static final String TAG = "NativeAdLog";
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000003";

    /**
     * isLarge picks the large placeholder and keeps the ad's media view; otherwise the small
     * placeholder and the media view is hidden.
     */
    public void LoadNativeAds(Activity activity, boolean isLarge) {
        // Activities without an add_layout view get no ad and send no load request.
        ViewGroup adLayout = activity.findViewById(R.id.add_layout);
        if (adLayout == null)
            return;
        if (getBooleanVal(activity, REMOVE_ADS)) {
            adLayout.setVisibility(View.GONE);
            return;
        }

        // Clearing first keeps a second call from stacking a new placeholder on the one left by an
        // earlier call.
        adLayout.removeAllViews();
        FrameLayout nativeFrag = isLarge
                ? LargeMediaPlaceholderBinding.inflate(activity.getLayoutInflater(), adLayout, true).nativeFrag
                : SmallNativeAdPlaceholderBinding.inflate(activity.getLayoutInflater(), adLayout, true).nativeFrag;
        // Shown again here because an earlier failed load or the removed-ads check may have left
        // it GONE.
        adLayout.setVisibility(View.VISIBLE);

        AdLoader adLoader = new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The callback can arrive after the user has left, so the ad is destroyed
                        // there rather than bound to the views of a finished activity.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        NativeMediaBinding binding = NativeMediaBinding.inflate(activity.getLayoutInflater());
                        populate(nativeAd, binding, isLarge);
                        // Clears whatever the placeholder's frame held before the ad view is
                        // added.
                        nativeFrag.removeAllViews();
                        nativeFrag.addView(binding.getRoot());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, "Native ad failed to load: " + loadAdError.getMessage());
                        // Hides the whole container, placeholder included, so nothing empty stays
                        // on screen.
                        adLayout.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populate(NativeAd nativeAd, NativeMediaBinding binding, boolean isLarge) {
        binding.adHeadlineMedia.setText(nativeAd.getHeadline());
        binding.adBodyMedia.setText(nativeAd.getBody());
        binding.adCallToActionMedia.setText(nativeAd.getCallToAction());
        // An ad with no icon hides the icon view instead of leaving a blank image.
        if (nativeAd.getIcon() != null)
            binding.mediaAdAppIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        else
            binding.mediaAdAppIcon.setVisibility(View.GONE);
        binding.adMediaFirst.setVisibility(isLarge ? View.VISIBLE : View.GONE);

        // Registering each view with the NativeAdView lets the SDK track clicks and impressions on
        // it. setNativeAd comes last, after every asset view is set.
        binding.adView.setHeadlineView(binding.adHeadlineMedia);
        binding.adView.setBodyView(binding.adBodyMedia);
        binding.adView.setCallToActionView(binding.adCallToActionMedia);
        binding.adView.setIconView(binding.mediaAdAppIcon);
        binding.adView.setMediaView(binding.adMediaFirst);
        binding.adView.setNativeAd(nativeAd);
    }
}
