/*
 * Shows a rest day titled with the day number held in AppPreference. The finish button and the
 * back key both go through onBackPressed. That saves the day as done through DayViewModel on a
 * background AsyncTask, then closes with a slide-right transition.
 */
package com.pelvenex.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelvenex.R;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.databinding.ActivityRestBinding;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.viewmodel.DayViewModel;

/**
 * A rest day of a plan (days 7, 14, 21 and 28). Leaving it, by finish or back, marks the day done.
 */
public class RestActivity extends AppCompatActivity {

    ActivityRestBinding activityRestBinding;
    private AppPreference appPreference;
    private DayViewModel dayViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRestBinding = DataBindingUtil.setContentView(this, R.layout.activity_rest);
        appPreference = AppPreference.getInstance(this);
        dayViewModel = ViewModelProviders.of(this).get(DayViewModel.class);
        // With day 14 stored, the title reads the rest_day_text string followed by " 14".
        activityRestBinding.tvRestTitle.setText(getString(R.string.rest_day_text) + " " + appPreference.getDay());
        activityRestBinding.finishExercise.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The entity takes category, plan and day from AppPreference, with done set to true. The
        // task starts before super.onBackPressed finishes the activity.
        new UpdateDay().execute(new DayEntity(appPreference.getCategory(), appPreference.getPlan(), appPreference.getDay(), true));
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    // The database write runs off the main thread
    public class UpdateDay extends AsyncTask<DayEntity, Void, Void> {

        @Override
        protected Void doInBackground(DayEntity... dayEntities) {
            // Only the first entity passed to execute is written.
            dayViewModel.updateDay(dayEntities[0]);
            return null;
        }
    }
}
