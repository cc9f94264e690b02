/*
 * Picks one tip by the day of the year and shows its text and benefit. The up arrow and the back
 * button leave the screen by the same path, so both play the slide-out animation.
 */
package com.pelvenex.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.pelvenex.R;
import com.pelvenex.databinding.ActivityTodayTipsBinding;
import com.pelvenex.model.TodayTip;
import com.pelvenex.utils.JsonReadUtils;

import java.util.Calendar;

/**
 * Today's tip and its benefit, from workout_json/today_tips.json: one tip a day, in turn through
 * the list.
 */
public class TodayTipsActivity extends AppCompatActivity {

    ActivityTodayTipsBinding activityTodayTipsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTodayTipsBinding = DataBindingUtil.setContentView(this, R.layout.activity_today_tips);
        setSupportActionBar(activityTodayTipsBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.today_tips_text));

        // The whole asset is parsed on each onCreate. An empty array would make the modulo below
        // throw ArithmeticException.
        TodayTip[] todayTips = new Gson().fromJson(JsonReadUtils.loadJSONFromAsset("workout_json/today_tips.json"), TodayTip[].class);
        // DAY_OF_YEAR starts at 1, so with 40 tips day 1 shows index 1, day 40 shows index 0, and
        // day 45 shows index 5.
        TodayTip todayTip = todayTips[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % todayTips.length];
        activityTodayTipsBinding.tvTip.setText(todayTip.getTip());
        activityTodayTipsBinding.tvBenefit.setText(todayTip.getBenefit());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled above. It goes through onBackPressed so the
        // exit animation is applied here too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed so the finishing activity's transition uses these
        // slide animations.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
