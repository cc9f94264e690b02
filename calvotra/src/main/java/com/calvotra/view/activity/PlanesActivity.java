/*
 * Shows four workout plans for the current category, each with a progress label built from per-day
 * statuses in AppPreference. onResume clears the four "already set" flags and rescans all fifteen
 * day keys of each plan, so the labels reflect changes made in other screens. Tapping a plan
 * writes its name into the shared CategoryController and then opens DaysActivity. On creation a
 * native banner and an interstitial ad are requested; the interstitial appears as soon as it
 * loads.
 */
package com.calvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;
import com.calvotra.controller.CategoryController;
import com.calvotra.preference.AppPreference;

public class PlanesActivity extends AppCompatActivity {


    /**
     * Shared singleton: getCategoryName forms part of every progress key, and setPlanName records
     * which plan was tapped.
     */
    CategoryController categoryController;
    AppPreference appPreference;
    @BindView(R.id.my_plan)
    LinearLayout myPlan;
    @BindView(R.id.hard_plan)
    LinearLayout hardPlan;
    @BindView(R.id.medium_plan)
    LinearLayout mediumPlan;
    @BindView(R.id.easy_plan)
    LinearLayout easyPlan;
    @BindView(R.id.easy_plan_current_progress)
    TextView easyPlanCurrentProgress;
    @BindView(R.id.medium_plan_current_progress)
    TextView mediumPlanCurrentProgress;
    @BindView(R.id.hard_plan_current_progress)
    TextView hardPlanCurrentProgress;
    @BindView(R.id.custom_plan_current_progress)
    TextView customPlanCurrentProgress;
    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;
    /**
     * Each flag marks that its label already shows an in-progress day during the current scan, so
     * only the first such day is displayed.
     */
    boolean easyPlanProgressSet = false, mediumPlanProgressSet = false, hardPlanProgressSet = false, customPlanProgressSet = false;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planes);
        ButterKnife.bind(this);
        categoryController = CategoryController.getInstance();
        appPreference = AppPreference.getInstance(this);
        adsInitialization();
    }

    private void adsInitialization() {
        AdRequest request = new AdRequest.Builder().build();
        nativeExpressAdView.loadAd(request);
        nativeExpressAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner is made visible only once an ad has loaded.
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit));
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialAdRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The interstitial is shown as soon as it loads, with no user action in between.
                mInterstitialAd.show();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flags must be cleared before rescanning. Otherwise, after the first visit,
        // in-progress days would be skipped and the labels would keep their old text.
        easyPlanProgressSet = false;
        mediumPlanProgressSet = false;
        hardPlanProgressSet = false;
        customPlanProgressSet = false;
        setPlansCurrentProgress();
    }

    private void setPlansCurrentProgress() {
        setEasyPlanProgress();
        setMediumPlanProgress();
        setHardPlanProgress();
        setCustomPlanProgress();
    }

    private void setCustomPlanProgress() {

        // Keys are plan prefix + category name + day index 0 to 14. Example: days 0 to 2
        // "completed_day" and day 3 "inprogress_day" give "Day 4". If day 14 is "completed_day",
        // the completed text replaces any day label, because that branch ignores the flag. If no
        // key matches, the label keeps its previous text.
        for (int i = 0; i < 15; i++) {
            // Logs every day's stored status for this plan.
            Log.d("Days Custom", appPreference.getValueString("custom_plan" + categoryController.getCategoryName() + i));

            if (appPreference.getValueString("custom_plan" + categoryController.getCategoryName() + i).equals("inprogress_day") && !customPlanProgressSet) {
                customPlanCurrentProgress.setText(getString(R.string.day_text) + " " + (i + 1));

                customPlanProgressSet = true;
            } else if (appPreference.getValueString("custom_plan" + categoryController.getCategoryName() + i).equals("completed_day") && i + 1 > 14) {
                customPlanCurrentProgress.setText(getString(R.string.completed_days));
                customPlanProgressSet = true;
            }
        }
    }

    private void setHardPlanProgress() {
        // Same scan as the custom plan, using the "hard_plan" prefix.
        for (int i = 0; i < 15; i++) {
            Log.d("Days Hard", appPreference.getValueString("hard_plan" + categoryController.getCategoryName() + i));

            if (appPreference.getValueString("hard_plan" + categoryController.getCategoryName() + i).equals("inprogress_day") && !hardPlanProgressSet) {
                hardPlanCurrentProgress.setText(getString(R.string.day_text) + " " + (i + 1));

                hardPlanProgressSet = true;
            } else if (appPreference.getValueString("hard_plan" + categoryController.getCategoryName() + i).equals("completed_day") && i + 1 > 14) {
                hardPlanCurrentProgress.setText(getString(R.string.completed_days));
                hardPlanProgressSet = true;
            }
        }
    }

    private void setMediumPlanProgress() {
        // Same scan, using the "medium_plan" prefix.
        for (int i = 0; i < 15; i++) {
            Log.d("Days medium", appPreference.getValueString("medium_plan" + categoryController.getCategoryName() + i));

            if (appPreference.getValueString("medium_plan" + categoryController.getCategoryName() + i).equals("inprogress_day") && !mediumPlanProgressSet) {
                mediumPlanCurrentProgress.setText(getString(R.string.day_text) + " " + (i + 1));

                mediumPlanProgressSet = true;
            } else if (appPreference.getValueString("medium_plan" + categoryController.getCategoryName() + i).equals("completed_day") && i + 1 > 14) {
                mediumPlanCurrentProgress.setText(getString(R.string.completed_days));
                mediumPlanProgressSet = true;
            }
        }
    }

    private void setEasyPlanProgress() {
        // Same scan, using the "easy_plan" prefix.
        for (int i = 0; i < 15; i++) {
            Log.d("Days Easy", appPreference.getValueString("easy_plan" + categoryController.getCategoryName() + i));

            if (appPreference.getValueString("easy_plan" + categoryController.getCategoryName() + i).equals("inprogress_day") && !easyPlanProgressSet) {
                easyPlanCurrentProgress.setText(getString(R.string.day_text) + " " + (i + 1));

                easyPlanProgressSet = true;
            } else if (appPreference.getValueString("easy_plan" + categoryController.getCategoryName() + i).equals("completed_day") && i + 1 > 14) {
                easyPlanCurrentProgress.setText(getString(R.string.completed_days));
                easyPlanProgressSet = true;
            }
        }
    }


    /**
     * All four layouts share this handler. Each stored plan name matches the key prefix that the
     * progress methods read.
     */
    @OnClick({R.id.easy_plan,
            R.id.medium_plan,
            R.id.hard_plan,
            R.id.my_plan})
    public void onCategoryClicked(LinearLayout v) {
        switch (v.getId()) {
            case R.id.easy_plan:
                categoryController.setPlanName("easy_plan");
                break;
            case R.id.medium_plan:
                categoryController.setPlanName("medium_plan");
                break;
            case R.id.hard_plan:
                categoryController.setPlanName("hard_plan");
                break;
            case R.id.my_plan:
                categoryController.setPlanName("custom_plan");
                break;
        }
        Intent intent = new Intent(this, DaysActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-right animation reverses the slide-left used when DaysActivity is opened.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so it closes the screen with the same animation. Other
        // items go to the superclass, which decides the result.
        boolean retVal = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

}
