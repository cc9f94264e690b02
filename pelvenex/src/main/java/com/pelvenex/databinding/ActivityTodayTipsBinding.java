/*
 * Declares the typed handles for the daily tips screen: a toolbar and two text views. It also
 * provides the static inflate and bind entry points, both inflate chains ending in
 * DataBindingUtil.inflate with the activity_today_tips layout id. The concrete subclass looks up
 * the views and passes them to the protected constructor, which only stores them.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvenex.R;

/**
 * Binding for the activity_today_tips layout: the toolbar, the tip and its benefit.
 */
public abstract class ActivityTodayTipsBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBenefit;
    @NonNull
    public final TextView tvTip;

    /**
     * localFieldCount goes straight to ViewDataBinding. The view arguments arrive in field order,
     * which is not slot order.
     */
    protected ActivityTodayTipsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Toolbar toolbar, TextView tvBenefit, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tvBenefit = tvBenefit;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; otherwise this matches the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityTodayTipsBinding>inflate(inflater, R.layout.activity_today_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTodayTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached.
        return DataBindingUtil.<ActivityTodayTipsBinding>inflate(inflater, R.layout.activity_today_tips, null, false, bindingComponent);
    }
    public static ActivityTodayTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTodayTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view inflated from activity_today_tips, since the cast relies on the
        // layout id matching.
        return (ActivityTodayTipsBinding)bind(bindingComponent, view, R.layout.activity_today_tips);
    }
}
