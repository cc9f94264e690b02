/*
 * Shows the end-of-workout screen. A background task uses CongratulationViewModel to save the
 * current category, plan and day plus a record for today. The screen also shows ads, plays a
 * completion sound when "unmute_tts" is on, and shows the latest stored body weight. The finish
 * button, toolbar home, back and a finished calculator dialog all leave through onBackPressed,
 * which returns to MainActivity.
 */
package com.pelvenex.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.databinding.ActivityCongratulationBinding;
import com.pelvenex.manager.AdManager;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.fragment.CalculatorDialogFragment;
import com.pelvenex.viewmodel.CongratulationViewModel;

public class CongratulationActivity extends AppCompatActivity implements CalculatorDialogFragment.InterfaceCommunicator {

    private AppPreference appPreference;
    ActivityCongratulationBinding activityCongratulationBinding;
    private CongratulationViewModel congratulationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCongratulationBinding = DataBindingUtil.setContentView(this,R.layout.activity_congratulation);
        congratulationViewModel = ViewModelProviders.of(this).get(CongratulationViewModel.class);

        setSupportActionBar(activityCongratulationBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appPreference = AppPreference.getInstance(this);
        AdManager.getInstance().loadNativeAppBanner(activityCongratulationBinding.ntvAd, 1);
        AdManager.getInstance().showWorkoutInterstitialAd();


        // Waits 800 ms on the main thread's Handler, and the preference is read when the delay
        // ends, not when it is posted.
        new Handler().postDelayed(() -> {
            if (appPreference.getBoolean("unmute_tts")) {
                playCompletedSound();
            }
        }, 800);

            AppConstant.SHOW_ADS = false;

        AnalyticsUtils.sendAnalytics(appPreference.getPlan() + "_" + appPreference.getDay(), "completed_day");
        getSupportActionBar().setTitle(getString(R.string.congratulation_activity));
        // Writes the completed day to the database off the main thread, and nothing runs when it
        // finishes.
        new UpdateDays().execute();

        activityCongratulationBinding.acheivementsText.setText(getString(R.string.acheivements_text, appPreference.getDay()));
        activityCongratulationBinding.bmiActionCalculate.setOnClickListener(view -> {
            CalculatorDialogFragment dialog = new CalculatorDialogFragment();
            dialog.setInterfaceCommunicator(this);
            dialog.show(getSupportFragmentManager(), "Calculator");
        });

        activityCongratulationBinding.shareAchievements.setOnClickListener(view->
                clickShareAchievements());

        // Observed with this activity as owner, so updates stop once it is destroyed. Only the
        // last entry is shown, in both text views. It goes through AppUtils.convertKGtoLB when the
        // unit stored under "weight" is "lb" and is shown with the kg label otherwise. An empty
        // list leaves both views unchanged.
        congratulationViewModel.getUserWeight().observe(this,bodyWeightEntities -> {
            if(bodyWeightEntities.size()>0){
                if(appPreference.getCalculatorValue("weight").equals("lb")){
                    activityCongratulationBinding.tvLastWeight.setText(getString(R.string.weight_pattern, AppUtils.convertKGtoLB(bodyWeightEntities.get(bodyWeightEntities.size()-1).getWeight()), getString(R.string.calculator_weight_pound_label)));
                    activityCongratulationBinding.tvCurrentWeight.setText(getString(R.string.weight_pattern, AppUtils.convertKGtoLB(bodyWeightEntities.get(bodyWeightEntities.size()-1).getWeight()), getString(R.string.calculator_weight_pound_label)));
                }else{
                    activityCongratulationBinding.tvLastWeight.setText(getString(R.string.weight_pattern, bodyWeightEntities.get(bodyWeightEntities.size()-1).getWeight(), getString(R.string.calculator_weight_kg_label)));
                    activityCongratulationBinding.tvCurrentWeight.setText(getString(R.string.weight_pattern,bodyWeightEntities.get(bodyWeightEntities.size()-1).getWeight(), getString(R.string.calculator_weight_kg_label)));
                }
            }
        });

        activityCongratulationBinding.tvFinish.setOnClickListener(view->
                onBackPressed());

        activityCongratulationBinding.ivRateUs.setOnClickListener(view->
                startActivity(AppUtils.getLikeUsIntent()));
    }

    public void clickShareAchievements() {
        AnalyticsUtils.sendAnalytics("share_app_option", "share_acheivements");
        shareAchievements();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes this screen first. CLEAR_TOP with SINGLE_TOP then brings
        // an existing MainActivity to the front and closes what sits above it, instead of stacking
        // a new copy.
        Intent intent = new Intent(CongratulationActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    public class UpdateDays extends
            AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... voids) {

            // Both updates run on the AsyncTask thread. The DayEntity is built from the category,
            // plan and day currently in AppPreference, with true as its last argument.
            congratulationViewModel.updateDayEntity(new DayEntity(appPreference.getCategory(),appPreference.getPlan(),appPreference.getDay(), true));
            congratulationViewModel.updateUniqueDayEntity(new UniqueDayEntity(AppUtils.getLongDate(), AppUtils.getStringDate()));

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

        }
    }

    /**
     * If MediaPlayer.create fails it returns null, and the start call throws into the catch, which
     * logs it. On success the player releases itself when playback ends.
     */
    public void playCompletedSound() {
        try{
            MediaPlayer mp = MediaPlayer.create(this, R.raw.complete);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void shareAchievements() {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The message names the formatted category and plan and ends with a store link made from
        // AppConstant.GOOGLE_PLAY_URL plus this app's package name.
        share.putExtra(Intent.EXTRA_TEXT, "Wow! I have completed " + AppUtils.formatName(appPreference.getCategoryString()) + " of " + AppUtils.formatName(appPreference.getPlanString()) + ". Would you also try " + AppConstant.GOOGLE_PLAY_URL + getPackageName());
        share.setType("text/plain");
        startActivity(share);

        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    @Override
    public void sendRequestCode(int code) {
        onBackPressed();
    }



}
