/*
 * Exposes the workout layout's list and no-internet image as final fields and creates the binding
 * through inflate or bind. Every inflate overload reaches DataBindingUtil.inflate with this layout
 * id. Where the caller leaves them out, it fills in the default component, a null parent and
 * attachToRoot false. The bind overloads wrap a view that was already inflated from the layout.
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
import android.widget.ImageView;

import com.pelvenex.R;

/**
 * Binding for the fragment_workout layout: the promotion list and the no-internet picture.
 */
public abstract class FragmentWorkoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryReclerview;
    @NonNull
    public final ImageView ivNoInternet;

    /**
     * The subclass passes the list from slot 1 and the image from slot 2. Both are stored once and
     * cannot be reassigned.
     */
    protected FragmentWorkoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView categoryReclerview, ImageView ivNoInternet) {
        super(bindingComponent, root, localFieldCount);
        this.categoryReclerview = categoryReclerview;
        this.ivNoInternet = ivNoInternet;
    }

    @NonNull
    public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWorkoutBinding>inflate(inflater, R.layout.fragment_workout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is returned detached and its layout_ attributes are not
        // resolved against a parent.
        return DataBindingUtil.<FragmentWorkoutBinding>inflate(inflater, R.layout.fragment_workout, null, false, bindingComponent);
    }
    public static FragmentWorkoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWorkoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding the framework builds for fragment_workout is this
        // type.
        return (FragmentWorkoutBinding)bind(bindingComponent, view, R.layout.fragment_workout);
    }
}
