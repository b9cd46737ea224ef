/*
 * Static helpers over two SharedPreferences files, plus the key constants other classes pass to
 * them. String values live in the "Pref" file and boolean values in the THEME_PREFERENCES file.
 * Writes use apply. Missing keys read as an empty string, as false through getBooleanVal, and as
 * true through getThemeCaller.
 */
package com.lordevel.themecaller.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    /**
     * Name of the file that holds the boolean values, not a key itself.
     */
    public static final String THEME_PREFERENCES = "theme_preferences";
    public static final String RATE_DIALOG = "rate_dialog";
    public static final String REMOVE_ADS = "remove_ads";
    public static final String One_Time_Splash = "splash";
    public static final String OUT_GOING_CALL = "out_going_call";
    public static final String Default_Dialer = "Default_Dialer";
    public static final String Flash_Light = "flash_light";
    public static final String IsContactImport = "isContactImport";
    public static final String Default_Theme_ID = "default_theme_id";
    public static final String New_Theme_ID = "New_Theme_ID";
    public static final String Apply_Service = "is_contact";
    public static final String IsSwipe = "is_swipe";
    public static final String Is_Contact_Load = "Is_Contact_Load";
    public static final String VideoDownload = "VideoDownloaded";
    public static final String Is_UnKnowNumber = "Is_UnKnowNumber";
    public static final String Never_Show_Again = "neverShowAgain";
    public static final String isPlayMusic = "isPlayMusic";
    public static final String mapOnOFF = "mapOnOFF";
    public static final String IsNetAvailable = "IsNetAvailable";
    public static final String JumpOnTheme = "JumpOnTheme";
    public static final String ModalId = "ModalId";
    public static final String ModalUri = "ModalUri";
    public static final String FirebaseImages = "FirebaseImages";
    public static final String PremiumPurchase = "PremiumPurchase";
    public static final String DefaultRingTone = "DefaultRingTone";
    public static final String UnknownNumber = "UnknownNumber";


    /**
     * Writes to the "Pref" file, which is separate from the file used by the boolean helpers.
     */
    public static void setStringVal(Context mActivity, String key, String value) {
        // apply() writes to disk asynchronously.
        SharedPreferences sp = mActivity.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(key, value);
        spe.apply();
    }

    public static String getStringVal(Context mActivity, String key) {
        SharedPreferences sp = mActivity.getSharedPreferences("Pref", Context.MODE_PRIVATE);
        // A missing key returns "" rather than null.
        return sp.getString(key, "");
    }

    /**
     * A null context skips the write without any error.
     */
    public static void setBooleanVal(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean(key, value);
            edit.apply();
        }

    }

    /**
     * Unlike setBooleanVal, this has no null check on context. A missing key reads false, so the
     * REMOVE_ADS checks in both ad helpers let ads load until the key is set true.
     */
    public static boolean getBooleanVal(Context context, String key) {
        return context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * Same file and write as setBooleanVal but without the null check, so the two methods share
     * values for the same key.
     */
    public static void setThemeCaller(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * Defaults to true, so an unset key reads true here but false through getBooleanVal.
     */
    public static boolean getThemeCaller(Context context, String key) {
        return context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, true);
    }


}
