/*
 * Shows the exercise list for the plan day stored in preferences and opens either the player or an
 * exercise detail screen from it. onCreate sets up the ads and the toolbar, then fillUpUIModel
 * loads the plan and the exercise catalog on an IO thread with RxJava. Back on the main thread, it
 * hands the day's list to the adapter through setUI. The loaded planModel, exerciseList and
 * exercisesModel are shared with onStartClick and showDetailClick. The adapter that calls
 * showDetailClick exists only after a successful load, and onStartClick's catch absorbs a click
 * made before planModel is set.
 */
package com.pelvenex.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.crashlytics.android.Crashlytics;
import com.pelvenex.R;
import com.pelvenex.databinding.ActivityStartExerciseBinding;
import com.pelvenex.manager.AdManager;
import com.pelvenex.manager.JsonManager;
import com.pelvenex.model.ExerciseDetail;
import com.pelvenex.model.ExercisesModel;
import com.pelvenex.model.PlanModel;
import com.pelvenex.model.PlayingExerciseModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.adapter.StartExerciseListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StartExerciseActivity extends AppCompatActivity implements StartExerciseListAdapter.ExerciseListListener {
    /**
     * Request code for the detail screen; onActivityResult only passes to the superclass, so the
     * returned result is not used here.
     */
    private static final int RC_SHOW_AD = 12;
    /**
     * Starts empty and is replaced by the background load; showDetailClick indexes it by adapter
     * position, so it must match the list the adapter shows.
     */
    List<PlanModel.PlanDaysExercises> exerciseList = new ArrayList<>();
    /**
     * One shared instance that each detail click overwrites; when no catalog entry matches, its
     * fields keep what an earlier click set, or their defaults.
     */
    PlayingExerciseModel playingExerciseModel = new PlayingExerciseModel();
    private static final String TAG = "StartExerciseActivity";
    StartExerciseListAdapter exerciseListAdapter;
    ExercisesModel exercisesModel;
    PlanModel planModel;
    private AppPreference appPreference;
    ActivityStartExerciseBinding activityStartExerciseBinding;
    /**
     * Subscription of the load started in fillUpUIModel; it is set before onDestroy can run, which
     * disposes it.
     */
    Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStartExerciseBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_exercise);
        appPreference = AppPreference.getInstance(this);
        // The ad manager is initialized before the interstitial and the banner are requested from
        // it.
        AdManager.getInstance().initialize();
        AdManager.getInstance().showWorkoutInterstitialAd();
        AdManager.getInstance().showAdMobLargeBanner(findViewById(R.id.adView));
        setSupportActionBar(activityStartExerciseBinding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This day title remains only when the category is neither 1 nor 2; otherwise
        // setTranslatedActionBarTitle, called from onResume and setUI, replaces it with the
        // category name.
        activityStartExerciseBinding.includeToolbar.toolbar.setTitle(getString(R.string.day_text) + " " + appPreference.getDay());
        activityStartExerciseBinding.recyclerviewStartExercise.setHasFixedSize(true);
        // The start listener is attached right after the load is launched, so a tap can arrive
        // while planModel is still null.
        fillUpUIModel();
        activityStartExerciseBinding.startButton.setOnClickListener(view -> onStartClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the category title again each time the screen comes back to the foreground, over
        // the day title set in onCreate.
        setTranslatedActionBarTitle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // A load still running does not reach the views of a closed screen.
        loading.dispose();
        super.onDestroy();
    }

    private void fillUpUIModel() {
        // planModel is read from JSON only when still null, so later calls on the same instance
        // reuse it. For example, getDay() of 3 selects getPlanDays().get(2).
        loading = Observable.fromCallable(() -> {
            if (planModel == null)
                planModel = JsonManager.getInstance().getPlanExercisesModel(appPreference.getCategory(),
                        appPreference.getPlan());
            // getDay() is 1-based, so day 1 reads index 0. A day outside 1..getPlanDays().size()
            // throws here; the error is logged and the list stays empty.
            exerciseList = planModel.getPlanDays().get(appPreference.getDay() - 1);
            exercisesModel = JsonManager.getInstance().getExercisesModel();
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(aBoolean -> {
                    // Reads the same plan-day entry as exerciseList, so adapter positions line up
                    // with the list that showDetailClick indexes.
                    exerciseListAdapter = new StartExerciseListAdapter(planModel.getPlanDays().get(appPreference.getDay() - 1),
                            StartExerciseActivity.this);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StartExerciseActivity.this);
                    setUI(mLayoutManager, exerciseListAdapter);
                }, throwable -> Crashlytics.log(9, "load_list_exercise", throwable.getMessage()));
    }

    /**
     * Runs the same load as fillUpUIModel with AsyncTask: it fills the shared fields in the
     * background, then builds the adapter and calls setUI on the main thread.
     */
    public class SetModelUI extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (planModel == null)
                planModel = JsonManager.getInstance().getPlanExercisesModel(appPreference.getCategory(), appPreference.getPlan());
            exerciseList = planModel.getPlanDays().get(appPreference.getDay() - 1);
            exercisesModel = JsonManager.getInstance().getExercisesModel();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            exerciseListAdapter = new StartExerciseListAdapter(planModel.getPlanDays().get(appPreference.getDay() - 1),
                    StartExerciseActivity.this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(StartExerciseActivity.this);


            setUI(mLayoutManager, exerciseListAdapter);

        }
    }

    public void setTranslatedActionBarTitle() {
        // Only categories 1 and 2 map to a title string; any other value leaves the current title
        // unchanged.
        if (appPreference.getCategory() == 1) {
            getSupportActionBar().setTitle(AppUtils.formatName(getString(R.string.fat_belly_category_text)));
        } else if (appPreference.getCategory() == 2) {
            getSupportActionBar().setTitle(AppUtils.formatName(getString(R.string.butt_category_text)));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out-right animation mirrors the slide-in-left used when the player is opened
        // in onStartClick.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    public void onStartClick() {
        // A null or empty day list does nothing. A null planModel or an out-of-range day throws,
        // and the catch logs the error instead of crashing.
        try {
            if (planModel.getPlanDays() != null) {
                if (!planModel.getPlanDays().isEmpty()) {
                    AnalyticsUtils.sendAnalytics("exercise_screen", "start_exercise_button");
                    Intent intent = new Intent(this, PlayingActivity.class);
                    // The day's exercises are copied into an ArrayList for the parcelable extra
                    // and sent under the key "object".
                    intent.putParcelableArrayListExtra("object", new ArrayList<>(planModel.getPlanDays().
                            get(appPreference.getDay() - 1)));
                    appPreference.setBoolean("show_ad", false);
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                }
            }
        } catch (Exception e) {
            Crashlytics.log(9, "start_button_list_exercise", e.getMessage());
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showDetailClick(int pos) {
        int selectedLanguage = AppUtils.getSelectedLanguage(appPreference.getValueString("selected_language"));
        if (exercisesModel != null && exercisesModel.getExerciseDetailList().size() > 0) {
            for (ExerciseDetail exerciseDetail : exercisesModel.getExerciseDetailList()) {
                if (exerciseDetail.getIcon().contains(exerciseList.get(pos).getExerciseName())) {
                    playingExerciseModel.setmExerciseDetail(exerciseDetail.getLanguages().get(selectedLanguage).getExerciseDetail());
                    playingExerciseModel.setmExerciseName(exerciseList.get(pos).getExerciseName());
                    break;
                }
            }
            Intent intent = new Intent(this, PlayingDetailActivity.class);
            intent.putExtra("object", playingExerciseModel);
            startActivityForResult(intent, RC_SHOW_AD);
        }
    }

    /**
     * Attaches the layout manager before the adapter, then reapplies the category title, because
     * the title may be set before this point.
     */
    void setUI(final RecyclerView.LayoutManager mLayoutManager, final StartExerciseListAdapter exerciseListAdapter) {

        activityStartExerciseBinding.recyclerviewStartExercise.setLayoutManager(mLayoutManager);
        activityStartExerciseBinding.recyclerviewStartExercise.setAdapter(exerciseListAdapter);
        setTranslatedActionBarTitle();
    }
}
