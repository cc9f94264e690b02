// Stand-in for the AdMob SDK's MobileAds (play-services-ads, not served; an ad service). There is
// no ad server here, so initializing only logs the app id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        Log.i("Ads", "MobileAds initialized for " + applicationCode + "; no ad server, every load ends in no fill");
    }
}
