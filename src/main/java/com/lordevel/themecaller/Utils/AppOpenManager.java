package com.lordevel.themecaller.Utils;

import static com.lordevel.themecaller.Utils.Preferences.REMOVE_ADS;
import static com.lordevel.themecaller.Utils.Preferences.getBooleanVal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad when the app comes back to the foreground: the started-activity count goes
 * from 0 to 1 after the first start. The ad is loaded then and shown on the activity that resumes.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";
    private static final String APP_OPEN_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000004";

    /**
     * False skips the ad on the next return to the foreground: activities clear it when they send
     * the user to another app (or on the result from one). That return sets it back to true.
     */
    public static boolean isShowAd = true;

    private final Application application;
    private Activity currentActivity;
    private AppOpenAd appOpenAd;
    private int startedActivities = 0;
    private boolean hasStarted = false;
    private boolean isReturning = false;
    private boolean isChangingConfigurations = false;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * A recreated activity (rotation, recreate()) stops and starts again without leaving the app.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && hasStarted && !isChangingConfigurations)
            isReturning = true;
        hasStarted = true;
        isChangingConfigurations = false;
    }

    /**
     * The decision waits for onResume, so a flag cleared in onActivityResult (delivered between
     * onStart and onResume) still counts.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        if (!isReturning)
            return;
        isReturning = false;
        if (isShowAd)
            showAdIfAvailable();
        else
            isShowAd = true;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
        isChangingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity)
            currentActivity = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    /**
     * Shows the held ad, or loads one and shows it if the activity is still in front when it
     * arrives. Nothing when ads are removed or an ad is already loading or showing.
     */
    private void showAdIfAvailable() {
        if (isShowingAd || isLoadingAd || getBooleanVal(application, REMOVE_ADS))
            return;
        if (appOpenAd != null) {
            show(currentActivity);
            return;
        }
        final Activity activity = currentActivity;
        isLoadingAd = true;
        AppOpenAd.load(application, APP_OPEN_AD_UNIT_ID, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoadingAd = false;
                        appOpenAd = ad;
                        if (activity == currentActivity && startedActivities > 0)
                            show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.i(TAG, "App open ad failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    private void show(Activity activity) {
        if (activity == null)
            return;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.i(TAG, "App open ad shown");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
