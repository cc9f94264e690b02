/*
 * Shows the body calculator results saved in AppPreference (gender, weight with its unit, height
 * in feet and inches, age, BMI, BMR), draws a read-only BMI bar, and gives hints chosen by BMI
 * range. onCreate fills the views and then starts a background task that loads the per-language
 * recommendation lists; setHintsAndDescription has nothing to show until that load finishes. The
 * exercise button and the edit dialog both drive setHintsAndDescription. Its place in the
 * exercise/food cycle is kept in typeCheck and the button's tag, and the dialog callback resets
 * both before redrawing.
 */
package com.pelvenex.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenex.R;
import com.pelvenex.manager.JsonManager;
import com.pelvenex.model.ProgressItem;
import com.pelvenex.model.WorkoutRecomendedModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.BellyThreadPoolExecutor;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.custom.CustomSeekBar;
import com.pelvenex.view.fragment.CalculatorDialogFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CalculatorResultActivity extends AppCompatActivity implements CalculatorDialogFragment.InterfaceCommunicator {

    /**
     * Selects the list the next setHintsAndDescription call shows: 0 for exercises, 1 for foods.
     * That method flips it after each hint it shows, and sendRequestCode resets it to 0.
     */
    int typeCheck = 0;
    Float bmi;
    private AppPreference appPreference;
    /**
     * Holds one entry per language, indexed by AppUtils.getSelectedLanguage. ReadJsonMapModel
     * fills it on a background thread, and it is read on the main thread after onPostExecute.
     */
    List<WorkoutRecomendedModel> workoutRecomendedModel;
    @BindView(R.id.tv_gender)
    TextView genderTvLabel;
    @BindView(R.id.tv_weight)
    TextView weightTvLabel;
    @BindView(R.id.tv_height_calculator)
    TextView heightTvLabel;
    @BindView(R.id.tv_age)
    TextView ageTvLabel;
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
    TextView descriptionTv;

    @BindView(R.id.exercise)
    Button recExerImgBtn;

    @BindView(R.id.seekbar_bmi)
    CustomSeekBar seekbar;

    @BindView(R.id.bmi_action_calculate)
    AppCompatButton editWeight;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ArrayList<ProgressItem> progressItemList;

    private ProgressItem mProgressItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_result);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appPreference = AppPreference.getInstance(this);

        getSupportActionBar().setTitle(getString(R.string.activity_calculator_result));

        AnalyticsUtils.sendAnalytics("calculator_recommended", "calculator_result_screen");

        setupAndFillUI();

        // Uses this activity as the dialog's callback, so a recalculation comes back through
        // sendRequestCode.
        editWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalculatorDialogFragment dialog = new CalculatorDialogFragment();
                dialog.setInterfaceCommunicator(CalculatorResultActivity.this);
                dialog.show(getSupportFragmentManager(), "Calculator");
            }
        });
        // Runs last because onPostExecute passes bmi on, and setupAndFillUI has to set bmi first.
        readAndConvertJsonArrayToClassModel();
    }

    private void initBMIBar() {
        // mutate() keeps the alpha change on this seek bar's own thumb drawable and not on a
        // drawable shared with other views.
        seekbar.getThumb().mutate().setAlpha(0);
        // The BMI bar is display-only, so touches are consumed
        seekbar.setOnTouchListener((view, mEvent) -> true);

        // Builds a new list on each call, so calling setupAndFillUI again after a recalculation
        // doesn't add to the old list. The six segment sizes 6, 2.5, 6, 5, 5 and 25 sum to 49.5,
        // and the last two are both labelled obese.
        progressItemList = new ArrayList<>();
        mProgressItem = new ProgressItem(6, getResources().getColor(R.color.holo_blue_dark), getString(R.string.severely_under_weight));
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem(2.5f, getResources().getColor(R.color.blue), getString(R.string.under_weight));
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem(6, getResources().getColor(R.color.green), getString(R.string.normal));
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem(5, getResources().getColor(R.color.yellow), getString(R.string.overweight));
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem(5, getResources().getColor(R.color.red), getString(R.string.obese));
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem(25, getResources().getColor(R.color.holo_red_dark), getString(R.string.obese));
        progressItemList.add(mProgressItem);

        seekbar.initData(progressItemList, bmi);
        seekbar.invalidate();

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


    private void setupAndFillUI() {
        String gender = appPreference.getCalculatorValue("gender");
        String weight = appPreference.getCalculatorValue("weight");
        String mass = appPreference.getCalculatorValue("mass");
        String feet = appPreference.getCalculatorValue("feets");
        String inch = appPreference.getCalculatorValue("inchs");
        String age = appPreference.getCalculatorValue("age");
        // Gives 0 when no value is stored. A stored value that isn't a number makes
        // Float.parseFloat throw NumberFormatException.
        bmi = appPreference.getCalculatorValue("bmi") == null ? 0 : Float.parseFloat(appPreference.getCalculatorValue("bmi"));
        Float bmr = appPreference.getCalculatorValue("bmr") != null ? Float.parseFloat(appPreference.getCalculatorValue("bmr")) : 0;

        // Any stored gender other than "Male" shows the female text.
        if (gender.equals("Male")) {
            genderTv.setText(getString(R.string.text_male));
        } else {
            genderTv.setText(getString(R.string.text_female));
        }

        // The "mass" key holds the number and "weight" holds the unit, so "70" and "kg" show as
        // 70, a tab, then kg.
        weightTv.setText(mass + "\t" + weight);
        heightTv.setText(feet + "'" + inch + "\"ft");
        ageTv.setText(age + " " + getString(R.string.year));

        // Shows up to two decimals, so 22.456 shows as 22.46 and 0 shows as 0.
        bmiTv.setText(new DecimalFormat("##.##").format(bmi));
        bmrTv.setText(new DecimalFormat("##.##").format(bmr));

        genderTvLabel.setText(getString(R.string.gender_label));
        weightTvLabel.setText(getString(R.string.weight_label));
        ageTvLabel.setText(getString(R.string.age_label));
        heightTvLabel.setText(getString(R.string.height_label));

        initBMIBar();
    }


    private void readAndConvertJsonArrayToClassModel() {
        new ReadJsonMapModel().executeOnExecutor(BellyThreadPoolExecutor.getInstance());
    }


    public class ReadJsonMapModel extends
            AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Loads only when nothing is loaded yet, so the existing lists are reused.
            if (workoutRecomendedModel == null)
                workoutRecomendedModel = JsonManager.getInstance().getWorkoutRecomendedModel();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Clicks made before the load do nothing, so typeCheck is normally still 0 here and
            // the first hint is an exercise hint.
            setHintsAndDescription(bmi);
        }
    }

    // Alternates between exercise hints (typeCheck 0) and food hints (typeCheck 1);
    // tag "1" means the next click starts the exercise screen.
    private void setHintsAndDescription(float bmi) {

        String value = null;


        int selectedLanguage = AppUtils.getSelectedLanguage(appPreference.getValueString("selected_language"));


        // Until the background load finishes, the method changes no view or flag.
        if (workoutRecomendedModel != null) {

            // Food branch. The BMI bands (below 16, 16 to under 18.5, 18.5 to under 25, 25 to
            // under 30, and 30 or more) map to list items 0 to 4. A missing BMI of 0 falls in the
            // first band.
            if (typeCheck == 1) {
                if (bmi < 16) {
                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(0);

                } else if (bmi >= 16 && bmi < 18.5) {
                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(1);

                } else if (bmi >= 18.5 && bmi < 25) {

                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(2);
                    // For a BMI of 18.5 or more, a shown food hint sets tag "1", so the next click
                    // starts the workout instead of showing another hint.
                    recExerImgBtn.setTag("1");
                } else if (bmi >= 25 && bmi < 30) {
                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(3);
                    recExerImgBtn.setTag("1");

                } else if (bmi >= 30) {
                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedFoodsList().get(4);
                    recExerImgBtn.setTag("1");
                }

                descriptionTv.setText(Html.fromHtml(value));
                if (recExerImgBtn.getTag() != null && recExerImgBtn.getTag().equals("1")) {
                    recExerImgBtn.setText(getString(R.string.start_exercise_text));
                } else {
                    recExerImgBtn.setText(getString(R.string.action_text_recomended));

                }
                typeCheck = 0;
            } else {
                if (bmi < 16) {
                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(0);
                    // Below 18.5 the tag is forced to "0", so these users keep alternating between
                    // exercise and food hints and never reach the start-exercise step.
                    recExerImgBtn.setTag("0");
                } else if (bmi >= 16 && bmi < 18.5) {
                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(1);
                    recExerImgBtn.setTag("0");
                } else if (bmi >= 18.5 && bmi < 25) {

                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(2);
                } else if (bmi >= 25 && bmi < 30) {
                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(3);

                } else if (bmi >= 30) {
                    value = workoutRecomendedModel.get(selectedLanguage).getRecomendedExerciseList().get(4);

                }
                // Example with BMI 22: the first call shows exercise item 2 and sets typeCheck to
                // 1. A click shows food item 2 and sets tag "1", and the next click lands here and
                // opens MainActivity. With BMI 17 the tag is "0", so the cycle just repeats.
                if (recExerImgBtn.getTag() != null && recExerImgBtn.getTag().equals("1")) {
                    AnalyticsUtils.sendAnalytics("calculator_recommended_start", "calculator_result_start_exercise");

                    Intent intent = new Intent(CalculatorResultActivity.this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the stack and
                    // closes the screens above it, and finish() removes this screen as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("home_fragment", true);
                    startActivity(intent);
                    finish();
                } else {

                    recExerImgBtn.setText(getString(R.string.action_text_recomended));

                    descriptionTv.setText(Html.fromHtml(value));
                    // Only set when the exercise hint is actually shown, so the food hint comes
                    // next.
                    typeCheck = 1;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    @OnClick(R.id.exercise)
    public void onRecomendedClicked() {
        setHintsAndDescription(bmi);
    }

    /**
     * CalculatorDialogFragment calls this after values are edited, and the code argument is
     * ignored. Clearing typeCheck and the tag restarts the cycle from the exercise hint.
     * setupAndFillUI runs before setHintsAndDescription so that bmi already holds the newly stored
     * value.
     */
    @Override
    public void sendRequestCode(int code) {
        typeCheck = 0;
        recExerImgBtn.setTag(null);
        setupAndFillUI();
        setHintsAndDescription(bmi);
    }


}
