/*
 * Shows one day of a preset easy, medium or hard plan as a read-only exercise list and starts the
 * workout player from it. onCreate binds the views and sets a translated title. setupModelList
 * then reads the plan name, category and day index from the CategoryController singleton and takes
 * that day's entries from the shared AppConstant.WORKOUT_MODEL. It joins each entry with its
 * ExerciseDetail to build localized rows. The start button always opens the player, without
 * checking the entries.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.controller.CategoryController;
import com.calvotra.model.DaysExercises;
import com.calvotra.model.ExerciseDetail;
import com.calvotra.model.ExerciseModel;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.Utils;
import com.calvotra.view.adapter.StartExerciseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StartExerciseActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview_start_exercise)
    RecyclerView recyclerView;

    /**
     * The day's entries, selected in setupModelList from one of the three preset plans.
     */
    List<DaysExercises> daysExercisesList;
    List<ExerciseModel> exerciseModelList= new ArrayList<>();

    StartExerciseListAdapter exerciseListAdapter;
    private AppPreference appPreference;
    @BindView(R.id.start_button)
    AppCompatButton startButton;
    CategoryController categoryController;

    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exercise);
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(this);
        categoryController = CategoryController.getInstance();
        // The title is set before the list is built, and ad loading runs last.
        setTranslatedActionBarTitle();
        setupModelList();
        adsInitialization();
    }

    private void adsInitialization() {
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
        String planName = categoryController.getPlanName();

        //get category Name
        String catName = categoryController.getCategoryName();

        //get day Number
        int dayNumber = categoryController.getDayNumber();

        // Six branches cover the three preset plans, each paired with the belly-fat or chest
        // category. The plan name must equal one of these exactly, while the category only needs
        // to contain the text. The loop below needs one branch to have matched.
        if (planName.equals("easy_plan") && catName.contains("belly_fat_category")) {
            daysExercisesList = AppConstant.WORKOUT_MODEL.getEasyPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
        } else if (planName.equals("easy_plan") && catName.contains("chest_category")) {
            daysExercisesList = AppConstant.WORKOUT_MODEL.getEasyPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
        } else if (planName.equals("medium_plan") && catName.contains("belly_fat_category")) {
            daysExercisesList = AppConstant.WORKOUT_MODEL.getMediumPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
        } else if (planName.equals("medium_plan") && catName.contains("chest_category")) {
            daysExercisesList = AppConstant.WORKOUT_MODEL.getMediumPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
        }
        else if (planName.equals("hard_plan") && catName.contains("belly_fat_category")) {
            daysExercisesList = AppConstant.WORKOUT_MODEL.getHardPlan().getFatBurnBelly().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
        } else if (planName.equals("hard_plan") && catName.contains("chest_category")) {
            daysExercisesList = AppConstant.WORKOUT_MODEL.getHardPlan().getChest().getPlanCategoryDaysList().get(dayNumber).getDaysExercisesList();
        }
        // lanType picks an entry from each detail's languages list, so every matched detail needs
        // an entry at that index.
        int lanType = Utils.getSelectedLanguage(appPreference.getValueString("selected_language"));
        for (int i = 0; i < daysExercisesList.size(); i++) {
            for (ExerciseDetail exerciseDetail : AppConstant.WORKOUT_MODEL.getExercise().getExerciseDetailList()) {
                // A detail matches when its icon equals the entry's name plus ".png". All details
                // are scanned, so one entry can produce zero, one or several rows.
                if (exerciseDetail.getIcon().equals(daysExercisesList.get(i).getExerciseName() + ".png")) {
                    ExerciseModel exerciseModel = new ExerciseModel();
                    exerciseModel.setCategoryName(exerciseDetail.getLanguages().get(lanType).getExerciseTitle());
                    exerciseModel.setCategoryTime(daysExercisesList.get(i).getExerciseTime());
                    // Time and reps are copied, but no status is.
                    exerciseModel.setCategoryReps(daysExercisesList.get(i).getExerciseReps());
                    exerciseModelList.add(exerciseModel);
                }
            }
        }

        // Only the rows are passed in and no listener is given, so nothing on this screen writes
        // back into the plan.
        exerciseListAdapter = new StartExerciseListAdapter(exerciseModelList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(exerciseListAdapter);
    }

    private void setTranslatedActionBarTitle() {
        // This needs an exact category name, unlike the contains test in setupModelList; any other
        // name leaves the action bar title unchanged.
        if(categoryController.getCategoryName().equals("belly_fat_category")) {
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.fat_belly_category_text)));
        }else if(categoryController.getCategoryName().equals("chest_category")){
            getSupportActionBar().setTitle(Utils.formatName(getString(R.string.chest_category_text)));
        }
    }

    private List<ExerciseModel> checkForDuplicateEntries() {
        List<ExerciseModel> al = new ArrayList<>();
        for(int i=0;i<exerciseModelList.size();i++) {
            for(int j=i+1;j<exerciseModelList.size();j++) {
                if(exerciseModelList.get(i).getCategoryName().equals(exerciseModelList.get(j).getCategoryName())) {
                    exerciseModelList.remove(j);
                    Log.d("same",i+" ,"+j);
                }
            }
        }return exerciseModelList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides out to the right, the reverse of the left slide used on start.
        overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_right);

    }

    @OnClick(R.id.start_button)
    public void onStartClick() {
        // The player opens with no check on the day's exercises.
        Intent intent = new Intent(this, PlayingActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retValue ;
        // The up arrow goes through onBackPressed so it plays the same slide-out transition.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            retValue  = true;
        }else {
            retValue =  super.onOptionsItemSelected(item);
        }
        return retValue;
    }
}
