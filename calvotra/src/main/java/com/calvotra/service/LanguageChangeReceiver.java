/*
 * Maps the device's default language code to one of five language names and stores it under
 * "selected_language". Any other code is stored as "English". Preferences come from
 * AppConstant.mContext, not the receiver's context, so that static must be set when the broadcast
 * arrives.
 */
package com.calvotra.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calvotra.constant.AppConstant;
import com.calvotra.preference.AppPreference;

import java.util.Locale;

public class LanguageChangeReceiver extends BroadcastReceiver {

    AppPreference appPreference;

    @Override
    public void onReceive(Context context, Intent intent) {
        appPreference =AppPreference.getInstance(AppConstant.mContext);
        // The language part only, so French in Canada still yields "fr". Codes such as "ar" or
        // "es" fall to the English branch.
        String languageName= Locale.getDefault().getLanguage();

        if(languageName.equals("fr"))
            appPreference.setValueString("selected_language","French");
        else if(languageName.equals("pt"))
            appPreference.setValueString("selected_language","Portuguese");
        else if(languageName.equals("ru"))
            appPreference.setValueString("selected_language","Russian");
        else if(languageName.equals("de"))
            appPreference.setValueString("selected_language","German");
        else
            appPreference.setValueString("selected_language","English");
        Log.d(LanguageChangeReceiver.class.getSimpleName(),languageName.toString());
    }
}
