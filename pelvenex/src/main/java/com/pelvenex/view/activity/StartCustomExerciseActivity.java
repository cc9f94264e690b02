/*
 * Lists the exercises for the stored category, plan and day, and lets the user toggle each one and
 * change its reps or time before starting. The plan is loaded on a background executor and then
 * shown in a RecyclerView whose adapter reports edits back through the ChangeListener methods.
 * Those callbacks change planDaysExercisesList in place, and the start button reads that same list
 * to send only the enabled exercises to PlayingActivity.
 */
package com.pelvenex.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.Toast;

import com.pelvenex.R;
import com.pelvenex.databinding.ActivityStartCustomExerciseBinding;
import com.pelvenex.listener.ChangeListener;
import com.pelvenex.manager.AdManager;
import com.pelvenex.manager.JsonManager;
import com.pelvenex.model.PlanModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.BellyThreadPoolExecutor;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.adapter.StartCustomExerciseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StartCustomExerciseActivity extends AppCompatActivity implements ChangeListener {
    ActivityStartCustomExerciseBinding binding;
    private PlanModel planModel;
    private AppPreference appPreference;
    /**
     * Replaced by the loaded day's list in the background task; until then it is empty, so
     * pressing start early only shows the toast.
     */
    List<PlanModel.PlanDaysExercises> planDaysExercisesList = new ArrayList<>();
    /**
     * Reused buffer that getFilterList clears and refills on each start, then passes in the
     * intent.
     */
    ArrayList<PlanModel.PlanDaysExercises> planDaysExercisesListFilter = new ArrayList<>();
    StartCustomExerciseListAdapter exerciseListAdapter;
    private boolean dataChangeFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_custom_exercise);
        setSupportActionBar(binding.includeToolbar.toolbar);
        AdManager.getInstance().showWorkoutInterstitialAd();
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appPreference = AppPreference.getInstance(this);

        getSupportActionBar().setTitle(AppUtils.formatName(appPreference.getCategoryString()));

        fillUpUIModel();

        binding.startButton.setOnClickListener(v -> onStartClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void fillUpUIModel() {
        // Runs on BellyThreadPoolExecutor rather than AsyncTask's default executor.
        new FetchDataModel().executeOnExecutor(BellyThreadPoolExecutor.getInstance());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    public void onStartClick() {
        // Any positive status means at least one exercise is enabled; an empty list yields 0.
        if (checkIfActivieExerciseAvailable() > 0) {


            AnalyticsUtils.sendAnalytics("exercise_screen", "start_custom_exercise_button");

            Intent intent = new Intent(this, PlayingActivity.class);
            intent.putParcelableArrayListExtra("object", getFilterList());
            appPreference.setBoolean("show_ad", false);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        } else {
            Toast.makeText(this, "Please Enable at least 1 Exercise", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Keeps only exercises whose status is exactly 1; for example, statuses [1,0,1] give the first
     * and third.
     */
    private ArrayList<? extends Parcelable> getFilterList() {
        planDaysExercisesListFilter.clear();
        for (PlanModel.PlanDaysExercises planDaysExercises : planDaysExercisesList) {
            if (planDaysExercises.getExerciseStatus() == 1) {
                planDaysExercisesListFilter.add(planDaysExercises);
            }
        }
        return planDaysExercisesListFilter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTimeChange(int time, int position) {
        // An exercise with positive reps is counted in reps, so the value goes there; otherwise it
        // is stored as time. For example, reps 10 with a new value of 15 sets reps to 15.
        if (planDaysExercisesList.get(position).getExerciseReps() > 0) {
            planDaysExercisesList.get(position).setExerciseReps(time);
        } else {

            planDaysExercisesList.get(position).setExerciseTime(time);
        }

    }

    @Override
    public void onStatusChange(int status, int position) {
        // position is assumed to index the same list instance that was given to the adapter.
        planDaysExercisesList.get(position).setExerciseStatus(status);
    }

    public int checkIfActivieExerciseAvailable() {
        int status = 0;
        // Stops at the first positive status, so [0,1,0] returns 1; if none is positive, the last
        // status is returned.
        for (int i = 0; i < planDaysExercisesList.size(); i++) {
            status = planDaysExercisesList.get(i).getExerciseStatus();
            if (status > 0) {
                break;
            }
        }
        return status;
    }


    public class FetchDataModel extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // The plan is loaded only while planModel is null, so running the task again does not
            // reload or reset the user's edits.
            if (planModel == null) {
                planModel = JsonManager.getInstance().getPlanExercisesModel(appPreference.getCategory(), appPreference.getPlan());
                // The stored day is 1-based, so day 1 reads index 0.
                planDaysExercisesList = planModel.getPlanDays().get(appPreference.getDay() - 1);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The adapter gets the same list object, so its callbacks and onStartClick act on
            // shared entries.
            exerciseListAdapter = new StartCustomExerciseListAdapter(StartCustomExerciseActivity.this, planDaysExercisesList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StartCustomExerciseActivity.this);
            binding.recyclerviewStartExercise.setLayoutManager(linearLayoutManager);
            binding.recyclerviewStartExercise.setAdapter(exerciseListAdapter);
        }
    }


}
