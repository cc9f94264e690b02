/*
 * Declares the binding for the day card layout: public fields for the title TextView and the
 * completion ImageView, plus two bindable variables, a DayEntity and a DaysAdapter. The static
 * inflate and bind overloads create an instance for R.layout.card_vh_days. The concrete subclass
 * provides the setters, which store a value and schedule a rebind, while the getters here return
 * the stored field.
 */
package com.pelvenex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenex.R;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.view.adapter.DaysAdapter;

public abstract class CardVhDaysBinding extends ViewDataBinding {

    /**
     * Day shown on the card. The subclass reads it when it rebinds the title and completion icon,
     * and passes it on when the card is clicked. It stays null until it is set.
     */
    @Bindable
    protected DayEntity mDailyExerciseProgress;
    /**
     * Adapter that receives card clicks. It is never bound into a view; it is only read when a
     * click happens.
     */
    @Bindable
    protected DaysAdapter mAdapter;
    @NonNull
    public final TextView categoryTitle;
    @NonNull
    public final ImageView ivDaysComplete;

    /**
     * Stores the views that the subclass has already located. localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected CardVhDaysBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView categoryTitle, ImageView ivDaysComplete) {
        super(bindingComponent, root, localFieldCount);
        this.categoryTitle = categoryTitle;
        this.ivDaysComplete = ivDaysComplete;
    }

    /**
     * Implementations store the value and mark the binding dirty. The getter below only returns
     * the stored field.
     */
    public abstract void setDailyExerciseProgress(@Nullable DayEntity dailyExerciseProgress);

    @Nullable
    public DayEntity getDailyExerciseProgress() {
        return mDailyExerciseProgress;
    }

    public abstract void setAdapter(@Nullable DaysAdapter adapter);

    @Nullable
    public DaysAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Uses the default component. When attachToRoot is false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static CardVhDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardVhDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CardVhDaysBinding>inflate(inflater, R.layout.card_vh_days, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardVhDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static CardVhDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CardVhDaysBinding>inflate(inflater, R.layout.card_vh_days, null, false, bindingComponent);
    }
    public static CardVhDaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from card_vh_days, and casts the result to this type.
     */
    public static CardVhDaysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CardVhDaysBinding)bind(bindingComponent, view, R.layout.card_vh_days);
    }
}
