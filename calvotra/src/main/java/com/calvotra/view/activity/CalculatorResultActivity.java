/*
 * Reads every value from the calculator's preference entries and the advice from
 * AppConstant.WORKOUT_MODEL, so both must be filled before the screen opens. onCreate fills the
 * texts and the band bar, then calls onRecomendedClicked once. That call loads the first advice.
 * From then on, the typeCheck field decides what each press of the one button does next.
 */
package com.calvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.model.WorkoutRecomendedModel;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.Utils;
import com.calvotra.view.custom.CustomSeekBar;

import java.text.DecimalFormat;

/**
 * Shows the values the calculator stored, the BMI on the coloured band bar and, on the button,
 * the exercise and then the food advice for the BMI's band. From a BMI of 18.5 up, the button
 * then offers to start the workout.
 */
public class CalculatorResultActivity extends AppCompatActivity {

    @BindView(R.id.tv_set_gender)
    TextView genderTv;
    @BindView(R.id.weight)
    TextView weightTv;
    @BindView(R.id.height)
    TextView heightTv;
    @BindView(R.id.resultAge)
    TextView ageTv;
    @BindView(R.id.BMI)
    TextView bmiTv;
    @BindView(R.id.BMR)
    TextView bmrTv;
    @BindView(R.id.description)
    WebView webviewTv;
    @BindView(R.id.exercise)
    Button recExerImgBtn;
    @BindView(R.id.seekbar_bmi)
    CustomSeekBar seekbar;
    AppPreference appPreference;
    float bmi;
    /**
     * 0: the next press shows the exercise advice; 1: the food advice; 2: it starts the workout.
     */
    int typeCheck = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_result);
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(this);
        getSupportActionBar().setTitle(getString(R.string.activity_calculator_result));

        // getCalculatorValue gives null before the calculator has run, and parsing null throws, so
        // this screen must only open after a calculation.
        bmi = Float.parseFloat(appPreference.getCalculatorValue("bmi"));
        // At most two decimals and no trailing zeros: 22.857143 shows as 22.86 and 25.0 as 25.
        DecimalFormat precision = new DecimalFormat("##.##");
        // Comparing from the constant side means a missing gender shows the female text rather
        // than failing.
        genderTv.setText(getString("Male".equals(appPreference.getCalculatorValue("gender")) ? R.string.text_male : R.string.text_female));
        weightTv.setText(appPreference.getCalculatorValue("mass") + " " + appPreference.getCalculatorValue("weight"));
        heightTv.setText(appPreference.getCalculatorValue("feets") + "'" + appPreference.getCalculatorValue("inchs") + "\"ft");
        ageTv.setText(appPreference.getCalculatorValue("age") + " " + getString(R.string.year));
        bmiTv.setText(precision.format(bmi));
        bmrTv.setText(precision.format(Float.parseFloat(appPreference.getCalculatorValue("bmr"))));

        // Bands: below 16, 16-18.5, 18.5-25, 25-30, 30-35 and 35 up; the bar only shows the value.
        seekbar.initData(new float[]{10, 16, 18.5f, 25, 30, 35, 60}, new int[]{
                getResources().getColor(R.color.holo_blue_dark), getResources().getColor(R.color.blue),
                getResources().getColor(R.color.green), getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.red), getResources().getColor(R.color.holo_red_dark)}, bmi);
        // Consuming every touch keeps the thumb fixed at the computed BMI.
        seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // This first call shows the exercise advice and moves typeCheck to 1, so the user's first
        // press shows the food advice.
        onRecomendedClicked();
    }

    @OnClick(R.id.exercise)
    public void onRecomendedClicked() {
        // CLEAR_TOP with SINGLE_TOP brings back a StartActivity already in the stack and closes
        // the screens above it, instead of adding a new one.
        if (typeCheck == 2) {
            Intent intent = new Intent(this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return;
        }
        // A BMI of 22.0 fails the tests for below 16 and below 18.5 and passes below 25, giving
        // band 2. A BMI of 31.0 falls through to band 4.
        int band = bmi < 16 ? 0 : bmi < 18.5 ? 1 : bmi < 25 ? 2 : bmi < 30 ? 3 : 4;
        // The selected language picks which per-language advice entry is used.
        WorkoutRecomendedModel advice = AppConstant.WORKOUT_MODEL.getWorkoutRecomendedModel()
                .get(Utils.getSelectedLanguage(appPreference.getValueString("selected_language")));
        String html = typeCheck == 0 ? advice.getRecomendedExerciseList().get(band) : advice.getRecomendedFoodsList().get(band);
        webviewTv.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        if (typeCheck == 0) {
            recExerImgBtn.setText(getString(R.string.action_text_recomended));
            typeCheck = 1;
        } else if (bmi >= 18.5) {
            recExerImgBtn.setText(getString(R.string.start_exercise_text));
            typeCheck = 2;
        } else {
            recExerImgBtn.setText(getString(R.string.action_text_exercise));
            typeCheck = 0;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow takes the same path as the back key, with its slide animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
