/*
 * Lists four plans, easy, medium, hard and custom, each labelled with its next day from the view
 * model or with rest-day text when that plan has none. The four public open methods can be reached
 * from the layout through the activity set on its binding. Each stores its plan number, 1 to 4, in
 * preferences and opens PlanDayActivity. The screen also shows an interstitial and a native ad,
 * and sells ad removal through the billing helper, whose results arrive through onActivityResult.
 */
package com.pelvenex.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.databinding.ActivityPlanBinding;
import com.pelvenex.in_app.LoseWeightBilling;
import com.pelvenex.manager.AdManager;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.viewmodel.PlanDaysViewModel;

public class PlanActivity extends AppCompatActivity {

    private static final String TAG = "PlanActivity";
    ActivityPlanBinding activityPlanDatabinding;
    PlanDaysViewModel planDaysViewModel;
    AppPreference appPreference;
    LoseWeightBilling loseWeightBilling;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPlanDatabinding = DataBindingUtil.setContentView(this, R.layout.activity_plan);
        // Gives the layout a reference to this activity so it can reach the public open methods.
        activityPlanDatabinding.setActivity(this);
        appPreference = AppPreference.getInstance(this);
        setSupportActionBar(activityPlanDatabinding.includeToolbar.toolbar);
        // The up arrow is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loseWeightBilling = new LoseWeightBilling(this);
        loseWeightBilling.onCreate();
        planDaysViewModel = ViewModelProviders.of(this).get(PlanDaysViewModel.class);
        // The ad manager is initialized before the interstitial is shown, so an ad is shown each
        // time this screen opens.
        AdManager.getInstance().initialize();
        AdManager.getInstance().showInterstitialAd();

        // Lollipop and above place the native ad in the card container, older versions in the
        // frame container. Both send the same analytics event.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AdManager.getInstance().loadNativeAppInstall(activityPlanDatabinding.adContainerCv, 1);
            AnalyticsUtils.sendAnalytics("admob_native", "plain_screen");
        } else {
            AdManager.getInstance().loadNativeAppInstall(activityPlanDatabinding.adContainerFl, 1);
            AnalyticsUtils.sendAnalytics("admob_native", "plain_screen");
        }


        // One query per plan number, 1 to 4, the same numbers the open methods store. An empty
        // list shows rest-day text. Otherwise the first element's day id fills day_pattern_text,
        // so a first day id of 5 is formatted with 5.
        planDaysViewModel.getNextDays(appPreference.getCategory(), 1, false).observe(this, planDays -> {
            if(planDays != null && planDays.isEmpty()){
                activityPlanDatabinding.tvEasyPlan.setText(getString(R.string.rest_day_text));
            }else {
                if(planDays != null)
                activityPlanDatabinding.tvEasyPlan.setText(getString(R.string.day_pattern_text, planDays.get(0).getDayId()));
            }

            Log.d(TAG, "onCreate: plan 1 day " + planDays.size());
        });

        planDaysViewModel.getNextDays(appPreference.getCategory(), 2, false).observe(this, planDays -> {
            if(planDays != null && planDays.isEmpty()){
                activityPlanDatabinding.tvMediumPlan.setText(getString(R.string.rest_day_text));
            }else {
                if(planDays != null) {
                    activityPlanDatabinding.tvMediumPlan.setText(getString(R.string.day_pattern_text, planDays.get(0).getDayId()));
                }
            }
            Log.d(TAG, "onCreate: plan 2 day " + planDays.size());
        });

        planDaysViewModel.getNextDays(appPreference.getCategory(), 3, false).observe(this, planDays -> {
            Log.d(TAG, "onCreate: plan 3 day " + planDays.size());
            if(planDays.isEmpty()){
                activityPlanDatabinding.tvHardPlan.setText(getString(R.string.rest_day_text));
            }else {
                if(planDays != null)
                activityPlanDatabinding.tvHardPlan.setText(getString(R.string.day_pattern_text, planDays.get(0).getDayId()));
            }

            Log.d(TAG, "onCreate: plan 3 day " + planDays.size());
        });

        planDaysViewModel.getNextDays(appPreference.getCategory(), 4, false).observe(this, planDays -> {
            Log.d(TAG, "onCreate: plan 3 day " + planDays.size());
            if(planDays.isEmpty()){
                activityPlanDatabinding.tvHardPlanC.setText(getString(R.string.rest_day_text));
            }else {
                if(planDays != null)
                activityPlanDatabinding.tvHardPlanC.setText(getString(R.string.day_pattern_text, planDays.get(0).getDayId()));
            }

            Log.d(TAG, "onCreate: plan 3 day " + planDays.size());
        });


        // The premium dialog's positive button starts the same remove-ads purchase as the main
        // screen's banner. Cancel only dismisses the dialog.
        activityPlanDatabinding.unlockCustomPlan.setOnClickListener(v -> {
            new AlertDialog.Builder(this).setTitle(getString(R.string.get_premium))
                    .setMessage(getString(R.string.buy_custom_plan)).setNegativeButton(getString(R.string.cancel_dialog), (dialog, which) ->
                    dialog.dismiss())
                    .setPositiveButton(getString(R.string.get_premium), (dialog, which) ->
                            loseWeightBilling.purchaseRemoveAds("android.fatburn15day.purchased", 10111, AppConstant.REMOVE_AD_PAYLOAD))
                    .show();
        });

        // Read once at creation, so a purchase made here leaves the unlock button visible until
        // the screen is created again.
        if(appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)){
            activityPlanDatabinding.unlockCustomPlan.setVisibility(View.GONE);
        }else{
            activityPlanDatabinding.unlockCustomPlan.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Stores plan 1 before opening the day screen.
     */
    public void openEasyActivity() {
        appPreference.setPlan(1);
        AnalyticsUtils.sendAnalytics("Plan_type", "easy_plan");
        startNextActivity();
    }

    /**
     * Stores plan 2 before opening the day screen.
     */
    public void openMediumActivity() {
        AnalyticsUtils.sendAnalytics("Plan_type", "medium_plan");
        appPreference.setPlan(2);
        startNextActivity();
    }

    /**
     * Stores plan 3 before opening the day screen.
     */
    public void openHardActivity() {
        appPreference.setPlan(3);
        AnalyticsUtils.sendAnalytics("Plan_type", "hard_plan");
        startNextActivity();
    }

    /**
     * Stores plan 4 before opening the day screen.
     */
    public void openCustomActivity() {
        AnalyticsUtils.sendAnalytics("Plan_type", "custom_plan");
        appPreference.setPlan(4);
        startNextActivity();
    }

    /**
     * Opening PlanDayActivity slides left, and the back press here slides right to mirror it.
     */
    private void startNextActivity(){
        startActivity(new Intent(this, PlanDayActivity.class));
        overridePendingTransition(R.anim.anim_slide_in_left,  R.anim.anim_slide_out_left);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right,  R.anim.anim_slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the up arrow through onBackPressed so the same slide-right animation plays.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so a purchase started from the premium dialog can complete.
        loseWeightBilling.onActivityResult(requestCode,resultCode,data);
    }
}
