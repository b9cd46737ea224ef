package com.lordevel.themecaller;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.lordevel.themecaller.Utils.AppDatabase;
import com.lordevel.themecaller.Utils.AppOpenManager;
import com.lordevel.themecaller.Utils.InterstitialHelper;
import com.lordevel.themecaller.Utils.RewardedAds;

/**
 * Creates and connects at start what the app needs: the database, the interstitial and rewarded
 * ads, and the app-open ad. WorkManager (the contact import) starts on demand with the default
 * configuration.
 */
public class ThemeCallerApplication extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        AppDatabase.init(this);
        InterstitialHelper.getInstance().initAds(this);
        RewardedAds.getInstance().initAds(this);
        new AppOpenManager(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
