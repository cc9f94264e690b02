package com.pelvenex.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvenex.manager.JsonManager;

/**
 * The app's settings and the state shared between screens (chosen category, plan and day), kept
 * in one SharedPreferences file.
 */
public class AppPreference {

    private static final String PREFERENCE_NAME = "belly_fat_preference";
    private static final String CATEGORY = "category";
    private static final String PLAN = "plan";
    private static final String DAY = "day";
    private static final String DEFAULT_LANGUAGE = "English";
    private static AppPreference instance;
    private Context context;
    private SharedPreferences sharedPreferences;

    private AppPreference(Context context) {
        this.context = context.getApplicationContext();
        sharedPreferences = this.context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    // One instance per application
    public static AppPreference getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppPreference(context);
        }
        return instance;
    }

    // An unset flag reads as false
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The calculator keys: gender ("Male" or "Female"), weight (the unit, "kg" or "lb"), mass (the
     * number), feets, inchs, age, bmi and bmr. Null until the calculator has stored it.
     */
    public String getCalculatorValue(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void setCalculatorValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    // The only text value is selected_language; until one is chosen it reads as English
    public String getValueString(String key) {
        return sharedPreferences.getString(key, DEFAULT_LANGUAGE);
    }

    public void setValueString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    // 1 belly fat, 2 butt
    public int getCategory() {
        return sharedPreferences.getInt(CATEGORY, 1);
    }

    public void setCategory(int category) {
        sharedPreferences.edit().putInt(CATEGORY, category).apply();
    }

    // 1 easy, 2 medium, 3 hard, 4 custom
    public int getPlan() {
        return sharedPreferences.getInt(PLAN, 1);
    }

    public void setPlan(int plan) {
        sharedPreferences.edit().putInt(PLAN, plan).apply();
    }

    // Day of the plan (or of the diet), counted from 1
    public int getDay() {
        return sharedPreferences.getInt(DAY, 1);
    }

    public void setDay(int day) {
        sharedPreferences.edit().putInt(DAY, day).apply();
    }

    // e.g. "belly_fat_category", the name the json files are found by
    public String getCategoryString() {
        return JsonManager.getInstance().getCategoryString(getCategory());
    }

    // e.g. "easy_plan"; the custom plan reads the easy plan's file but keeps its own name
    public String getPlanString() {
        return getPlan() == 4 ? "custom_plan" : JsonManager.getInstance().getPlanString(getPlan());
    }
}
