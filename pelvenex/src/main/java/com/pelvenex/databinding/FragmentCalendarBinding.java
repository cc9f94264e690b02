/*
 * Gives typed access to the views of the calendar screen layout: two CardViews, a FrameLayout, two
 * TextViews with matching ImageViews, a RobotoCalendarView, and the included weight tracker card
 * as a nested CardWeightTrackerBinding. The constructor stores each view and registers the nested
 * binding as contained in this one. The static overloads inflate R.layout.fragment_calendar, with
 * an optional parent and binding component, or bind a view already inflated from that layout.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.pelvenex.R;

public abstract class FragmentCalendarBinding extends ViewDataBinding {

    @NonNull
    public final CardView adContainerCv;
    @NonNull
    public final FrameLayout adContainerFl;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final TextView dotExe;
    @NonNull
    public final TextView dotWeight;
    /**
     * Binding for the included weight tracker card. Its views are reached through this field, for
     * example includeGraph.lineChart.
     */
    @NonNull
    public final CardWeightTrackerBinding includeGraph;
    @NonNull
    public final ImageView ivDotExe;
    @NonNull
    public final ImageView ivDotWeight;
    /**
     * Calendar view from the RobotoCalendarView library; nothing in this binding configures it.
     */
    @NonNull
    public final RobotoCalendarView robotoCalendarPicker;

    /**
     * No variables or getters: every field is assigned once here.
     */
    protected FragmentCalendarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView adContainerCv, FrameLayout adContainerFl, CardView cardView3, TextView dotExe, TextView dotWeight, CardWeightTrackerBinding includeGraph, ImageView ivDotExe, ImageView ivDotWeight, RobotoCalendarView robotoCalendarPicker) {
        super(bindingComponent, root, localFieldCount);
        this.adContainerCv = adContainerCv;
        this.adContainerFl = adContainerFl;
        this.cardView3 = cardView3;
        this.dotExe = dotExe;
        this.dotWeight = dotWeight;
        this.includeGraph = includeGraph;
        // Runs right after the field is assigned, so the value it registers is the included
        // binding. Rebind requests from that binding are then handled through this one.
        setContainedBinding(this.includeGraph);
        this.ivDotExe = ivDotExe;
        this.ivDotWeight = ivDotWeight;
        this.robotoCalendarPicker = robotoCalendarPicker;
    }

    /**
     * Uses the default component. When attachToRoot is false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, R.layout.fragment_calendar, null, false, bindingComponent);
    }
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from fragment_calendar, and casts the result to this type.
     */
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCalendarBinding)bind(bindingComponent, view, R.layout.fragment_calendar);
    }
}
