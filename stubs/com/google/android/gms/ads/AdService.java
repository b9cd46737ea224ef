// Part of the stand-in for the Google Mobile Ads SDK (no counterpart in it): the local "ad server"
// that decides whether a request is filled and delivers results on the main thread.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class AdService {

    /** Set this system property to "false" to make every ad request fail with no fill. */
    public static final String FILL_PROPERTY = "ads.fill";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdService() {
    }

    /**
     * The error for a request, or null when it is filled: an empty unit id is an invalid request;
     * with "ads.fill" set to "false" there is no fill.
     */
    public static LoadAdError check(String adUnitId, AdRequest request) {
        if (adUnitId == null || adUnitId.trim().isEmpty() || request == null) {
            return new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST,
                    "Invalid request: missing ad unit id or request.", AdError.DOMAIN);
        }
        if ("false".equalsIgnoreCase(System.getProperty(FILL_PROPERTY, "true"))) {
            return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", AdError.DOMAIN);
        }
        return null;
    }

    /**
     * Serves a load request: the callback hears onAdLoaded with a new ad, or onAdFailedToLoad, on
     * the main thread after the call has returned.
     */
    public static <T> void load(String adUnitId, AdRequest request, AdLoadCallback<T> callback, Supplier<T> ad) {
        LoadAdError error = check(adUnitId, request);
        post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }

    /** Runs the action on the main thread after the current call has returned. */
    public static void post(Runnable action) {
        MAIN.post(action);
    }

    /**
     * Shows a full-screen ad over the activity as the SDK reports it: on the main thread after
     * show() returns, onAdShowedFullScreenContent and onAdImpression, then (after the reward, if
     * any) onAdDismissedFullScreenContent. An ad already shown, or a missing or finishing activity,
     * gets onAdFailedToShowFullScreenContent instead. The callback may be null.
     */
    public static void showFullScreen(Activity activity, boolean alreadyShown,
                                      FullScreenContentCallback callback, Runnable reward) {
        final AdError error;
        if (alreadyShown) {
            error = new AdError(1, "The ad has already been shown.", AdError.DOMAIN);
        } else if (activity == null || activity.isFinishing()) {
            error = new AdError(4, "The ad can not be shown when the activity is missing or finishing.",
                    AdError.DOMAIN);
        } else {
            error = null;
        }
        if (error != null) {
            post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(error);
                }
            });
            return;
        }
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            post(() -> {
                if (reward != null) {
                    reward.run();
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
