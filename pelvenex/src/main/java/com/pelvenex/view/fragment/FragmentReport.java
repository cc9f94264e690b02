/*
 * Shows the report tab: a calendar that marks exercise days and weigh-in days, and a weight line
 * chart with the current, heaviest and lightest weights in the unit the user picked.
 * ReportViewModel supplies the data as LiveData, and onCreateView registers each observer against
 * the view's lifecycle. Weight data is drawn only once a "bmi" calculator value is stored. Until
 * then the calculator dialog is opened, and its answer arrives in sendRequestCode, which refreshes
 * the unit label and opens the result screen. The last exercise and weigh-in lists are kept in
 * fields, so month navigation can mark the calendar again without a new query.
 */
package com.pelvenex.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.marcohc.robotocalendar.RobotoCalendarView;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.data.entity.UserWeight;
import com.pelvenex.databinding.FragmentCalendarBinding;
import com.pelvenex.manager.AdManager;
import com.pelvenex.model.WeightChartModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.view.activity.CalculatorResultActivity;
import com.pelvenex.view.activity.MainActivity;
import com.pelvenex.viewmodel.ReportViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FragmentReport extends Fragment implements RobotoCalendarView.RobotoCalendarListener,
        CalculatorDialogFragment.InterfaceCommunicator {

    /**
     * Assigned in onCreateView. Every helper below writes through it, so they only work after the
     * view has been created.
     */
    FragmentCalendarBinding fragmentCalendarBinding;
    private AppPreference appPreference;
    private ReportViewModel reportViewModel;
    /**
     * Both lists start empty, so a month change before the first emission marks nothing instead of
     * failing on null.
     */
    private List<UniqueDayEntity> exerciseDays = new ArrayList<>();
    private List<UserWeight> weighInDays = new ArrayList<>();
    private final static String ARG_SECTION_NUMBER = "section_number";

    public static FragmentReport newInstance(int sectionNumber) {
        FragmentReport fragment = new FragmentReport();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentCalendarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_calendar, container, false);
        appPreference = AppPreference.getInstance(AppConstant.mContext);
        AnalyticsUtils.sendAnalytics("weighted_graph", "graph_screen");

        // The ViewModel is scoped to this fragment, and every observer below uses the fragment's
        // view as its lifecycle owner, so a new view does not add a second set.
        reportViewModel = ViewModelProviders.of(this).get(ReportViewModel.class);
        // The listener has to be set for the month arrows to reach onRightButtonClick and
        // onLeftButtonClick.
        fragmentCalendarBinding.robotoCalendarPicker.setRobotoCalendarListener(this);

        fragmentCalendarBinding.robotoCalendarPicker.setShortWeekDays(false);
        fragmentCalendarBinding.robotoCalendarPicker.showDateTitle(true);
        fragmentCalendarBinding.robotoCalendarPicker.updateView();

        ObserverCalendar();

        // Only one of the two ad containers is filled: the card container from Lollipop up, and
        // the frame container below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AdManager.getInstance().loadNativeAppInstall(fragmentCalendarBinding.adContainerCv, 2);
            AnalyticsUtils.sendAnalytics("admob_native", "main_screen");

        } else {
            AdManager.getInstance().loadNativeAppInstall(fragmentCalendarBinding.adContainerFl, 2);
            AnalyticsUtils.sendAnalytics("admob_native", "main_screen");

        }

        reportViewModel.getUserWeight().observe(getViewLifecycleOwner(), userWeights -> {
            // An empty list changes nothing on screen, so the chart keeps whatever it last showed.
            if (userWeights.size() > 0) {
                // Without a stored bmi value, the weights are neither marked nor charted; the
                // dialog is opened instead.
                if (appPreference.getCalculatorValue("bmi") == null) {
                    showCalculateDialog();
                } else {
                    populateCalendarWeight(userWeights);
                    // Weights are converted with convertKGtoLB only for "lb"; any other unit shows
                    // the stored number unchanged. The last list element is taken as the current
                    // weight, so the order the ViewModel delivers decides which weigh-in that is.
                    if (appPreference.getCalculatorValue("weight").equals("lb")) {
                        fragmentCalendarBinding.includeGraph.tvCurrentWeight.setText(getString(R.string.weight_pattern,
                                AppUtils.convertKGtoLB(userWeights.get(userWeights.size() - 1).getWeight()),
                                getString(R.string.calculator_weight_pound_label)));
                    } else {
                        fragmentCalendarBinding.includeGraph.tvCurrentWeight.setText(getString(R.string.weight_pattern,
                                userWeights.get(userWeights.size() - 1).getWeight(),
                                getString(R.string.calculator_weight_kg_label)));
                    }
                    // The unit label is set before the chart is rebuilt, so both read the same
                    // preference value.
                    updateGraphUnit();
                    bindGraphData(userWeights);
                }
            }
        });


        reportViewModel.getMaxUserWeight().observe(getViewLifecycleOwner(), userWeight -> {

            // The else belongs to the inner if, so with no unit stored the text is left unchanged
            // rather than shown in kg. For example, unit "lb" converts the stored weight, while
            // unit "kg" shows it directly.
            if (appPreference.getCalculatorValue("weight") != null)
                if (appPreference.getCalculatorValue("weight").equals("lb"))
                    fragmentCalendarBinding.includeGraph.tvHeaviestWeight.setText(getString(R.string.weight_pattern,
                            AppUtils.convertKGtoLB(userWeight.getWeight()),
                            getString(R.string.calculator_weight_pound_label)));
                else
                    fragmentCalendarBinding.includeGraph.tvHeaviestWeight.setText(getString(R.string.weight_pattern,
                            userWeight.getWeight(), getString(R.string.calculator_weight_kg_label)));
        });


        // Uses the same unit handling as the heaviest weight above, including leaving the text
        // unchanged when no unit is stored.
        reportViewModel.getMinUserWeight().observe(getViewLifecycleOwner(), userWeight -> {
            if (appPreference.getCalculatorValue("weight") != null)
                if (appPreference.getCalculatorValue("weight").equals("lb"))
                    fragmentCalendarBinding.includeGraph.tvLightestWeight.setText(getString(R.string.weight_pattern,
                            AppUtils.convertKGtoLB(userWeight.getWeight()),
                            getString(R.string.calculator_weight_pound_label)));
                else
                    fragmentCalendarBinding.includeGraph.tvLightestWeight.setText(getString(R.string.weight_pattern,
                            userWeight.getWeight(), getString(R.string.calculator_weight_kg_label)));
        });


        // The button opens the calculator on demand. The tag check in showCalculateDialog stops a
        // second copy from opening.
        fragmentCalendarBinding.includeGraph.bmiActionCalculate.setOnClickListener(view -> showCalculateDialog());
        return fragmentCalendarBinding.getRoot();
    }

    private void ObserverCalendar() {
        // Each emission marks every day in the new list. Marks from earlier emissions are not
        // cleared here.
        reportViewModel.getAllUniqueDays().observe(getViewLifecycleOwner(), uniqueDayEntities -> {
            populateCalendarExercise(uniqueDayEntities);
        });
    }


    private void populateCalendarExercise(List<UniqueDayEntity> allUniqueDays) {
        exerciseDays = allUniqueDays;
        // One Calendar is reused for every mark, and each dayId is read as epoch milliseconds.
        Calendar currentCalendar = Calendar.getInstance();

        for (int i = 0; i < allUniqueDays.size(); i++) {
            currentCalendar.setTimeInMillis(allUniqueDays.get(i).getDayId());
            // Exercise days use the first circle image and weigh-in days the second, so the two
            // kinds are marked differently.
            fragmentCalendarBinding.robotoCalendarPicker.markCircleImage1(currentCalendar);
        }
    }


    private void populateCalendarWeight(List<UserWeight> userWeights) {
        weighInDays = userWeights;
        Calendar currentCalendar = Calendar.getInstance();
        for (int i = 0; i < userWeights.size(); i++) {
            currentCalendar.setTimeInMillis(userWeights.get(i).getTime());
            fragmentCalendarBinding.robotoCalendarPicker.markCircleImage2(currentCalendar);
        }
    }

    /**
     * The result comes back through sendRequestCode. The dialog can be opened both from the weight
     * observer and from setUserVisibleHint; one already shown is not opened again.
     */
    private void showCalculateDialog() {
        if (getFragmentManager().findFragmentByTag("Calculator") != null) return;
        CalculatorDialogFragment calculatorDialogFragment = new CalculatorDialogFragment();
        // The communicator is set before show, so sendRequestCode has a target when the dialog
        // reports back.
        calculatorDialogFragment.setInterfaceCommunicator(this);
        calculatorDialogFragment.show(getFragmentManager(), "Calculator");
    }

    /**
     * The calendar shows another month without marks: the marks of that month are set again. The
     * day clicks do nothing.
     */
    @Override
    public void onRightButtonClick() {
        // Both cached lists are replayed; the ViewModel is not queried again.
        populateCalendarExercise(exerciseDays);
        populateCalendarWeight(weighInDays);
    }

    @Override
    public void onLeftButtonClick() {
        populateCalendarExercise(exerciseDays);
        populateCalendarWeight(weighInDays);
    }

    @Override
    public void onDayClick(Calendar date) {

    }

    @Override
    public void onDayLongClick(Calendar date) {

    }

    private void bindGraphData(List<UserWeight> userWeight) {
        // "kg" maps to 0, and every other stored unit, such as "lb", maps to 1.
        int wType = appPreference.getCalculatorValue("weight").equals("kg") ? 0 : 1;
        WeightChartModel weightChartModel = getChartData(userWeight, wType);
        fragmentCalendarBinding.includeGraph.lineChart.setDrawGridBackground(false);

        // enable touch gestures
        fragmentCalendarBinding.includeGraph.lineChart.setDragEnabled(true);
        // Only horizontal scaling is on: pinching stretches the day axis while the weight range
        // stays fixed.
        fragmentCalendarBinding.includeGraph.lineChart.setScaleEnabled(true);
        fragmentCalendarBinding.includeGraph.lineChart.setScaleYEnabled(false);
        fragmentCalendarBinding.includeGraph.lineChart.setScaleXEnabled(true);


        fragmentCalendarBinding.includeGraph.lineChart.setDragDecelerationEnabled(true);

        Description description = fragmentCalendarBinding.includeGraph.lineChart.getDescription();
        // An empty text hides the chart's default description label.
        description.setText("");

        //XAxis settings
        XAxis xAxis = fragmentCalendarBinding.includeGraph.lineChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Old month lines are removed first. This method runs on every weight update and would
        // otherwise stack duplicate lines.
        xAxis.removeAllLimitLines();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // The X axis counts whole days from the model's start time, and the formatter turns each
        // offset back into a day of the month.
        xAxis.setAxisMinimum(weightChartModel.getMinDayOffset());
        xAxis.setAxisMaximum(weightChartModel.getMaxDayOffset());
        xAxis.setValueFormatter(new TimeXAxisValueFormatter(weightChartModel.getStartTime()));

        for (WeightChartModel.WeightChartMonthLine monthLine : weightChartModel.getMonthLines()) {
            // Each month line sits at its day offset and carries the month name as its label.
            LimitLine ll1 = new LimitLine(monthLine.getValue(), monthLine.getName());
            ll1.setLineWidth(1f);
            ll1.enableDashedLine(10f, 10f, 0f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll1.setTextSize(8f);
            xAxis.addLimitLine(ll1);
        }

        //Y Axis Settings
        YAxis leftAxis = fragmentCalendarBinding.includeGraph.lineChart.getAxisLeft();
        // Cleared for the same reason as the X axis lines, since this runs again on each update.
        leftAxis.removeAllLimitLines();
        // The weight axis is bounded by the minimum and maximum the model computed in parse.
        leftAxis.setAxisMaximum(weightChartModel.getMaxWeight());
        leftAxis.setAxisMinimum(weightChartModel.getMinWeight());


        // limit lines are drawn behind data (and not on top)
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);
        fragmentCalendarBinding.includeGraph.lineChart.getAxisRight().setEnabled(false);

        // Data is set before the visible range, because the chart applies visible-range limits to
        // the data it already holds.
        setData(weightChartModel);
        // Between 8 and 60 day offsets are visible at once.
        fragmentCalendarBinding.includeGraph.lineChart.setVisibleXRangeMinimum(8f);
        fragmentCalendarBinding.includeGraph.lineChart.setVisibleXRangeMaximum(60f);
        // moveViewToX puts the given x at the left edge. The second call shifts it back seven
        // days, so the latest week is in view. For example, a max offset of 40 leaves offset 33 at
        // the left edge.
        fragmentCalendarBinding.includeGraph.lineChart.moveViewToX(weightChartModel.getMaxDayOffset());
        fragmentCalendarBinding.includeGraph.lineChart.moveViewToX(weightChartModel.getMaxDayOffset() - 7);


        // get the legend
        Legend l = fragmentCalendarBinding.includeGraph.lineChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
    }


    private WeightChartModel getChartData(List<UserWeight> userWeight, int wType) {
        WeightChartModel weightChartModel = new WeightChartModel(getContext());
        weightChartModel.parse(userWeight, wType);
        return weightChartModel;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateGraphUnit() {
        // As in the observers, the else pairs with the inner if, so no stored unit leaves the
        // label unchanged.
        if (appPreference.getCalculatorValue("weight") != null)
            if (appPreference.getCalculatorValue("weight").equals("lb"))
                fragmentCalendarBinding.includeGraph.graphWtType.setText(getString(R.string.calculator_weight_pound_label));
            else
                fragmentCalendarBinding.includeGraph.graphWtType.setText(getString(R.string.calculator_weight_kg_label));
    }

    private void setData(WeightChartModel weightChartModel) {

        ArrayList<Entry> values = new ArrayList<>();

        for (WeightChartModel.WeightChartRecord record : weightChartModel.getWeightRecords()) {
            // Each point's x is its day offset from the start and its y is its weight, matching
            // the axes set in bindGraphData.
            values.add(new Entry(record.getDaysFromStart(), record.getWeight()));
        }

        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        LineDataSet set1;

        // When the chart already holds a data set, only its values are replaced and the data
        // notified, so the styling from the first build stays.
        if (fragmentCalendarBinding.includeGraph.lineChart.getData() != null &&
                fragmentCalendarBinding.includeGraph.lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) fragmentCalendarBinding.includeGraph.lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            fragmentCalendarBinding.includeGraph.lineChart.getData().notifyDataChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, getString(R.string.weight_label));
            set1.setDrawIcons(false);
            set1.setColor(color);
            set1.setLineWidth(3f);
            set1.setCircleRadius(4f);
            set1.setDrawCircles(true);
            set1.setCircleColor(color);
            set1.setDrawValues(false);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);

            // set the filled area
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set1.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
            } else {
                set1.setFillColor(Color.BLACK);
            }


            // create a data object with the data sets
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            LineData data = new LineData(dataSets);

            // set data
            fragmentCalendarBinding.includeGraph.lineChart.setData(data);
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The dialog is considered only while MainActivity's static flag reports that the
            // activity is not destroyed.
            if (!MainActivity.isActivityDestroyed) {
                // appPreference is set in onCreateView, so before the view is created nothing is
                // asked here.
                if (appPreference != null && appPreference.getCalculatorValue("bmi") == null)
                    showCalculateDialog();

            }
        }
    }


    @Override
    public void sendRequestCode(int code) {
        // The unit label is read again from the preference after the dialog returns; the code
        // argument itself is not read.
        updateGraphUnit();
        if (!MainActivity.isActivityDestroyed) {
            startActivity(new Intent(getActivity(), CalculatorResultActivity.class));
        }
    }


    /**
     * Turns an X axis day offset into a two-digit day of the month, counted from the chart's start
     * time.
     */
    public class TimeXAxisValueFormatter implements IAxisValueFormatter {

        private long mTimeStart;
        /**
         * The Calendar is reset to the start time on every call, so offsets never accumulate
         * across labels.
         */
        private Calendar calendar = Calendar.getInstance();
        private SimpleDateFormat dayFormat = new SimpleDateFormat("dd");

        public TimeXAxisValueFormatter(long startTime) {
            this.mTimeStart = startTime;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            calendar.setTimeInMillis(mTimeStart);
            // The float offset is truncated, not rounded: 3.7 becomes 3 days after the start. A
            // start on the 30th of a 31-day month plus 3 gives "02".
            calendar.add(Calendar.DATE, (int) value);
            return dayFormat.format(calendar.getTime());
        }
    }
}
