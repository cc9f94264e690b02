// Stand-in for the consent SDK's ConsentInformation (com.google.ads.consent, not served; part of
// the ad service). With no consent server it answers "in the EEA", with the status last stored
// on this device (UNKNOWN until the user chooses in a ConsentForm); the answer is posted to the
// main looper.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static final String PREFERENCES = "consent_information";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences mPreferences;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private ConsentInformation(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The state lives in the app's preferences, so every instance of one app answers alike. */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        mPreferences.edit().putString(KEY_STATUS, consentStatus.name()).apply();
    }

    ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(mPreferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
    }
}
