package com.pelvenex.utils;

import android.os.Bundle;

import com.pelvenex.constant.AppConstant;

import java.util.regex.Pattern;

public class AnalyticsUtils {

    // An event name is 1 to 40 letters, digits or underscores, starting with a letter
    private static final Pattern EVENT_NAME = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0,39}");

    /**
     * Logs the event with the action as its parameter. A name that cannot be an event name (such
     * as "1_5" or a package name) is logged as the parameter of the action instead.
     */
    public static void sendAnalytics(String eventName, String action) {
        Bundle bundle = new Bundle();
        if (EVENT_NAME.matcher(eventName).matches()) {
            bundle.putString("action", action);
            AppConstant.mFirebaseAnalytics.logEvent(eventName, bundle);
        } else {
            bundle.putString("item_name", eventName);
            AppConstant.mFirebaseAnalytics.logEvent(action, bundle);
        }
    }
}
