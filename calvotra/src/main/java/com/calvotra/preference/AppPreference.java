package com.calvotra.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file for the whole app. Day states, the language and the switches are read
 * with getValueString/getBoolean; the calculator's values with getCalculatorValue.
 */
public class AppPreference {

    private static final String PREFERENCE_NAME = "workout_preference";
    private static AppPreference appPreference;
    private final Context context;
    private final SharedPreferences sharedPreferences;

    private AppPreference(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Any context may be passed; the instance holds the application context only.
     */
    public static AppPreference getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appPreference == null || appPreference.context != applicationContext) {
            appPreference = new AppPreference(applicationContext);
        }
        return appPreference;
    }

    /**
     * An unset flag reads as false, so "first_run" is false until the first start stores it.
     */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Never null: a day that was never stored reads as "incompleted_day", which DaysActivity
     * promotes to "inprogress_day".
     */
    public String getValueString(String key) {
        return sharedPreferences.getString(key, "incompleted_day");
    }

    public void setValueString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Null until the calculator has stored the value.
     */
    public String getCalculatorValue(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void setCalculatorValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
