package com.calvotra.utils;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;

import com.github.mikephil.charting.data.Entry;
import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.controller.CategoryController;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * This method used to convert the total seconds to time format MM:SS
     *
     * @param seconds This is total seconds in long format
     * @return string time that holds value like "MM:SS"
     */
    public static String convertSecondsToHMmSs(long seconds) {
        // Example: 3725 s gives "02:05". Minutes wrap at 60 and the hour count h is not part of
        // the output.
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = (seconds / (60 * 60)) % 24;
        return String.format("%02d:%02d", m, s);
    }

    /**
     * This method used to get the title to some specific fragment
     *
     * @param categoryController This is the {@link CategoryController } instance
     * @return string that holds the name of any fragment
     */
    public static String getActionBarTitle(CategoryController categoryController) {
        // Reads the static category name and ignores the argument. Keys other than these two fall
        // back to the app name.
        if (CategoryController.getCategoryName().equals("belly_fat_category")) {
            return formatName(AppConstant.mContext.getString(R.string.fat_belly_category_text));
        } else if (CategoryController.getCategoryName().equals("chest_category")) {
            return formatName(AppConstant.mContext.getString(R.string.chest_category_text));
        } else
            return AppConstant.mContext.getString(R.string.app_name);

    }

    /**
     * This method used to convert the text like belly_fat into Belly Fat
     */
    public static String formatName(String value) {
        String formatedValue = "";
        if (value.contains("_")) {
        }
        // "belly_fat" gives "Belly Fat " with a trailing space. An empty segment, as in "" or
        // "a__b", throws at charAt(0).
        String[] words = value.split("_");
        for (String w : words) {
            formatedValue +=
                    Character.toUpperCase(w.charAt(0)) + w.substring(1, w.length()) + " ";
        }
        return formatedValue;
    }

    /**
     * This method is used to get the x:y values of graph eg x= 3 : y = 10
     *
     * @param values is the line that holds values of graph
     * @return the list of x and y values into float format
     */
    public static List<Float> getXYValues(String values) {
        List<Float> xyValues = new ArrayList<>();
        // Expects at least two tokens separated by single spaces: "3 10" gives [3.0, 10.0]. Fewer
        // tokens, or a doubled space, throw.
        String valuesSplit[] = values.split(" ");
        xyValues.add(Float.parseFloat(valuesSplit[0]));
        xyValues.add(Float.parseFloat(valuesSplit[1]));
        return xyValues;
    }

    /**
     * Used to format the name into a lower case keyword joined by underscores
     *
     * @param exerciseName String value
     * @return String value E.g jack_first
     */
    public static String getFormatedExerciseName(String exerciseName) {
        // "  Jack   First " gives "jack_first". Only runs of spaces are joined, and lower-casing
        // uses the default locale.
        return exerciseName.trim().replaceAll(" +", "_").toLowerCase();
    }

    /**
     * This is used to load an image from the assets images folder
     *
     * @param exerciseName The file name of the image inside the images folder
     * @return Bitmap
     */
    public static Bitmap getBitmapFromAssets(String exerciseName) {
        AssetManager assetManager = AppConstant.mContext.getAssets();
        InputStream istr = null;
        try {
            String FOLDER_NAME = "images/";
            istr = assetManager.open(FOLDER_NAME + exerciseName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the asset cannot be opened, istr stays null and BitmapFactory returns null instead of
        // a bitmap.
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        if (istr != null) {
            try {
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    /**
     * This methos is used to get key of completion like days completed or not.
     *
     * @return string value made of plan name, category name and day number
     */
    public static String getDayCompleteKey() {
        // getInstance() runs before the static getters are read.
        CategoryController.getInstance();
        String catName = CategoryController.getCategoryName();
        String planName = CategoryController.getPlanName();
        int dayNumber = CategoryController.getDayNumber();
        // The parts are joined with no separator, e.g. "P" + "chest_category" + 3 gives
        // "Pchest_category3". Keys stay distinct only while the part values cannot run into each
        // other.
        return planName + catName + dayNumber;
    }

    /**
     * This method is used to get image from assets
     *
     * @param exerciseName the file name of the image inside the images folder
     * @return the drawable, or null if it could not be opened
     */
    public static Drawable getDrawable(String exerciseName) {
        Drawable d = null;
        try {
            String FOLDER_NAME = "images/";
            AssetManager assetManager = AppConstant.mContext.getAssets();
            InputStream inputStream = assetManager.open(FOLDER_NAME + exerciseName);
            d = Drawable.createFromStream(inputStream, null);
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null when the asset cannot be opened.
        return d;
    }

    /**
     * Used to set selected language to app
     *
     * @param locale the name of selected language eg English
     * @return int value to set selected spinner item
     */
    public static int getSelectedLanguage(String locale) {
        int index = 0;
        // The indices must follow the order of the language spinner items. Unknown names give 0,
        // the same as English.
        switch (locale) {
            case "English":
                index = 0;
                break;
            case "French":
                index = 1;
                break;
            case "German":
                index = 2;
                break;
            case "Portuguese":
                index = 3;
                break;
            case "Russian":
                index = 4;
                break;
            case "Arabic":
                index = 5;
                break;
            case "Spanish":
                index = 6;
                break;
        }
        return index;
    }

    /**
     * This is used to get the locale code of the given language name
     *
     * @return string value eg (fr), (en) by default
     */
    public static String getSelectedLanguageLocale(String language) {
        String locale = null;
        // Unknown names default to "en". A null name throws, because a String switch dereferences
        // its argument.
        switch (language) {
            case "English":
                locale = "en";
                break;
            case "French":
                locale = "fr";
                break;
            case "German":
                locale = "de";
                break;
            case "Portuguese":
                locale = "pt";
                break;
            case "Russian":
                locale = "ru";
                break;
            case "Arabic":
                locale = "ar";
                break;
            case "Spanish":
                locale = "es";
                break;
            default:
                locale = "en";
        }
        return locale;
    }

    /**
     * This method is used to get underline text
     *
     * @param text The text to be underline
     * @return the text with an underline span over all of it
     */
    public static SpannableString getUnderlineText(String text) {
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        return content;
    }

    /**
     * This method used to get the date of future with text style eg 12 Aug 2017
     *
     * @param dayNumber number of day added to current date
     * @return the date in format eg. 12 Aug 2017
     */
    public static String getCommingDate(float dayNumber) {
        Date dt = new Date();
        // The fraction is truncated toward zero, so 2.9 adds 2 days. Calendar.add carries into the
        // month and year: 30 Jan plus 3 gives 2 Feb.
        int days = (int) dayNumber;
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(dt);
        curDate.add(Calendar.DATE, days);
        // Month names come from the default locale.
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy");

        Date dts = curDate.getTime();
        return format.format(dts).toString();
    }

    /**
     * Used to get date in digital format
     *
     * @param dayNumber The number of day that has to be added in currentDate
     * @return Date in digital format eg 02 8 2017
     */
    public static String getDigitalDate(float dayNumber) {
        Date dt = new Date();
        int days = (int) dayNumber;
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(dt);
        curDate.add(Calendar.DATE, days);
        // The day is two digits and the month unpadded: 2 August gives "02 8 2017".
        // getTextDateLabel reads the month back as a 1–12 number.
        SimpleDateFormat format = new SimpleDateFormat("dd M yyyy");

        Date dts = curDate.getTime();
        return format.format(dts).toString();
    }

    /**
     * This is used to get the current date in given format
     *
     * @return Date in format eg "d MMM yyyy"
     */
    public static String getCurrentDate() {
        Date curDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy");
        String DateToStr = format.format(curDate);
        return DateToStr;
    }

    /**
     * This method is used to get the collection of {@link Entry} x,y values
     *
     * @param fileName This is the name of file from which we have to read x,y values
     * @return This is the collection of {@link Entry} type
     */
    public static ArrayList<Entry> getGraphEntryList(String fileName, String lang) {
        ArrayList<Entry> entries = new ArrayList<>();
        // Each line holds a value followed by a "dd M yyyy" date, e.g. "45 20 8 2017". Only the
        // first token is used, as y.
        File file = new File(AppConstant.mContext.getFilesDir(), fileName);
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            // x is the line index starting at 0, so entries line up by index with the labels
            // getGraphXaxisLabel reads from the same file.
            float counter = 0.0f;
            while ((line = br.readLine()) != null) {
                String xyvalues[] = line.split(" ");
                Log.d("X= " + counter, "y= " + xyvalues[0]);
                entries.add(new Entry(counter, Float.parseFloat(xyvalues[0])));
                counter++;
            }
            br.close();
        } catch (IOException e) {
        }
        return entries;
    }

    /**
     * This method is used to get the collection of X axis labels
     *
     * @param fileName This is the name of file from which we have to read X axis labels
     * @return This is the collection of label strings
     */
    public static ArrayList<String> getGraphXaxisLabel(String fileName) {
        ArrayList<String> entries = new ArrayList<>();
        File file = new File(AppConstant.mContext.getFilesDir(), fileName);
        StringBuilder text = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                // Every line needs at least four tokens, or getXaxisLabel throws outside the
                // IOException handler.
                Log.d("X= ", getXaxisLabel(line));
                entries.add(getXaxisLabel(line));
            }
            br.close();
        } catch (IOException e) {
        }
        return entries;
    }

    /**
     * This method is used to get the current date as a digital label
     *
     * @return the current date digitally eg. 02 8 2017
     */
    public static String getCurrentDateLabel() {
        Date curDate = new Date();
        // Same pattern as getDigitalDate(0), so it matches the dates written in the graph files.
        SimpleDateFormat format = new SimpleDateFormat("dd M yyyy");
        String DateToStr = format.format(curDate);
        return DateToStr;
    }

    /**
     * This method is used to get the label from a space separated line
     *
     * @param line is the line of values e.g 45 20 8 2017
     * @return the third and fourth values of the line e.g 8 2017
     */
    private static String getLabel(String line) {
        String labelSplit[] = line.split(" ");
        return labelSplit[2] + " " + labelSplit[3];
    }

    /**
     * This method is used to get the x axis label from a line read from the file
     *
     * @param line is the line of values read from the file
     * @return the second to fourth values of the line, the date e.g. 20 8 2017
     */
    private static String getXaxisLabel(String line) {
        String labelSplit[] = line.split(" ");
        // "45 20 8 2017" gives "20 8 2017".
        return labelSplit[1] + " " + labelSplit[2] + " " + labelSplit[3];
    }


    /**
     * Writes sample formats of the current time to standard output. The final parse of a "dd M
     * yyyy" string yields local midnight of that day.
     */
    public static void printDateFormat() {
        Date curDate = new Date();
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat date = new SimpleDateFormat();

        String currentDate = date.format(curDate);

        // Default Date format
        System.out.println("Default pattern: " + currentDate);

        date = new SimpleDateFormat("d MMM yyyy");
        currentDate = date.format(curDate);
        System.out.println(currentDate);

        date = new SimpleDateFormat("dd-M-yyyy hh:mm:ss");
        currentDate = date.format(curDate);
        System.out.println(currentDate);


        date = new SimpleDateFormat("dd MMMM yyyy zzzz", Locale.ENGLISH);
        currentDate = date.format(curDate);
        System.out.println(currentDate);

        date = new SimpleDateFormat("MMMM dd HH:mm:ss zzzz yyyy", Locale.ITALIAN);
        currentDate = date.format(curDate);
        System.out.println(currentDate);

        //  Date pattern with timezone value
        date = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z");
        currentDate = date.format(curDate);
        System.out.println(currentDate);

        date = new SimpleDateFormat("dd M yyyy");
        currentDate = date.format(curDate);
        System.out.println(currentDate);
        try {
            Date strToDate = date.parse(currentDate);
            System.out.println(strToDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * This method is used to get date in format like 20 Aug
     *
     * @param dateInString the date in format eg. 18 7 2017
     * @return formatted date eg. 18 Jul
     */
    public static String getTextDateLabel(String dateInString) {
        String[] dateSplit = dateInString.split(" ");

        Locale locale = Locale.getDefault();
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(locale);
        // The month token must be 1–12 for the array index to be valid. "18 7 2017" gives "18 Jul"
        // in an English locale.
        String monthName = dateFormatSymbols.getMonths()[Integer.parseInt(dateSplit[1]) - 1];
        System.out.println(monthName);
        // Assumes the localized month name is at least three characters long. The day token is
        // kept as written, so "02" stays "02".
        return dateSplit[0] + " " + monthName.substring(0, 3);
    }


    /**
     * This method is used to get share intent with the store link of this app
     * @return intent
     */
    public static Intent getShareIntent(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // NEW_TASK is needed to start the chooser from a non-activity context such as
        // AppConstant.mContext.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package name is appended directly to GOOGLE_PLAY_URL with no separator. The same
        // holds in getLikeUsIntent.
        sendIntent.putExtra(Intent.EXTRA_TEXT,AppConstant.mContext.getResources().getString(R.string.app_share_text_intent)+"\n "+AppConstant.GOOGLE_PLAY_URL +AppConstant.mContext.getPackageName());
        sendIntent.setType("text/plain");
        return sendIntent;
    }

    /**
     * This intent is to like us on google play store
     * @return intent
     */
    public static Intent getLikeUsIntent(){
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.GOOGLE_PLAY_URL +AppConstant.mContext.getPackageName()));
    }

    /**
     * This intent is to more apps on google play
     * @return intent
     */
    public static Intent getMoreAppIntent(){
        return new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.MORE_APPS_URL));
    }

}
