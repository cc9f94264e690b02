/*
 * Gives typed access to the views of the weight tracker card layout: a BMI calculate button, the
 * card container, title and type labels, a LineChart from the MPAndroidChart library, and labels
 * for current, heaviest and lightest weight. It declares no bindable variables, so nothing here
 * writes view contents; callers set them through these public final fields. Instances come from
 * the inflate overloads for R.layout.card_weight_tracker, or from bind on a view already inflated
 * from that layout.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.pelvenex.R;

public abstract class CardWeightTrackerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton bmiActionCalculate;
    /**
     * The card at the root of the layout; the subclass fills it from slot 0 of its view array.
     */
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final TextView graphTitle;
    @NonNull
    public final TextView graphWtType;
    /**
     * Chart view. Nothing in this binding sets its data or styling.
     */
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final TextView tvCurrentWeight;
    @NonNull
    public final TextView tvHeaviestWeight;
    @NonNull
    public final TextView tvLightestWeight;

    /**
     * Each view is stored once in a final field. localFieldCount is forwarded to ViewDataBinding.
     */
    protected CardWeightTrackerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatButton bmiActionCalculate, CardView cardView2, TextView graphTitle, TextView graphWtType, LineChart lineChart, TextView tvCurrentWeight, TextView tvHeaviestWeight, TextView tvLightestWeight) {
        super(bindingComponent, root, localFieldCount);
        this.bmiActionCalculate = bmiActionCalculate;
        this.cardView2 = cardView2;
        this.graphTitle = graphTitle;
        this.graphWtType = graphWtType;
        this.lineChart = lineChart;
        this.tvCurrentWeight = tvCurrentWeight;
        this.tvHeaviestWeight = tvHeaviestWeight;
        this.tvLightestWeight = tvLightestWeight;
    }

    /**
     * The three-argument form adds the default component. Both parent-taking forms end in
     * DataBindingUtil.inflate with card_weight_tracker.
     */
    @NonNull
    public static CardWeightTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardWeightTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CardWeightTrackerBinding>inflate(inflater, R.layout.card_weight_tracker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardWeightTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root is not attached and gets no layout parameters from one.
     */
    @NonNull
    public static CardWeightTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CardWeightTrackerBinding>inflate(inflater, R.layout.card_weight_tracker, null, false, bindingComponent);
    }
    public static CardWeightTrackerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from card_weight_tracker. FragmentCalendarBinding holds an instance of
     * this type as includeGraph.
     */
    public static CardWeightTrackerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CardWeightTrackerBinding)bind(bindingComponent, view, R.layout.card_weight_tracker);
    }
}
