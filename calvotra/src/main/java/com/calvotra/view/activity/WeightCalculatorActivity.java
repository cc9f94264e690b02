/*
 * Shows a BMI summary card and a weight history line chart, and keeps a plain-text weight log in
 * internal storage. On create it binds views, loads the recommended-workout JSON asset into the
 * shared AppConstant.WORKOUT_MODEL and requests a native ad. On every resume, and whenever
 * CalculatorDialog calls back through sendRequestCode, it re-reads the stored calculator values to
 * refresh the card and rebuilds the chart. The chart and the log share the "gaph.txt" file:
 * generateLineData may write it, then Utils.getGraphEntryList and the x-axis label formatter read
 * it. Calculator values come from the AppPreference keys "bmi", "mass" and "weight".
 */
package com.calvotra.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.gson.Gson;
import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.model.WorkoutRecomendedModel;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.JsonReadUtils;
import com.calvotra.utils.Utils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements CalculatorDialog.InterfaceCommunicator so that the dialog it opens can call
 * sendRequestCode when it finishes.
 */
public class WeightCalculatorActivity extends AppCompatActivity implements CalculatorDialog.InterfaceCommunicator {

    private static final int REQ_CODE = 123;
    @BindView(R.id.barchart)
    CombinedChart mChart;
    /**
     * Set in onCreate before any read; every other method reads calculator values through it, so
     * none of them may run before onCreate.
     */
    AppPreference appPreference;
    @BindView(R.id.bmi_action_instruction)
    TextView bmiInstructionTv;
    @BindView(R.id.bmi_detail_instruction)
    TextView bmiDetail;
    @BindView(R.id.bmi_action_calculate)
    TextView bmiCalculateTv;
    @BindView(R.id.bmi_title)
    TextView bmiTitle;
    @BindView(R.id.bmi_title_text)
    TextView bmiTitleText;
    @BindView(R.id.native_ad_banner)
    NativeExpressAdView nativeExpressAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_calculator);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout and every later method uses those fields.
        ButterKnife.bind(this);
        appPreference = AppPreference.getInstance(this);

        // To read & Convert an Json Array to Class Model
        readAndConvertJsonArrayToClassModel();

        Utils.printDateFormat();
        adsInitialization();
        getSupportActionBar().setTitle(getString(R.string.activity_calculator));


    }

    private void adsInitialization() {
        // The ad view keeps its layout visibility until the listener below reports a loaded ad, so
        // a failed load leaves it as it was.
        nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        nativeExpressAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Parses the asset through JSONArray first, which rejects text that is not a JSON array, then
     * re-serialises it for Gson to map into WorkoutRecomendedModel objects. On a JSONException the
     * error is only printed, and the shared model keeps whatever it held before.
     */
    private void readAndConvertJsonArrayToClassModel() {
        String jsonString = JsonReadUtils.loadJSONFromAsset("workout_json/recomended.json");
        List<WorkoutRecomendedModel> workoutRecomendedModel;
        try {
            Gson mGson = new Gson();
            JSONArray jsonArray = new JSONArray(jsonString);
            // Arrays.asList returns a fixed-size list backed by the parsed array, so later code
            // cannot add elements to or remove elements from the stored list.
            workoutRecomendedModel = Arrays.asList(mGson.fromJson(jsonArray.toString(), WorkoutRecomendedModel[].class));
            AppConstant.WORKOUT_MODEL.setWorkoutRecomendedModel(workoutRecomendedModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as coming back from CalculatorResultActivity,
        // so the card and chart reflect values saved elsewhere.
        setFitniessCalculator();
        loadGraphData();
    }

    /**
     * Whether a "bmi" value is stored decides the card's state. With one, the result link and
     * category label show and the help text hides; without one, the reverse.
     */
    private void setFitniessCalculator() {
        if (appPreference.getCalculatorValue("bmi") != null) {
            bmiInstructionTv.setVisibility(View.VISIBLE);
            bmiDetail.setVisibility(View.GONE);
            bmiTitleText.setVisibility(View.VISIBLE);
            float bmi = (Float.parseFloat(appPreference.getCalculatorValue("bmi")));
            // Shows the stored mass with at most two decimals, followed by the stored unit; a mass
            // of "70.456" with unit "kg" reads "70.46 kg".
            bmiTitle.setText((new DecimalFormat("##.##").format
                    ((Float.parseFloat(appPreference.getCalculatorValue("mass")))) + " " + (appPreference.getCalculatorValue("weight"))));
            // The bands are half-open, so each value lands in exactly one: 18.5 and 24.99 are
            // normal, while 25 is overweight.
            if (bmi < 16) {
                bmiTitleText.setText(getString(R.string.severely_under_weight));
            } else if (bmi >= 16 && bmi < 18.5) {
                bmiTitleText.setText(getString(R.string.under_weight));

            } else if (bmi >= 18.5 && bmi < 25) {
                bmiTitleText.setText(getString(R.string.normal));

            } else if (bmi >= 25 && bmi < 30) {
                bmiTitleText.setText(getString(R.string.overweight));

            } else if (bmi >= 30) {
                bmiTitleText.setText(getString(R.string.obese));

            }

        } else {

            bmiInstructionTv.setVisibility(View.GONE);
            bmiDetail.setVisibility(View.VISIBLE);
            bmiTitleText.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

    }

    @OnClick({R.id.bmi_action_calculate, R.id.bmi_action_instruction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bmi_action_instruction:
                // Opens the result screen only when a BMI is stored; otherwise the click does
                // nothing.
                if (appPreference.getCalculatorValue("bmi") != null) {
                    Intent intent = new Intent(this, CalculatorResultActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                }
                break;

            case R.id.bmi_action_calculate:
                CalculatorDialog calculatorDialog = new CalculatorDialog();
                // Registering this activity lets the dialog call sendRequestCode, which refreshes
                // the card and chart without waiting for onResume.
                calculatorDialog.setInterfaceCommunicator(this);
                calculatorDialog.show(getSupportFragmentManager(), "Calculator");
                break;


        }
    }

    @Override
    public void sendRequestCode(int code) {
        setFitniessCalculator();
        loadGraphData();
    }

    //load Simple graph data
    private void loadGraphData() {
        // Reconfigures the whole chart on each call, since this runs on every resume and after
        // every calculation. Both y-axes start at zero, and the x-axis steps in whole units, one
        // per log row.
        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(true);
        mChart.setHighlightFullBarEnabled(true);
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.LINE
        });

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawLabels(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);

        final XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);

        CombinedData data = new CombinedData();
        data.clearValues();

        // The line data must be set before getXMax is read below, because the x-axis maximum is
        // taken from the loaded points.
        data.setData(generateLineData());

        xAxis.setAxisMaximum(data.getXMax());

        // The labels come from the same log file that generateLineData has just updated, so the
        // formatter sees the current rows.
        final List<String> labels = Utils.getGraphXaxisLabel("gaph.txt");
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The index wraps with modulo, so an x value past the end reuses earlier labels:
                // with 3 labels, x = 4 shows label 1.
                String label = labels.get(((int) value)  % labels.size());
                return Utils.getTextDateLabel(label);
            }
        });
        // set data
        mChart.setData(data);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightFullBarEnabled(false);
        // Called after setData because the visible range is measured against the loaded data. At
        // most six x-units show at once, and the rest scroll.
        mChart.setVisibleXRangeMaximum(6);

        Legend l = mChart.getLegend();

        l.setForm(Legend.LegendForm.CIRCLE);

        mChart.invalidate();
    }


    /**
     * Updates the weight log in "gaph.txt", then builds the line set from it. The log is written
     * only while the "graph_list" preference is false, and the flag is set to true at the end, so
     * once it is set this method only reads the file. Each row holds a mass, a space and a date
     * string from Utils.getDigitalDate.
     */
    private LineData generateLineData() {
        if (!appPreference.getBoolean("graph_list")) {
            boolean isNewEntry = true;
            String firstRows = "";
            String savedGraph = JsonReadUtils.readFileFromInternalMemory("gaph.txt");
            StringBuilder graphData = new StringBuilder();
            if (savedGraph != null && !savedGraph.isEmpty()) {
                // Rows are copied one by one. Any row containing today's label from
                // Utils.getCurrentDateLabel is replaced with the current mass and date, and all
                // other rows are kept unchanged.
                String dataArray[] = savedGraph.split("\n");
                for (int i = 0; i < dataArray.length; i++) {
                    if (dataArray[i].contains(Utils.getCurrentDateLabel())) {
                        float mass;
                        if (appPreference.getCalculatorValue("weight").equals("lb")) {
                            // Pound values are scaled by 0.45454544 before logging, so a stored
                            // mass of 150 with unit "lb" is logged as about 68.18.
                            mass = 0.45454544f * (Float.parseFloat(appPreference.getCalculatorValue("mass")));
                        } else {
                            mass = (Float.parseFloat(appPreference.getCalculatorValue("mass")));
                        }
                        dataArray[i] = mass + " " + Utils.getDigitalDate(0f) + "\n";
                        graphData.append(dataArray[i]);
                        isNewEntry = false;

                    } else {
                        graphData.append(dataArray[i] + "\n");
                    }
                }

                // No row matched today, so the current mass is appended as a new row at the end.
                if (isNewEntry) {
                    float mass;
                    if (appPreference.getCalculatorValue("weight").equals(getString(R.string.weight_limit_lb_text))) {
                        mass = 0.45454544f * (Float.parseFloat(appPreference.getCalculatorValue("mass")));
                    } else {
                        mass = (Float.parseFloat(appPreference.getCalculatorValue("mass")));
                    }
                    graphData.append(mass + " " + Utils.getDigitalDate(0f) + "\n");
                }

                JsonReadUtils.writeFileInternalMemory(graphData.toString(), "gaph.txt");
                // The file is read back only to print the saved contents.
                savedGraph = JsonReadUtils.readFileFromInternalMemory("gaph.txt");
                System.out.println("Update or created: " + savedGraph.toString());
            } else {

                // With no saved log, two starter rows are written using date offsets 0 and 1. A
                // missing mass is written as 0.0; otherwise the stored mass string is written as
                // it is.
                for (float i = 0; i < 2; i++) {
                    firstRows += (appPreference.getCalculatorValue("mass") == null ? 0.0 : appPreference.getCalculatorValue("mass")) + " " + Utils.getDigitalDate(i) + "\n";
                }
                JsonReadUtils.writeFileInternalMemory(firstRows, "gaph.txt");
                System.out.println("Created " + firstRows);
            }
            appPreference.setBoolean("graph_list", true);
        }
        LineData d = new LineData();
        // The entries come from Utils.getGraphEntryList, which is given the file name and the
        // stored unit. The set is drawn as a smooth curve against the left axis, with no value
        // labels.
        LineDataSet set = new LineDataSet(Utils.getGraphEntryList("gaph.txt", appPreference.getCalculatorValue("weight")), "Weight");
        set.setColor(Color.MAGENTA);
        set.setLineWidth(2f);
        set.setCircleColor(getResources().getColor(R.color.holo_yellow_dark));
        set.setCircleRadius(5f);
        set.setCircleColorHole(getResources().getColor(R.color.holo_yellow_dark));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        return d;
    }

}
