/*
 * Shows the detail of one exercise passed in the starting intent as a Parcelable extra under
 * "object". onCreate reads the model, shows a large banner ad, sends an analytics event and sets
 * the "show_ad" preference to false. Each onResume calls setDefaultData, which loads an asset
 * image named after the exercise, sets the formatted name as the title and renders the detail text
 * as HTML. Leaving through Back or the home arrow shows the workout interstitial ad.
 */
package com.pelvenex.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.pelvenex.R;
import com.pelvenex.manager.AdManager;
import com.pelvenex.model.PlayingExerciseModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;

public class PlayingDetailActivity extends AppCompatActivity {
   /**
    * Replaced in onCreate by the intent extra, which is null when the extra is missing;
    * setDefaultData then fails inside its try.
    */
   PlayingExerciseModel playingExerciseModel = new PlayingExerciseModel();
    private static final String OBJECT = "saving_object_item";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.play_exercise_detail)
    TextView exerciseDetailTv;
    @BindView(R.id.image_animations)
    ImageView imgAnimations;
    @BindView(R.id.adView)
    AdView adview;
    AppPreference appPreference;

    private static final String TAG = "PlayingDetailActivity";
    private static final int REQ_ZOOM_ACTIVITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        AdManager.getInstance().showAdMobLargeBanner(adview);
        playingExerciseModel = getIntent().getParcelableExtra("object");
        AnalyticsUtils.sendAnalytics("playing_screen_detail", "exercise_detail_play_screen");
        setSupportActionBar(toolbar);
        appPreference = AppPreference.getInstance(this);
        appPreference.setBoolean("show_ad",false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so the up arrow also shows the interstitial.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the image, title and text
        // from the model.
        setDefaultData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showWorkoutInterstitialAd();
    }

    private void setDefaultData() {
        try {

            StringBuilder builder = new StringBuilder();
                if (playingExerciseModel != null && playingExerciseModel.getmExerciseDetail() != null) {
                    Picasso.get().load(builder.append("file:///android_asset/images/")
                            .append(playingExerciseModel.getmExerciseName())
                            .append(".png").toString()).into(imgAnimations);
                }

            // A null model passes the guard above and throws here; the catch prints the trace and
            // the title and text stay unset.
            getSupportActionBar().setTitle(AppUtils.formatName(playingExerciseModel.getmExerciseName()));
            exerciseDetailTv.setText(Html.fromHtml(playingExerciseModel.getmExerciseDetail()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
