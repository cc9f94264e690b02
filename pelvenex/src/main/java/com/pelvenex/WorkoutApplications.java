/*
 * Application subclass that runs its setup when the process starts. It stores the application
 * context and a FirebaseAnalytics instance in static AppConstant fields, then initializes
 * MobileAds with the admob_app_id string resource.
 */
package com.pelvenex;

import android.support.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvenex.constant.AppConstant;

public class WorkoutApplications extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConstant.mContext = getApplicationContext();
        AppConstant.mFirebaseAnalytics= FirebaseAnalytics.getInstance(this);
                MobileAds.initialize(this,getResources().getString(R.string.admob_app_id));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
