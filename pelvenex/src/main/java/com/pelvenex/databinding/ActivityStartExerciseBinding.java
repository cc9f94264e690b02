/*
 * Declares the typed handles for the day's exercise start screen: a banner AdView, a nested
 * toolbar binding, a RecyclerView and a start button, plus the static inflate and bind entry
 * points. Both inflate chains end in DataBindingUtil.inflate with the activity_start_exercise
 * layout id, and bind wraps a view already inflated from it. The concrete subclass supplies the
 * looked-up views and the nested binding through the protected constructor, which ties the toolbar
 * binding to this one.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.pelvenex.R;

/**
 * Binding for the activity_start_exercise layout: the included toolbar, the day's exercise list,
 * the start button and the banner.
 */
public abstract class ActivityStartExerciseBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;
    @NonNull
    public final ToolbarBinding includeToolbar;
    @NonNull
    public final RecyclerView recyclerviewStartExercise;
    @NonNull
    public final Button startButton;

    /**
     * Parameters follow the field order, not slot numbers; the subclass takes adView from slot 4
     * and the toolbar from slot 1.
     */
    protected ActivityStartExerciseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AdView adView, ToolbarBinding includeToolbar, RecyclerView recyclerviewStartExercise, Button startButton) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.includeToolbar = includeToolbar;
        // Marks the toolbar binding as contained in this one, so the subclass can pass
        // invalidation, the lifecycle owner and executeBindings on to it.
        setContainedBinding(this.includeToolbar);
        this.recyclerviewStartExercise = recyclerviewStartExercise;
        this.startButton = startButton;
    }

    @NonNull
    public static ActivityStartExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityStartExerciseBinding>inflate(inflater, R.layout.activity_start_exercise, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is detached.
        return DataBindingUtil.<ActivityStartExerciseBinding>inflate(inflater, R.layout.activity_start_exercise, null, false, bindingComponent);
    }
    public static ActivityStartExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartExerciseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view inflated from activity_start_exercise, since the cast relies on
        // the layout id matching.
        return (ActivityStartExerciseBinding)bind(bindingComponent, view, R.layout.activity_start_exercise);
    }
}
