/*
 * Shows a 15-day workout calendar for the plan and category chosen in CategoryController, colours
 * each day from its saved state, and sends the user to an exercise screen, a custom-exercise
 * screen or a rest screen. On creation a background task parses the bundled workout JSON and the
 * custom plan into the shared AppConstant.WORKOUT_MODEL, while a native ad loads. Each onResume
 * redraws the calendar from AppPreference keys built as plan name + category name + zero-based day
 * index. That redraw also sets the controller's day number, which the progress text, the start
 * button and the day taps then read. When every day is completed, the start button offers a dialog
 * that either resets all days or closes the screen.
 */
package com.calvotra.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.controller.CategoryController;
import com.calvotra.model.CustomPlan;
import com.calvotra.model.Days;
import com.calvotra.model.DaysExercises;
import com.calvotra.model.EasyPlan;
import com.calvotra.model.HardPlan;
import com.calvotra.model.MediumPlan;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.JsonReadUtils;
import com.calvotra.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DaysActivity extends AppCompatActivity {

    /**
     * Ordered day1 to day15, so list index i is calendar day i + 1 and matches the zero-based
     * suffix of that day's preference key; the redraw loop and resetDays both rely on this order.
     */
    @BindViews({
            R.id.day1,
            R.id.day2,
            R.id.day3,
            R.id.day4,
            R.id.day5,
            R.id.day6,
            R.id.day7,
            R.id.day8,
            R.id.day9,
            R.id.day10,
            R.id.day11,
            R.id.day12,
            R.id.day13,
            R.id.day14,
            R.id.day15})
    List<TextView> calendarDaysList;

    @BindView(R.id.plans_title)
    TextView plansTitleTV;
    @BindView(R.id.start_exercise)
    TextView startTV;
    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;
    @BindView(R.id.percentage_complete)
    TextView percentageProgress;
    @BindView(R.id.completed_progressbar)
    ProgressBar completedProgressBar;
    @BindView(R.id.percentage_remain_days)
    TextView remainingDays;

    /**
     * Read once in onCreate and used to build every day's preference key, so the keys belong to
     * the plan and category selected when this screen opened.
     */
    String catName, planName;
    private InterstitialAd mInterstitialAd;
    AppPreference appPreference;
    GsonBuilder builder = new GsonBuilder();
    /**
     * Used by getPlanLists to turn each day's exercise array into DaysExercises objects.
     */
    Gson mGson = builder.create();
    CategoryController categoryController;

    /**
     * Lets only the first day still marked incompleted_day be promoted to in-progress during one
     * redraw. onResume sets it back to true before redrawing, and a day already saved as
     * inprogress_day also clears it.
     */
    boolean inprogressDay = true;
    int dayCounterClick = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_days);
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(DaysActivity.this);
        categoryController = CategoryController.getInstance();
        // Read through the controller's static accessors; these two values decide which titles are
        // shown and which preference keys are read and written.
        catName = CategoryController.getCategoryName();
        planName = CategoryController.getPlanName();
        // Parsing runs off the main thread and writes into AppConstant.WORKOUT_MODEL. Nothing in
        // this activity waits for the task to finish, and onPostExecute only logs the easy plan's
        // belly category name.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                getPlanLists();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.d("JSON: post execute", "\t" + AppConstant.WORKOUT_MODEL.getEasyPlan().getFatBurnBelly().getPlanCategoryName());
            }
        }.execute();
        adsInitialization();
    }

    /**
     * Loads the native banner and makes it visible only in onAdLoaded, so the view keeps its
     * layout visibility until an ad actually arrives.
     */
    private void adsInitialization() {
        AdRequest adRequest = new AdRequest.Builder().build();
        nativeExpressAdView.loadAd(adRequest);
        nativeExpressAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets the shared SHOW_ADS flag, builds an interstitial for the ad unit taken from resources,
     * and shows it as soon as it finishes loading, without waiting for any user action.
     */
    private void loadInterstitialAds() {
        AppConstant.SHOW_ADS = true;
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

        });
    }

    /**
     * Picks the action bar title from the plan name (easy, medium, hard, or custom, which uses the
     * my_plan text) and the plans title from the category (belly fat or chest). A plan and
     * category pair not listed here leaves both titles as they were. For example, easy_plan with
     * chest_category gives the easy plan title and the chest category text.
     */
    private void setTranslatedActionBarTitle() {
        /**
         * Set title of Action Bar according to selection of Easy Plans
         */
        if (categoryController.getPlanName().equals("easy_plan") && categoryController.getCategoryName().equals("belly_fat_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.easy_plan_text)));
            plansTitleTV.setText(Utils.formatName(getString(R.string.fat_belly_category_text)));
        } else if (categoryController.getPlanName().equals("easy_plan") && categoryController.getCategoryName().equals("chest_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.easy_plan_text)));
            plansTitleTV.setText(Utils.formatName(getString(R.string.chest_category_text)));
        }

        /**
         * Set title of Action Bar according to selection of Medium Plans
         */
        if (categoryController.getPlanName().equals("medium_plan") && categoryController.getCategoryName().equals("belly_fat_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.medium_plan_text)));
            plansTitleTV.setText(Utils.formatName(getString(R.string.fat_belly_category_text)));
        } else if (categoryController.getPlanName().equals("medium_plan") && categoryController.getCategoryName().equals("chest_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.medium_plan_text)));
            plansTitleTV.setText(Utils.formatName(getString(R.string.chest_category_text)));
        }

        /**
         * Set title of Action Bar according to selection of Hard Plans
         */
        if (categoryController.getPlanName().equals("hard_plan") && categoryController.getCategoryName().equals("belly_fat_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.hard_plan_text)));
            plansTitleTV.setText(Utils.formatName(getString(R.string.fat_belly_category_text)));
        } else if (categoryController.getPlanName().equals("hard_plan") && categoryController.getCategoryName().equals("chest_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.hard_plan_text)));
            plansTitleTV.setText(Utils.formatName(getString(R.string.chest_category_text)));
        }

        if (categoryController.getPlanName().equals("custom_plan") && categoryController.getCategoryName().equals("belly_fat_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.my_plan_text)));
            plansTitleTV.setText(Utils.formatName(getString(R.string.fat_belly_category_text)));
        } else if (categoryController.getPlanName().equals("custom_plan") && categoryController.getCategoryName().equals("chest_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.my_plan_text)));
            plansTitleTV.setText(Utils.formatName(getString(R.string.chest_category_text)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset so that this redraw may promote the first incompleted day. Without it, a flag left
        // false by an earlier redraw would leave every incompleted day unselected.
        inprogressDay = true;
        setDaysBackgroundColor();
    }

    /**
     * Walks the 15 day views in order and reads each day's saved state. A completed day sets the
     * day number to i + 1. The current day, which is either an inprogress_day or the first
     * incompleted_day (then saved as inprogress_day), sets it to i, and the last match wins. For
     * example, days 0 to 3 completed and day 4 incompleted leave day number 4, with day 4 selected
     * and saved as in progress and days 5 to 14 unselected.
     */
    private void setDaysBackgroundColor() {
        for (int i = 0; i < calendarDaysList.size(); i++) {
            Log.d("KEY", planName + catName + i + "\t" + appPreference.getValueString(planName + catName + i));

            // A completed day moves the day number past itself, so when all 15 days are completed
            // the day number ends at 15.
            if (appPreference.getValueString(planName + catName + i).equals("completed_day")) {
                calendarDaysList.get(i).setBackgroundResource(R.drawable.round_tv_background_completed);
                categoryController.setDayNumber(i + 1);
            } else if (appPreference.getValueString(planName + catName + i).equals("incompleted_day") && inprogressDay) {
                appPreference.setValueString(planName + catName + i, "inprogress_day");
                calendarDaysList.get(i).setBackgroundResource(R.drawable.round_tv_background_selected);
                categoryController.setDayNumber(i);
                inprogressDay = false;
            } else if (appPreference.getValueString(planName + catName + i).equals("inprogress_day")) {
                calendarDaysList.get(i).setBackgroundResource(R.drawable.round_tv_background_selected);
                categoryController.setDayNumber(i);
                inprogressDay = false;
            } else {
                // Covers incompleted days after the current one and any stored value other than
                // the three known states.
                calendarDaysList.get(i).setBackgroundResource(R.drawable.round_tv_background_unselected);
            }
        }

        setTranslatedActionBarTitle();

        Log.d("Day", categoryController.getDayNumber() + "");

        // With day number 4 this gives 400 / 15 = 26 percent by integer division and 15 - 4 = 11
        // days left. Day number 15 gives 100 percent and the completed_days text instead of a
        // count.
        percentageProgress.setText(getPercentage() + "%");
        completedProgressBar.setProgress(getPercentage());
        remainingDays.setText(15 - categoryController.getDayNumber() == 0 ? getString(R.string.completed_days) : (15 - categoryController.getDayNumber()) + " " + getString(R.string.left_days));
    }

    /**
     * Turns the day number, clamped to at least 0, into a whole percentage of 15 days, rounding
     * down; for example, 7 gives 700 / 15 = 46.
     */
    private int getPercentage() {
        int day = categoryController.getDayNumber();
        day = day < 0 ? 0 : day;
        return (day * 100) / 15;

    }

    /**
     * The toolbar home button acts like the back key, so it gets the same slide-out animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                value = true;
                break;
            default:
                value = super.onOptionsItemSelected(item);
        }
        return value;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides right on leaving, the reverse of the slide-left that startNextActivity uses when
        // it opens a screen.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    /**
     * Builds the workout model from AppConstant.WORKOUT_JSON_STRING. Each plan key maps to an
     * object whose keys are category names; each category holds an array of days, and each day is
     * an array of exercise objects that Gson turns into DaysExercises and wraps in a Days. The
     * easy, medium and hard blocks differ only in the model classes they create and the
     * WORKOUT_MODEL setter they call. Top-level keys other than these three plan keys are ignored,
     * and the custom plan is read afterwards.
     */
    private void getPlanLists() {

        try {
            JSONObject jsonObject = new JSONObject(AppConstant.WORKOUT_JSON_STRING);
            List<String> keyList = JsonReadUtils.getKeys(jsonObject);
            for (String keys : keyList) {

                if (keys.equals("workout_easy_plan")) {
                    // Each plan has its own try, so a malformed plan is logged and its setter is
                    // skipped while the other plans and the custom plan are still parsed.
                    try {
                        JSONObject plansJsonObjectObjects = jsonObject.getJSONObject(keys);
                        List<String> plansCategory = JsonReadUtils.getKeys(plansJsonObjectObjects);
                        // These stay null when the plan has no matching category and are then
                        // passed to the EasyPlan constructor as null.
                        EasyPlan.FatBurnBelly fatBurnBelly = null;
                        EasyPlan.Chest chest = null;
                        List<Days> daysList = new ArrayList<>();
                        List<DaysExercises> daysExercisesList = new ArrayList<>();
                        for (int i = 0; i < plansCategory.size(); i++) {
                            JSONArray daysJsonArray = plansJsonObjectObjects.getJSONArray(plansCategory.get(i));
                            for (int f = 0; f < daysJsonArray.length(); f++) {
                                JSONArray dayJsonArray = daysJsonArray.getJSONArray(f);
                                // Arrays.asList gives a fixed-size list backed by the array Gson
                                // returned.
                                daysExercisesList = Arrays.asList(mGson.fromJson(dayJsonArray.toString(), DaysExercises[].class));
                                daysList.add(new Days(daysExercisesList));
                                Log.d("JSON:", "\t" + daysList.get(f).getDaysExercisesList().size() + " Number of exercise against day " + f);
                            }
                            Log.d("JSON:", "\t" + daysList.size() + " Number of days against category " + plansCategory.get(i));
                            // Belly fat needs an exact key match, while chest accepts any key that
                            // contains chest_category. A category that matches neither is parsed
                            // and then dropped, and if two keys match the same branch, the one
                            // handled later replaces the earlier one.
                            if (plansCategory.get(i).equals("belly_fat_category"))
                                fatBurnBelly = new EasyPlan.FatBurnBelly(plansCategory.get(i), daysList);
                            if (plansCategory.get(i).contains("chest_category"))
                                chest = new EasyPlan.Chest(plansCategory.get(i), daysList);
                            // A fresh list per category keeps the next category's days out of the
                            // list just handed to the model; it also restarts daysList.get(f) in
                            // the log above at index zero for each category.
                            daysList = new ArrayList<>();
                        }
                        EasyPlan easyPlan = new EasyPlan(fatBurnBelly, chest);
                        AppConstant.WORKOUT_MODEL.setEasyPlan(easyPlan);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (keys.equals("workout_medium_plan")) {
                    try {
                        JSONObject plansJsonObjectObjects = jsonObject.getJSONObject(keys);
                        List<String> plansCategory = JsonReadUtils.getKeys(plansJsonObjectObjects);
                        MediumPlan.FatBurnBelly fatBurnBelly = null;
                        MediumPlan.Chest chest = null;
                        List<Days> daysList = new ArrayList<>();
                        List<DaysExercises> daysExercisesList = new ArrayList<>();
                        for (int i = 0; i < plansCategory.size(); i++) {
                            JSONArray daysJsonArray = plansJsonObjectObjects.getJSONArray(plansCategory.get(i));
                            for (int f = 0; f < daysJsonArray.length(); f++) {
                                JSONArray dayJsonArray = daysJsonArray.getJSONArray(f);
                                daysExercisesList = Arrays.asList(mGson.fromJson(dayJsonArray.toString(), DaysExercises[].class));
                                daysList.add(new Days(daysExercisesList));
                                Log.d("JSON:", "\t" + daysList.get(f).getDaysExercisesList().size() + " Number of exercise against day " + f);
                            }
                            Log.d("JSON:", "\t" + daysList.size() + " Number of days against category " + plansCategory.get(i));
                            if (plansCategory.get(i).equals("belly_fat_category"))
                                fatBurnBelly = new MediumPlan.FatBurnBelly(plansCategory.get(i), daysList);
                            if (plansCategory.get(i).contains("chest_category"))
                                chest = new MediumPlan.Chest(plansCategory.get(i), daysList);
                            daysList = new ArrayList<>();
                        }
                        // Built exactly as the easy plan above, with the MediumPlan classes, and
                        // stored through setMediumPlan.
                        MediumPlan mediumPlan = new MediumPlan(fatBurnBelly, chest);
                        AppConstant.WORKOUT_MODEL.setMediumPlan(mediumPlan);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (keys.equals("workout_hard_plan")) {
                    try {
                        JSONObject plansJsonObjectObjects = jsonObject.getJSONObject(keys);
                        List<String> plansCategory = JsonReadUtils.getKeys(plansJsonObjectObjects);
                        HardPlan.FatBurnBelly fatBurnBelly = null;
                        HardPlan.Chest chest = null;
                        List<Days> daysList = new ArrayList<>();
                        List<DaysExercises> daysExercisesList = new ArrayList<>();
                        for (int i = 0; i < plansCategory.size(); i++) {
                            JSONArray daysJsonArray = plansJsonObjectObjects.getJSONArray(plansCategory.get(i));
                            for (int f = 0; f < daysJsonArray.length(); f++) {
                                JSONArray dayJsonArray = daysJsonArray.getJSONArray(f);
                                daysExercisesList = Arrays.asList(mGson.fromJson(dayJsonArray.toString(), DaysExercises[].class));
                                daysList.add(new Days(daysExercisesList));
                                Log.d("JSON:", "\t" + daysList.get(f).getDaysExercisesList().size() + " Number of exercise against day " + f);
                            }
                            Log.d("JSON:", "\t" + daysList.size() + " Number of days against category " + plansCategory.get(i));
                            if (plansCategory.get(i).equals("belly_fat_category"))
                                fatBurnBelly = new HardPlan.FatBurnBelly(plansCategory.get(i), daysList);
                            if (plansCategory.get(i).contains("chest_category"))
                                chest = new HardPlan.Chest(plansCategory.get(i), daysList);
                            daysList = new ArrayList<>();
                        }
                        // Built exactly as the easy plan above, with the HardPlan classes, and
                        // stored through setHardPlan.
                        HardPlan hardPlan = new HardPlan(fatBurnBelly, chest);
                        AppConstant.WORKOUT_MODEL.setHardPlan(hardPlan);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Read Json For custom Plan
            try {
                // The internal-storage copy is read first, so once it exists the shipped asset is
                // no longer used here.
                String customJson = JsonReadUtils.readFileFromInternalMemory("custom.json");
                // Not yet copied when the app was started from MainActivity, which skips
                // StartActivity's first run: the shipped plan is read then.
                if (customJson == null) customJson = JsonReadUtils.loadJSONFromAsset("workout_json/custom_json.json");
                // The string is parsed as a JSONObject before being serialised again for Gson, so
                // invalid JSON lands in the catch below and leaves the model's custom plan
                // unchanged.
                JSONObject customJsonObject = new JSONObject(customJson);
                Gson gson = new Gson();
                CustomPlan customPlan = gson.fromJson(customJsonObject.toString(), CustomPlan.class);
                AppConstant.WORKOUT_MODEL.setCustomPlan(customPlan);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * In this class, a day number above 14 comes only from all 15 days being saved as completed,
     * so the start button then offers a reset instead of another workout.
     */
    @OnClick(R.id.start_exercise)
    public void onCategoryClicked(View view) {
        if (categoryController.getDayNumber() > 14) {
            showCompletedDialog();
        } else {
            startNextActivity(view);
        }
    }

    /**
     * Days 5 and 10 are rest days: RestActivity opens when the view's tag is 5 or 10, or when the
     * next day (day number + 1) is 5 or 10. Otherwise the custom plan opens
     * StartCustomExerciseActivity and every other plan opens StartExerciseActivity. For example,
     * day number 9 means day 10 is next, so the start button opens the rest screen.
     */
    private void startNextActivity(View view) {
        Intent intent;
        if (!view.getTag().equals("5") && !view.getTag().equals("10") && (categoryController.getDayNumber() + 1) != 5 && (categoryController.getDayNumber() + 1) != 10) {
            if (planName.equals("custom_plan")) {
                intent = new Intent(DaysActivity.this, StartCustomExerciseActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            } else {
                intent = new Intent(DaysActivity.this, StartExerciseActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        } else {
            intent = new Intent(DaysActivity.this, RestActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }

    /**
     * Each day view's tag holds its 1-based day number as text. Any day up to the current day (day
     * number + 1) may be opened, including completed ones, and the chosen day becomes the
     * controller's day number so the next screens work on it. For example, with day number 4 the
     * current day is 5: tapping day 6 shows the toast, and tapping day 3 sets the day number to 2.
     */
    @OnClick({R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7, R.id.day8, R.id.day9, R.id.day10, R.id.day11, R.id.day12, R.id.day13, R.id.day14, R.id.day15})
    public void onDaysClick(TextView view) {
        int currentDay = categoryController.getDayNumber() + 1;
        int clickDay = Integer.parseInt(view.getTag().toString());
        if (clickDay > currentDay) {
            Toast.makeText(DaysActivity.this, "Please complete previous days first", Toast.LENGTH_SHORT).show();
        } else {
            categoryController.setDayNumber(clickDay - 1);
            startNextActivity(view);
        }
    }

    /**
     * Yes clears every day and redraws the calendar in place; No closes this screen and leaves the
     * saved days as they are.
     */
    public void showCompletedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DaysActivity.this, R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.dialog_completed_title));
        builder.setMessage(getString(R.string.dialog_completed_detail));

        builder.setPositiveButton(getString(R.string.dialog_completed_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                resetDays();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getString(R.string.dialog_completed_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Writes incompleted_day to all 15 keys of the current plan and category, then redraws. The
     * redraw does not reset inprogressDay, so day 1 is shown as in progress only if the flag is
     * still true from the last redraw, as it is after a redraw that found all 15 days completed.
     */
    private void resetDays() {
        for (int i = 0; i < 15; i++) {
            appPreference.setValueString(planName + catName + i, "incompleted_day");
        }
        setDaysBackgroundColor();
    }
}
