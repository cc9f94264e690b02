/*
 * Shows the app's home screen: on creation it binds views, applies fonts, runs a first-launch
 * setup that copies a custom workout file and schedules a daily reminder alarm, starts loading an
 * ad, and launches FetchCategoryData. That task parses the bundled workout JSON off the main
 * thread into the shared AppConstant model and into this activity's categoryList and
 * categoryExerciseMap, then refreshes the labels on the main thread. Taps on the cards open
 * detail, plan, fruit or weight screens, and the chosen category reaches them through
 * CategoryController's static name; the instruction cards also need the parsed map. Back presses
 * go through a confirmation dialog before the activity finishes.
 */
package com.calvotra.view.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.controller.CategoryController;
import com.calvotra.model.Category;
import com.calvotra.model.ExerciseDetail;
import com.calvotra.model.Exercises;
import com.calvotra.model.WorkoutModel;
import com.calvotra.preference.AppPreference;
import com.calvotra.service.AlarmReceiver;
import com.calvotra.utils.JsonReadUtils;
import com.calvotra.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity implements ExitDialog.InterfaceCommunicator {

    /**
     * Hours added to the current hour in checkFirstRun so the first reminder falls one day later.
     */
    private static final int CLOCK_TYPE = 24;

    @BindView(R.id.fat_belly_action_instruction)
    AppCompatTextView tvInstructionsBelly;
    @BindView(R.id.fat_belly_action_start)
    AppCompatTextView tvStartBelly;
    @BindView(R.id.exercise_title_fat_belly)
    TextView tvTitleFatBelly;
    @BindView(R.id.exercise_title_chest)
    TextView tvTitleChest;
    @BindView(R.id.chest_action_instruction)
    AppCompatTextView tvChestInstructions;
    @BindView(R.id.chest_action_start)
    AppCompatTextView tvChestStart;
    @BindView(R.id.fruits_action_instructions)
    AppCompatTextView tvFruitsInstructions;
    @BindView(R.id.exercise_title_fruits)
    TextView fruitsTitleTv;
    @BindView(R.id.bmi_weight_graph)
    RelativeLayout bmiWeightGraph;
    @BindView(R.id.weight_section_label)
    TextView weightLabelTv;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;

    /**
     * Category keys in the order JsonReadUtils.getKeys returns them; FetchCategoryData fills it,
     * onActionClick reads it by position, and it is null until the categories have been parsed.
     */
    List<String> categoryList;
    GsonBuilder builder = new GsonBuilder();
    Gson mGson = builder.create();
    /**
     * Static, so the most recently scheduled alarm manager and broadcast intent are held at class
     * level rather than per activity instance.
     */
    public static AlarmManager alarmManager;
    public static PendingIntent pendingIntent;
    AppPreference appPreference;

    /**
     * Maps each category key to its list of exercise names from workout_categories; it stays null
     * until the background task reaches that key, which is what the instruction-card taps test
     * for.
     */
    Map<String, ArrayList<String>> categoryExerciseMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Must follow setContentView, because binding looks up the annotated ids in the inflated
        // layout.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        appPreference = AppPreference.getInstance(this);
        // Needs appPreference, which is why the preference instance is fetched just before.
        checkFirstRun();

        Typeface faceButton = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro_Regular.otf");
        Typeface faceTitle = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro_Bold.otf");
        tvStartBelly.setTypeface(faceButton);
        tvFruitsInstructions.setTypeface(faceButton);
        tvChestInstructions.setTypeface(faceButton);
        tvInstructionsBelly.setTypeface(faceButton);
        tvChestStart.setTypeface(faceButton);
        tvTitleFatBelly.setTypeface(faceTitle);
        tvTitleChest.setTypeface(faceTitle);
        fruitsTitleTv.setTypeface(faceTitle);
        // Parsing runs off the main thread; until its onPostExecute runs, categoryList and
        // categoryExerciseMap may still be null.
        new FetchCategoryData().execute();
        adsInitialization();
    }

    /**
     * set Language with proper local formats.
     */
    private void setLanguageLocale() {
        // Maps the stored language choice to a locale code, makes it the JVM default, pushes it
        // into the resource configuration, then calls onConfigurationChanged so the activity
        // handles it as a configuration change.
        String languageLocale = Utils.getSelectedLanguageLocale(appPreference.getValueString("selected_language"));
        Locale loc = new Locale(languageLocale);
        Locale.setDefault(loc);
        Configuration config = new Configuration();
        config.locale = loc;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        onConfigurationChanged(config);

    }

    /**
     * If apps are on first run then create notification alarm with default value.
     *
     */
    private void checkFirstRun() {

        // The block runs only while the flag is unset; setting it true keeps the copy of the asset
        // into internal custom.json and the default reminder from repeating on later launches.
        if (!appPreference.getBoolean("first_run")) {
            JsonReadUtils.writeFileInternalMemory(JsonReadUtils.loadJSONFromAsset("workout_json/custom_json.json"), "custom.json");
            appPreference.setBoolean("first_run", true);
            appPreference.setBoolean("enable_daily_reminder", true);
            appPreference.setBoolean("unmute_tts", true);
            Calendar calendar = Calendar.getInstance();
            // With the clock at 09:15, the hour passed is 9 + 24 = 33, which the lenient Calendar
            // rolls to 09:15 the next day, so the first reminder comes one day later at the same
            // time.
            setNotificationIntent(calendar.get(Calendar.HOUR_OF_DAY) + CLOCK_TYPE, calendar.get(Calendar.MINUTE));
        }
    }

//Create the calendar and set the notification time on every particular interval.
    public void setNotificationIntent(int timeHour, int timeMinute) {

        // Request code 0 with no flags gives the same PendingIntent for the same receiver intent,
        // so calling this again makes setRepeating replace the earlier alarm rather than add a
        // second one.
        alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(this, AlarmReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, 0);
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient here, so hours of 24 or more roll into following days instead of
        // failing.
        calendar.set(Calendar.HOUR_OF_DAY, timeHour);
        calendar.set(Calendar.MINUTE, timeMinute);
        calendar.set(Calendar.SECOND, 0);
        // RTC_WAKEUP wakes the device at the wall-clock time; if that time has already passed the
        // alarm fires at once, then repeats every INTERVAL_DAY.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);

    }

    /**
     * load native ads in banner form.
     */
    private void adsInitialization() {

        // The ad view is made visible only from onAdLoaded, so a failed load leaves its visibility
        // as the layout set it.
        nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        nativeExpressAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * One handler serves all six clickable cards and picks the action from the tapped view's id.
     */
    @OnClick({R.id.fat_belly_action_instruction, R.id.fat_belly_action_start, R.id.fruits_action_instructions, R.id.chest_action_instruction,
            R.id.chest_action_start, R.id.bmi_weight_graph})
    public void onActionClick(View view) {

        Intent intent;
        switch (view.getId()) {

            case R.id.fat_belly_action_instruction:
                // Uses categoryList and categoryExerciseMap, so it depends on FetchCategoryData
                // having completed; until then the tap is ignored.
                if (categoryExerciseMap == null) break;
                intent = new Intent(StartActivity.this, ExerciseDetailActivity.class);
                // Takes the second category key returned by getKeys; which category that is
                // depends on the key order of the parsed workout_categories object, and that
                // category's exercise names go to the detail screen.
                intent.putStringArrayListExtra("exercise_list", categoryExerciseMap.get(categoryList.get(1)));
                intent.putExtra("category_type", categoryList.get(1));
                // The category name is stored statically in CategoryController, before
                // startActivity, rather than sent as an intent extra.
                CategoryController.setCategoryName("belly_fat_category");
                startActivity(intent);
                // Called right after startActivity so the slide animation replaces the default
                // transition.
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
                break;

            // The plan screens need no parsed data here, so these taps work before
            // FetchCategoryData finishes.
            case R.id.fat_belly_action_start:
                intent = new Intent(StartActivity.this, PlanesActivity.class);
                CategoryController.getInstance();
                CategoryController.setCategoryName("belly_fat_category");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
                break;

            case R.id.chest_action_instruction:
                if (categoryExerciseMap == null) break;
                intent = new Intent(StartActivity.this, ExerciseDetailActivity.class);
                // Uses the first category key, where the belly-fat case uses index 1.
                intent.putStringArrayListExtra("exercise_list", categoryExerciseMap.get(categoryList.get(0)));
                intent.putExtra("category_type", categoryList.get(0));
                CategoryController.setCategoryName("chest_category");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
                break;

            case R.id.chest_action_start:
                intent = new Intent(StartActivity.this, PlanesActivity.class);
                CategoryController.getInstance();
                CategoryController.setCategoryName("chest_category");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
                break;

            case R.id.fruits_action_instructions:
                intent = new Intent(StartActivity.this, FruitsDetailActivity.class);
                CategoryController.setCategoryName("healthy_fruits");
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
                break;

            case R.id.bmi_weight_graph:
                intent = new Intent(StartActivity.this, WeightCalculatorActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
                break;


        }
    }
//set exercise title

    private void setExerciseTitle(List<String> stringList) {

        // The weight label is set only after a mass has been stored; the value is parsed as a
        // float, so a non-numeric stored string throws NumberFormatException. For example a stored
        // "72.456" with the unit value "kg" shows "72.46 kg", and "70" shows "70 kg".
        if (appPreference.getCalculatorValue("mass") != null) {
            DecimalFormat precision = new DecimalFormat("##.##");

            String result = precision.format(Float.parseFloat(appPreference.getCalculatorValue("mass")));
            weightLabelTv.setText(result + " " + appPreference.getCalculatorValue("weight"));
        }
        // Each call re-reads every label from string resources, so the labels follow the current
        // resource configuration when the screen resumes or when loading finishes.
        getSupportActionBar().setTitle(getString(R.string.app_name));
        tvStartBelly.setText(getString(R.string.start_text));
        tvChestStart.setText(getString(R.string.start_text));
        tvChestInstructions.setText(getString(R.string.instruction_text));
        tvInstructionsBelly.setText(getString(R.string.instruction_text));
        tvFruitsInstructions.setText(getString(R.string.read_more));
        tvTitleFatBelly.setText(getString(R.string.fat_belly_category_text));
        tvTitleChest.setText(getString(R.string.chest_category_text));
        fruitsTitleTv.setText(getString(R.string.fruits_category));

    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it only opens the confirmation dialog.
        showExitDialog();
    }

    public void showExitDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so the back key or a tap outside cannot dismiss it; only Yes or No
        // closes it.
        dialogBuilder
                .setTitle(getString(R.string.exit_dialog_title))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.text_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Calls the superclass handler directly, because this class's
                                // onBackPressed would only show the dialog again.
                                StartActivity.super.onBackPressed();
                            }
                        })
                .setNegativeButton(getString(R.string.text_no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).create().show();
    }

    @Override
    public void sendRequestCode(int code) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs after onCreate, usually before the background task finishes; setExerciseTitle
        // reads only preferences and resources, so it works before categoryList is loaded.
        setExerciseTitle(categoryList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        Intent intent;

        switch (id) {
            case R.id.menu_setting:
                intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_left,
                        R.anim.anim_slide_out_left);
                break;
            default:
                break;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * this async task provide fetch category and exercise info from json object
     */
    public class FetchCategoryData extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on a worker thread: loads the asset JSON, fills the static AppConstant model with
         * Gson, then rebuilds its category and exercise parts from the raw JSONObject.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            AppConstant.WORKOUT_JSON_STRING = JsonReadUtils.loadJSONFromAsset("workout_json/all_final_json.json");
            // Gson builds the whole model first; the category list and exercises set below then
            // overwrite those parts with values read key by key.
            AppConstant.WORKOUT_MODEL = mGson.fromJson(AppConstant.WORKOUT_JSON_STRING, WorkoutModel.class);

            try {
                JSONObject jsonObject = new JSONObject(AppConstant.WORKOUT_JSON_STRING);
                List<String> keyList = JsonReadUtils.getKeys(jsonObject);

                // The break after workout_categories leaves this loop, so workout_exercises is
                // processed only if getKeys returns it before workout_categories.
                for (String key : keyList) {

                    if (key.equals("workout_categories")) {
                        jsonObject.getString(key);
                        JSONObject categoryJsonObject = jsonObject.getJSONObject(key);
                        categoryList = JsonReadUtils.getKeys(categoryJsonObject);
                        List<Category> categories = new ArrayList<>();
                        // Created before filling, so the map is non-null as soon as this key is
                        // reached; a JSONException midway leaves it partly filled.
                        categoryExerciseMap = new HashMap<>();
                        for (int i = 0; i < categoryList.size(); i++) {

                            JSONArray arrayExericise = categoryJsonObject.getJSONArray(categoryList.get(i));
                            // Each category key maps to the same exercise list that goes into its
                            // Category object.
                            ArrayList<String> exercisesList = JsonReadUtils.getList(arrayExericise);
                            categoryExerciseMap.put(categoryList.get(i), exercisesList);
                            categories.add(new Category(categoryList.get(i), exercisesList));
                        }
                        AppConstant.WORKOUT_MODEL.setCategoryList(categories);
                        break;

                    } else if (key.equals("workout_exercises")) {
                        JSONObject exercisJsonObjectObjects = jsonObject.getJSONObject(key);
                        List<String> exerciseList = JsonReadUtils.getKeys(exercisJsonObjectObjects);
                        List<ExerciseDetail> exerciseDetailList = new ArrayList<>();
                        for (int i = 0; i < exerciseList.size(); i++) {
                            // Each exercise value is read back as a JSON string and parsed by Gson
                            // into an ExerciseDetail, in getKeys order.
                            String exerciseJson = exercisJsonObjectObjects.getString(exerciseList.get(i));
                            ExerciseDetail exerciseDetail = mGson.fromJson(exerciseJson, ExerciseDetail.class);
                            exerciseDetailList.add(exerciseDetail);
                        }

                        Log.d("JSON:", "" + exerciseDetailList.size());
                        Exercises exercises = new Exercises(exerciseDetailList);
                        AppConstant.WORKOUT_MODEL.setExercise(exercises);
                    }
                }


            } catch (JSONException e) {
                // A parse failure is only logged; the fields keep whatever was set before it, and
                // onPostExecute still refreshes the labels.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground returns, so this refresh comes only
            // after parsing has finished or failed.
            setExerciseTitle(categoryList);
        }
    }
}
