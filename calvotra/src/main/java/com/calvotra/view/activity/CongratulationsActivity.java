/*
 * Reads the finished day from CategoryController and the Google Fit switch from AppPreference. It
 * also loads a native ad that appears only once it arrives, and shares the day's text. Both the
 * finish button and back run onFinish, so leaving by either goes through DaysActivity.
 */
package com.calvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;
import com.calvotra.controller.CategoryController;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.Utils;

/**
 * Shown when the player has finished a day: the day done, a share link for it, and finish, which
 * returns to the days of the plan.
 */
public class CongratulationsActivity extends AppCompatActivity {

    @BindView(R.id.switch_fit)
    SwitchCompat switchCompat;
    @BindView(R.id.finish_exercise)
    AppCompatButton compatButton;
    @BindView(R.id.share_achievements)
    TextView shareAchievements;
    @BindView(R.id.acheivements_text)
    TextView acheivementsText;
    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulations);
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(this);
        // The title comes from the current category, the same text the share message starts with.
        getSupportActionBar().setTitle(Utils.getActionBarTitle(CategoryController.getInstance()));
        // The day number is the zero-based index of the day just played.
        acheivementsText.setText(getString(R.string.day_text) + " " + (CategoryController.getDayNumber() + 1) + " " + getString(R.string.acheivements_day_done));
        // The checked-change listener is already attached here, so restoring a stored true writes
        // the same value back.
        switchCompat.setChecked(appPreference.getBoolean("google_fit"));
        nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        // The view becomes visible only in onAdLoaded; if no ad loads, it keeps the visibility the
        // layout gives it.
        nativeExpressAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnCheckedChanged(R.id.switch_fit)
    public void onGoogleFitChange(CompoundButton button, boolean isChecked) {
        // Stored at once on each toggle; this screen only records the choice.
        appPreference.setBoolean("google_fit", isChecked);
    }

    @OnClick(R.id.share_achievements)
    public void clickShareAchievements() {
        Intent intent = Utils.getShareIntent();
        // The message is the title, a colon, the day text, a line break, then the text the share
        // intent already carried.
        intent.putExtra(Intent.EXTRA_TEXT, Utils.getActionBarTitle(CategoryController.getInstance()) + ": " + acheivementsText.getText() + "\n" + intent.getStringExtra(Intent.EXTRA_TEXT));
        startActivity(intent);
    }

    /**
     * Returns to the DaysActivity below, closing the start and player screens on the way.
     */
    @OnClick(R.id.finish_exercise)
    public void onFinish() {
        Intent intent = new Intent(this, DaysActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        // The animation is set after finish() so it applies to this screen's exit.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Back does not pop to the player underneath; it takes the same route as the finish
        // button.
        onFinish();
    }
}
