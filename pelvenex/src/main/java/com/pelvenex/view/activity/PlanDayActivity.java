/*
 * Shows the days of the currently selected plan in a two-column grid with a days-left label,
 * progress bar and percentage, and opens a rest or exercise screen for a tapped day. Category and
 * plan are read from AppPreference and passed to two DayViewModel queries, one feeding the grid
 * and one feeding the progress views. The all-days observer also caches its latest list in
 * dayEntityList. The reset menu action reads that cache to decide whether to ask for confirmation;
 * on confirmation it marks every cached day incomplete and writes them back through UpdateAllDays
 * on a background thread.
 */
package com.pelvenex.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.pelvenex.R;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.databinding.PlanDaysBinding;
import com.pelvenex.manager.AdManager;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.adapter.DaysAdapter;
import com.pelvenex.viewmodel.DayViewModel;

import java.util.ArrayList;
import java.util.List;

public class PlanDayActivity extends AppCompatActivity implements DaysAdapter.DaysClickListener {
    AppPreference appPreference;
    DaysAdapter daysAdapter;
    PlanDaysBinding planDaysBinding;
    DayViewModel dayViewModel;
    /**
     * Starts empty so the reset check and reset loop can run before the first delivery; each
     * delivery replaces it with the delivered list.
     */
    List<DayEntity> dayEntityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planDaysBinding = DataBindingUtil.setContentView(this, R.layout.plan_days);
        setSupportActionBar(planDaysBinding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppUtils.getplanString());

        appPreference = AppPreference.getInstance(this);

        AdManager.getInstance().loadNativeAppBanner(planDaysBinding.ntvAd, 2);

        setCardBackgroundImage();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        planDaysBinding.rvDays.setLayoutManager(gridLayoutManager);
        daysAdapter = new DaysAdapter(this, this);
        planDaysBinding.rvDays.setAdapter(daysAdapter);

        dayViewModel = ViewModelProviders.of(this).get(DayViewModel.class);
        // Category and plan are read once here, so a later preference change does not re-query
        // while this activity lives.
        dayViewModel.getAllDays(appPreference.getCategory(), appPreference.getPlan()).observe(this, dayEntities -> {
            // Holds the delivered list itself, so the reset dialog changes these same entity
            // objects before writing them.
            dayEntityList = dayEntities;
            daysAdapter.setAdapterData(dayEntities);
        });

        // Only the size of this second list is used, so the label and progress are independent of
        // the grid's list.
        dayViewModel.getIncompleteDays(appPreference.getCategory(), appPreference.getPlan(), false).observe(this, incompleteDaysList -> {
            if (incompleteDaysList.size() == 0) {
                planDaysBinding.tvDaysLeft.setText(getString(R.string.completed_days));
            } else {
                planDaysBinding.tvDaysLeft.setText(getString(R.string.left_days, incompleteDaysList.size()));
            }

            // a plan has 30 days
            planDaysBinding.daysProgressbar.setProgress(30 - incompleteDaysList.size());
            // The subtraction is cast to float before dividing, avoiding integer division; e.g. 12
            // incomplete days gives 18 done, 18f / 30 * 100 = 60.0, and the progress bar gets 18.
            planDaysBinding.tvDaysPercentage.setText(getString(R.string.percent_pattern, (((float)(30 - incompleteDaysList.size()) / 30) * 100)));
        });
    }

    private void setCardBackgroundImage() {
        // Plans 1 to 3 each pick an image; any other value, including plan 4 used for custom days
        // in onDayClicked, falls back to the easy image.
        switch (appPreference.getPlan()) {
            case 1:
                Picasso.get().load(R.drawable.ic_easy_plan).into(planDaysBinding.ivPlanType);
                break;
            case 2:
                Picasso.get().load(R.drawable.ic_medium_plan).into(planDaysBinding.ivPlanType);
                break;
            case 3:
                Picasso.get().load(R.drawable.ic_hard_plan_2).into(planDaysBinding.ivPlanType);
                break;
            default:
                Picasso.get().load(R.drawable.ic_easy_plan).into(planDaysBinding.ivPlanType);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the slide-out pair applies to this finishing activity.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    @Override
    public void onDayClicked(DayEntity dayEntity) {
        // The chosen day is stored in preferences before the next screen starts, since the intent
        // carries no extras.
        appPreference.setDay(dayEntity.getDayId());
        Intent i;
        // every seventh day is a rest day
        if ((dayEntity.getDayId() % 7) == 0) {
            i = new Intent(PlanDayActivity.this, RestActivity.class);
        } else {
            if (appPreference.getPlan() == 4) {
                i = new Intent(PlanDayActivity.this, StartCustomExerciseActivity.class);
            } else {
                i = new Intent(PlanDayActivity.this, StartExerciseActivity.class);
            }
        }
        startActivity(i);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_reset_recipe, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_reset:
                if (checkForCompleteDay()) {
                    showResetDialog(PlanDayActivity.this);
                } else {
                    Toast.makeText(this, "All cleared", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Home also reaches this super call after onBackPressed, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    private boolean checkForCompleteDay() {
        // This reads the last list delivered by the all-days observer. An empty list, also before
        // the first delivery, returns false, so the menu shows "All cleared" instead of the dialog.
        for (DayEntity entity : dayEntityList) {
            if (entity.isDayComplete()) {
                return true;
            }
        }
        return false;
    }

    public void showResetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.reset_progress))
                .setPositiveButton(getResources().getString(R.string.text_yes),
                        (dialogInterface, i) -> {
                            // Only the in-memory flags change here on the main thread; the
                            // database is written by the task below.
                            for (int j = 0; j < dayEntityList.size(); j++) {
                                dayEntityList.get(j).setDayComplete(false);
                            }
                            // The whole list travels as the single varargs element read back as
                            // lists[0].
                            new UpdateAllDays().execute(dayEntityList);
                        })
                .setNegativeButton(getResources().getString(R.string.text_no),
                        (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }


    /**
     * Non-static inner class, so each task holds the activity and takes its application context
     * for the database.
     */
    public class UpdateAllDays extends AsyncTask<List<DayEntity>, Void, Void> {

        @Override
        protected Void doInBackground(List<DayEntity>... lists) {
            // Runs off the main thread, as database access requires; the list is written in one
            // DAO call.
            AppDatabase.getInstance(getApplicationContext()).dayDao().updateAllDays(lists[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void o) {
            // Nothing runs on the main thread after the update finishes.
            super.onPostExecute(o);
        }
    }
}
