/*
 * Gives typed access to the views of the plan_days layout and offers the two ways to get one:
 * inflate a new view tree, or bind a tree already inflated from that layout. Every overload
 * without a component passes DataBindingUtil.getDefaultComponent() on to its twin. The twins hand
 * R.layout.plan_days to DataBindingUtil, which returns the binding instance for that layout. The
 * view fields are final and set once by the protected constructor, so they hold the same views for
 * the binding's whole life.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvenex.R;

/**
 * Binding for the plan_days layout: the toolbar, the plan picture, the days-left and percent
 * texts, the progress bar, the 30-day grid and the banner container.
 */
public abstract class PlanDaysBinding extends ViewDataBinding {

    /**
     * Each field holds a view that has an id in the layout; all seven are annotated non-null, so
     * the layout is expected to contain every one of them.
     */
    @NonNull
    public final ProgressBar daysProgressbar;
    @NonNull
    public final ImageView ivPlanType;
    @NonNull
    public final FrameLayout ntvAd;
    @NonNull
    public final RecyclerView rvDays;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDaysLeft;
    @NonNull
    public final TextView tvDaysPercentage;

    /**
     * The subclass locates the views in the tree and passes them in; localFieldCount is the number
     * of observable fields it watches.
     */
    protected PlanDaysBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ProgressBar daysProgressbar, ImageView ivPlanType, FrameLayout ntvAd, RecyclerView rvDays, Toolbar toolbar, TextView tvDaysLeft, TextView tvDaysPercentage) {
        super(bindingComponent, root, localFieldCount);
        this.daysProgressbar = daysProgressbar;
        this.ivPlanType = ivPlanType;
        this.ntvAd = ntvAd;
        this.rvDays = rvDays;
        this.toolbar = toolbar;
        this.tvDaysLeft = tvDaysLeft;
        this.tvDaysPercentage = tvDaysPercentage;
    }

    @NonNull
    public static PlanDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set through
        // DataBindingUtil.setDefaultComponent, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is false, root only supplies the layout
        // parameters for the new root view.
        return DataBindingUtil.<PlanDaysBinding>inflate(inflater, R.layout.plan_days, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlanDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root view is detached and has no layout parameters
        // from a container yet.
        return DataBindingUtil.<PlanDaysBinding>inflate(inflater, R.layout.plan_days, null, false, bindingComponent);
    }
    public static PlanDaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlanDaysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view has to be the root of a tree inflated from plan_days; the cast relies on
        // DataBindingUtil returning the binding registered for that layout.
        return (PlanDaysBinding)bind(bindingComponent, view, R.layout.plan_days);
    }
}
