// Stand-in for the Google Mobile Ads SDK's AdLoader: loads native ads for one ad unit.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private int pending;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /**
     * Requests one native ad. On the main thread after this call has returned, a filled request
     * reaches the native-ad listener, then AdListener.onAdLoaded; otherwise
     * AdListener.onAdFailedToLoad.
     */
    public void loadAd(AdRequest adRequest) {
        // In this stub the fill is decided locally by the stub ad service with no network request,
        // unlike the real SDK.
        LoadAdError error = AdService.check(adUnitId, adRequest);
        pending++;
        AdService.post(() -> {
            pending--;
            if (error == null && nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new NativeAd());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(error != null ? error
                        : new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST,
                        "No ad format requested: call forNativeAd.", AdError.DOMAIN));
            }
        });
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {

        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
