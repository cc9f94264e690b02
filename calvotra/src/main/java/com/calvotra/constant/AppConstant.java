package com.calvotra.constant;

import android.content.Context;

import com.calvotra.model.WorkoutModel;

/**
 * Process-wide values: the application context set by WorkoutApplications, the workout JSON and
 * the model parsed from it by StartActivity, and the store links.
 */
public class AppConstant {

    public static Context mContext;

    /**
     * The text of workout_json/all_final_json.json, kept for DaysActivity to read the plans from.
     */
    public static String WORKOUT_JSON_STRING;

    public static WorkoutModel WORKOUT_MODEL;

    public static boolean SHOW_ADS = false;

    /**
     * The package name is appended directly, so this ends with "id=".
     */
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";

    public static final String MORE_APPS_URL = "https://play.google.com/store/search?q=pub:Calvotra&c=apps";
}
