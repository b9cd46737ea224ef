// Stand-in for the Google Mobile Ads SDK's AdRequest: an ad request with no targeting options.
package com.google.android.gms.ads;

/**
 * One ad request. The stand-in ad service fills every request unless the system property
 * "ads.fill" is "false".
 */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
