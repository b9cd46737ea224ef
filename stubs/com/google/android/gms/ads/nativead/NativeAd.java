// Stand-in for the Google Mobile Ads SDK's NativeAd: the assets of one native ad, here placeholder
// texts and icon of a test ad.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class NativeAd {

    private final Image icon;
    private boolean destroyed;

    public NativeAd() {
        icon = new Image(new ColorDrawable(Color.rgb(66, 133, 244)));
    }

    public String getHeadline() {
        return destroyed ? null : "Test Ad: headline";
    }

    public String getBody() {
        return destroyed ? null : "Test Ad: this is a placeholder native ad from the stand-in ad service.";
    }

    public String getCallToAction() {
        return destroyed ? null : "Open";
    }

    public Image getIcon() {
        return destroyed ? null : icon;
    }

    /** After destroy the ad has no assets any more. */
    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset: the drawable to show, with no remote address. */
    public static class Image {

        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public Uri getUri() {
            return null;
        }

        public double getScale() {
            return 1.0;
        }
    }
}
