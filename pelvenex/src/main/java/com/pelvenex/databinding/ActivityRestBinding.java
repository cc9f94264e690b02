/*
 * Declares the typed view handles for the rest screen layout, and the static entry points that
 * turn that layout into a binding. A caller either inflates activity_rest fresh or binds a view
 * already inflated from it. Both inflate chains end in DataBindingUtil.inflate with the
 * activity_rest layout id. The concrete subclass looks up the two views and hands them to the
 * protected constructor.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvenex.R;

/**
 * Binding for the activity_rest layout: the rest-day title and the finish button.
 */
public abstract class ActivityRestBinding extends ViewDataBinding {

    @NonNull
    public final Button finishExercise;
    @NonNull
    public final TextView tvRestTitle;

    /**
     * Receives views the subclass has already looked up. localFieldCount goes straight to
     * ViewDataBinding as the number of observable field slots the subclass tracks.
     */
    protected ActivityRestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button finishExercise, TextView tvRestTitle) {
        super(bindingComponent, root, localFieldCount);
        this.finishExercise = finishExercise;
        this.tvRestTitle = tvRestTitle;
    }

    @NonNull
    public static ActivityRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this overload differs from the
        // four-argument one only in that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRestBinding>inflate(inflater, R.layout.activity_rest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is detached and has no
        // parent layout params.
        return DataBindingUtil.<ActivityRestBinding>inflate(inflater, R.layout.activity_rest, null, false, bindingComponent);
    }
    public static ActivityRestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_rest, because the cast relies on DataBindingUtil
        // producing a binding of this type for that layout id.
        return (ActivityRestBinding)bind(bindingComponent, view, R.layout.activity_rest);
    }
}
