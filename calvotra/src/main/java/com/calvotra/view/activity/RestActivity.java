/*
 * Shows a rest day. onCreate sets the title from the current day index and starts loading a native
 * ad banner. Every way out of the screen goes through onBackPressed: the finish button, the
 * toolbar's up arrow and the system back key. onBackPressed records the day as completed in
 * AppPreference and plays a slide-out animation.
 */
package com.calvotra.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;
import com.calvotra.controller.CategoryController;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.Utils;

public class RestActivity extends AppCompatActivity {


    @BindView(R.id.finish_exercise)
    AppCompatButton finishButton;

    /**
     * The finish button closes the screen through onBackPressed, so it also marks the day
     * complete.
     */
    @OnClick(R.id.finish_exercise)
    public void onClick(View v) {
        onBackPressed();
    }


    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;
    AppPreference appPreference;
    CategoryController categoryController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest);
        // Binding must follow setContentView so the views exist, and must come before
        // adsInitialization, which uses nativeExpressAdView.
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(this);
        categoryController = CategoryController.getInstance();
        adsInitialization();
        // The title is the rest-day string, a space, then the day: CategoryController holds its
        // zero-based index.
        getSupportActionBar().setTitle(getString(R.string.rest_day_text) + " " + (CategoryController.getDayNumber() + 1));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar behaves like back, so it also records completion.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The banner is made visible only in onAdLoaded, so if no ad loads it keeps whatever
     * visibility the layout gives it.
     */
    private void adsInitialization() {
        nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        nativeExpressAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stores the fixed value "completed_day" under the key from Utils.getDayCompleteKey(), so
        // reaching this screen and leaving it counts as finishing that day.
        appPreference.setValueString(Utils.getDayCompleteKey(), "completed_day");
        // Called after super.onBackPressed so the slide animation replaces the default exit
        // transition of the closing activity.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
