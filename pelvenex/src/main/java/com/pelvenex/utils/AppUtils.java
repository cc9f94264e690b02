package com.pelvenex.utils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.preference.AppPreference;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    /**
     * Index of the language in the exercises' language lists and in recomended.json. Unknown
     * names give 0, the same as English.
     *
     * @param language the name stored by the language dialog, e.g. "French"
     */
    public static int getSelectedLanguage(String language) {
        switch (language) {
            case "French":
                return 1;
            case "German":
                return 2;
            case "Portuguese":
                return 3;
            case "Russian":
                return 4;
            case "Arabic":
                return 5;
            case "Spanish":
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Asset path of the 30-day recipe list for the language: recipes.json in English,
     * recipes_&lt;code&gt;.json in each other language of the dialog.
     */
    public static String getLanguageLocal(String language) {
        String code = getSelectedLanguageLocale(language);
        return "en".equals(code) ? "workout_json/recipes.json" : "workout_json/recipes_" + code + ".json";
    }

    /**
     * @param language the name stored by the language dialog, e.g. "French"
     * @return its language code, e.g. "fr"; "en" for unknown names
     */
    public static String getSelectedLanguageLocale(String language) {
        switch (language) {
            case "French":
                return "fr";
            case "German":
                return "de";
            case "Portuguese":
                return "pt";
            case "Russian":
                return "ru";
            case "Arabic":
                return "ar";
            case "Spanish":
                return "es";
            default:
                return "en";
        }
    }

    /**
     * Turns a name like belly_fat into "Belly Fat " (each word followed by a space).
     */
    public static String formatName(String value) {
        StringBuilder formatedValue = new StringBuilder();
        for (String word : value.split("_")) {
            if (!word.isEmpty()) {
                formatedValue.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(" ");
            }
        }
        return formatedValue.toString();
    }

    // Display name of the chosen plan, e.g. "Easy Plan "
    public static String getplanString() {
        return formatName(AppPreference.getInstance(AppConstant.mContext).getPlanString());
    }

    public static float convertKGtoLB(float kg) {
        return kg * 2.20462f;
    }

    // 75 gives "01:15"
    public static String convertSecondsToHMmSs(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Loads an image of the assets' images folder, e.g. "plank_animation_1.png".
     *
     * @return the drawable, or null when the file cannot be opened
     */
    public static Drawable getDrawable(String fileName) {
        try (InputStream inputStream = AppConstant.mContext.getAssets().open("images/" + fileName)) {
            return Drawable.createFromStream(inputStream, null);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Today's local midnight in epoch milliseconds
    public static long getLongDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // Today as e.g. "12 Aug 2018"
    public static String getStringDate() {
        return new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(new Date());
    }

    // Shares the store link of this app
    public static Intent getShareIntent() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.putExtra(Intent.EXTRA_TEXT, AppConstant.mContext.getString(R.string.app_share_text_intent) + "\n "
                + AppConstant.GOOGLE_PLAY_URL + AppConstant.mContext.getPackageName());
        sendIntent.setType("text/plain");
        return sendIntent;
    }

    // Opens this app's store page
    public static Intent getLikeUsIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.GOOGLE_PLAY_URL + AppConstant.mContext.getPackageName()));
    }

    public static Intent getMoreAppIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.MORE_APPS_URL));
    }

    /**
     * The apps shown on the promotion tab, as a json array of {name, imageUrl, packageName}.
     */
    public static String getPromotionString() {
        return JsonReadUtils.loadJSONFromAsset("workout_json/promotion.json");
    }
}
