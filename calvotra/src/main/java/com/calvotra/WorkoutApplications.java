/*
 * Runs once when the app process starts and stores the application-wide context in the static
 * AppConstant.mContext, so code without its own context can reach one.
 */
package com.calvotra;

import android.app.Application;

import com.calvotra.constant.AppConstant;
import com.calvotra.preference.AppPreference;

public class WorkoutApplications extends Application {
    AppPreference appPreference;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConstant.mContext= getApplicationContext();
    }
}
