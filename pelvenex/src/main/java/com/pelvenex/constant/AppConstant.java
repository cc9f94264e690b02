package com.pelvenex.constant;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Values shared across the app. mContext and mFirebaseAnalytics are set by WorkoutApplications
 * when the process starts.
 */
public class AppConstant {

    public static Context mContext;
    public static FirebaseAnalytics mFirebaseAnalytics;

    // Preference key, true once the remove-ads purchase is owned
    public static final String IS_ADS_DISABLED = "is_ads_disabled";
    public static boolean SHOW_ADS = true;
    public static boolean LANGUAGE_CHANGED = false;

    // The package name is appended to open an app's store page
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
    public static final String MORE_APPS_URL = "https://play.google.com/store/search?q=workout&c=apps";
    public static final String REMOVE_AD_PAYLOAD = "remove_ads_payload";
}
