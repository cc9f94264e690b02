/*
 * Shows one day of the user's custom workout plan as an editable list and starts the workout
 * player from it. setupModelList reads the plan name, category and day index from the
 * CategoryController singleton. It takes that day's DaysExercises from the shared
 * AppConstant.WORKOUT_MODEL and joins each entry with its ExerciseDetail to build localized rows
 * for the adapter. Time, reps and enabled-status edits come back by row position through the
 * ChangeListener methods, which write them into the same shared model and save the custom plan
 * after each change. The start button opens the player only while at least one exercise of the day
 * has a positive status.
 */
package com.calvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.gson.Gson;
import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.controller.CategoryController;
import com.calvotra.listener.ChangeListener;
import com.calvotra.model.DaysExercises;
import com.calvotra.model.ExerciseDetail;
import com.calvotra.model.ExerciseModel;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.JsonReadUtils;
import com.calvotra.utils.Utils;
import com.calvotra.view.adapter.StartCustomExerciseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StartCustomExerciseActivity extends AppCompatActivity implements ChangeListener {

    /**
     * The day's exercise entries, chosen in setupModelList; checkIfActivieExerciseAvailable uses
     * its size as the loop bound.
     */
    List<DaysExercises> daysExercisesList;
    List<ExerciseModel> exerciseModelList = new ArrayList<>();

    /**
     * Index into the category's day list, used by every method that reaches back into the shared
     * model, so it must stay inside that list's range.
     */
    int dayNumber;
    StartCustomExerciseListAdapter exerciseListAdapter;
    private AppPreference appPreference;
    String planName, catName;
    CategoryController categoryController;
    private boolean dataChangeFlag = false;

    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;
    @BindView(R.id.recyclerview_start_exercise)
    RecyclerView recyclerView;
    @BindView(R.id.start_button)
    AppCompatButton startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_custom_exercise);
        // Binding has to come before setupModelList and adsInitialization, because both use the
        // bound views.
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(this);
        categoryController = CategoryController.getInstance();
        getSupportActionBar().setTitle(Utils.getActionBarTitle(categoryController));
        setupModelList();
        adsInitialization();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides out to the right, the reverse of the left slide used when the player is started.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

    }

    private void adsInitialization() {
        // The banner is set visible only once onAdLoaded runs, so a failed load leaves it with the
        // visibility the layout gives it.
        nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        nativeExpressAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });

    }

    private void setupModelList() {
        //get Plan Name
        planName = categoryController.getPlanName();

        //get category Name
        catName = categoryController.getCategoryName();

        //get day Number
        dayNumber = categoryController.getDayNumber();
        // Cleared first so that a repeated call rebuilds the rows instead of appending a second
        // copy.
        exerciseModelList.clear();

        // Only the custom plan with a belly-fat or chest category selects a list, and the loop
        // below needs one of these two to have matched. Because contains is used, any category
        // name that holds either text matches.
        if (planName.equals("custom_plan") && catName.contains("belly_fat_category")) {
            daysExercisesList = AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
        } else if (planName.equals("custom_plan") && catName.contains("chest_category")) {
            daysExercisesList = AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
        }

        // lanType indexes each detail's languages list, so every matched detail needs an entry at
        // that index.
        int lanType = Utils.getSelectedLanguage(appPreference.getValueString("selected_language"));
        for (int i = 0; i < daysExercisesList.size(); i++) {
            for (ExerciseDetail exerciseDetail : AppConstant.WORKOUT_MODEL.getExercise().getExerciseDetailList()) {
                // An entry matches a detail whose icon is the entry's name plus ".png"; for
                // example, an entry named push_up matches the icon push_up.png. Every detail is
                // scanned, so an entry with no match adds no row, and an entry with several
                // matches adds several rows.
                if (exerciseDetail.getIcon().equals(daysExercisesList.get(i).getExerciseName() + ".png")) {
                    ExerciseModel exerciseModel = new ExerciseModel();
                    exerciseModel.setCategoryName(exerciseDetail.getLanguages().get(lanType).getExerciseTitle());
                    exerciseModel.setCategoryTime(daysExercisesList.get(i).getExerciseTime());
                    // Status, time and reps are all copied into the row; onTimeChange treats reps
                    // above zero as a counted exercise and anything else as timed.
                    exerciseModel.setCategoryStatus(daysExercisesList.get(i).getExerciseStatus());
                    exerciseModel.setCategoryReps(daysExercisesList.get(i).getExerciseReps());
                    exerciseModelList.add(exerciseModel);
                }
            }
        }

        // The activity itself is passed in, and it is the ChangeListener whose onTimeChange and
        // onStatusChange receive row positions.
        exerciseListAdapter = new StartCustomExerciseListAdapter(this, exerciseModelList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(exerciseListAdapter);
    }

    private List<ExerciseModel> checkForDuplicateEntries() {
        List<ExerciseModel> al = new ArrayList<>();
        for (int i = 0; i < exerciseModelList.size(); i++) {
            for (int j = i + 1; j < exerciseModelList.size(); j++) {
                if (exerciseModelList.get(i).getCategoryName().equals(exerciseModelList.get(j).getCategoryName())) {
                    exerciseModelList.remove(j);
                    Log.d("same", i + " ," + j);
                }
            }
        }
        return exerciseModelList;
    }

    @OnClick(R.id.start_button)
    public void onStartClick() {
// Any positive result opens the player; zero or less shows a toast and leaves the user on this
// screen.
if(checkIfActivieExerciseAvailable()>0) {
    Intent intent = new Intent(this, PlayingActivity.class);
    startActivity(intent);
    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
}else{
    Toast.makeText(this, "Please Enable at least 1 Exercise", Toast.LENGTH_SHORT).show();
}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retValue = false;
        // The action bar's up arrow goes through onBackPressed so it plays the same slide-out
        // transition.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            retValue = true;
        } else {
            retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }

    @Override
    public void onTimeChange(int time, int position) {
        // Position indexes the day's DaysExercises list directly. That only holds if every day
        // entry matched exactly one exercise detail, keeping the adapter rows in the same order as
        // the day entries. The category is matched as in setupModelList.
        if (catName.contains("chest_category")) {
            DaysExercises exercise = AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(position);
            // An exercise with reps above zero is counted in reps, so the new value replaces the
            // reps. Otherwise it is timed and the value replaces the time, also in the row's model,
            // which the picker compares the next change with.
            if (exercise.getExerciseReps() > 0) {
                AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(position).setExerciseReps(time);
            } else {
                AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(position).setExerciseTime(time);
                exerciseModelList.get(position).setCategoryTime(time);
            }
        } else if (catName.contains("belly_fat_category")) {
            DaysExercises exercise = AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(position);
            if (exercise.getExerciseReps() > 0) {
                AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(position).setExerciseReps(time);
            } else {
                AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(position).setExerciseTime(time);
                exerciseModelList.get(position).setCategoryTime(time);
            }
        }
        // Runs after every change, so each picker step rewrites the stored custom plan once.
        saveCurrentStats();
    }

    @Override
    public void onStatusChange(int status, int position) {
        // Only the shared plan's status changes, not the row model;
        // checkIfActivieExerciseAvailable reads the plan, so the start button sees the new status
        // at once.
        if (catName.contains("chest_category")) {
            AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(position).setExerciseStatus(status);
        } else if (catName.contains("belly_fat_category")) {
            AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(position).setExerciseStatus(status);
        }
        saveCurrentStats();
    }

    private void saveCurrentStats() {
        Gson g = new Gson();
        // Serializes the full custom plan, covering every category and day, with Gson and writes
        // it to the internal file custom.json.
        JsonReadUtils.writeFileInternalMemory(g.toJson(AppConstant.WORKOUT_MODEL.getCustomPlan()), "custom.json");
    }

    /**
     * Returns the status of the first entry whose status is positive and stops there. If no status
     * is positive, it returns the last status read, or 0 for an empty day or when no category
     * branch matches. For example, statuses 0, 0, 1 return 1 at the third entry, and statuses 0, 0
     * return 0.
     */
    public int checkIfActivieExerciseAvailable() {
        int decision = 0;
        for (int i = 0; i < daysExercisesList.size(); i++) {
            if (planName.equals("custom_plan") && catName.contains("belly_fat_category")) {
                decision = AppConstant.WORKOUT_MODEL.getCustomPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseStatus();
                if(decision>0) break;
            } else if (planName.equals("custom_plan") && catName.contains("chest_category")) {
                decision = AppConstant.WORKOUT_MODEL.getCustomPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList().get(i).getExerciseStatus();
                if(decision>0) break;
            }
        }
        return decision;
    }
}
