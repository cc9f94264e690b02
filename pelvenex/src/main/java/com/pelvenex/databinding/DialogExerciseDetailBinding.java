/*
 * Gives typed access to the views of the exercise detail dialog layout: a title label, an image
 * view for animations, a cancel icon and a detail label. It has no bindable variables, so it only
 * exposes the views through public final fields. The static overloads inflate
 * R.layout.dialog_exercise_detail, with or without a parent and binding component, or bind a view
 * already inflated from that layout.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenex.R;

public abstract class DialogExerciseDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView exeTitlePlay;
    /**
     * Image view that the subclass finds through the image_animations id.
     */
    @NonNull
    public final ImageView imageAnimations;
    /**
     * Cancel icon; no click handling is attached in this binding.
     */
    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final TextView playExerciseDetail;

    /**
     * Each view is stored once. localFieldCount is forwarded to ViewDataBinding.
     */
    protected DialogExerciseDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView exeTitlePlay, ImageView imageAnimations, AppCompatImageView ivCancel, TextView playExerciseDetail) {
        super(bindingComponent, root, localFieldCount);
        this.exeTitlePlay = exeTitlePlay;
        this.imageAnimations = imageAnimations;
        this.ivCancel = ivCancel;
        this.playExerciseDetail = playExerciseDetail;
    }

    /**
     * Uses the default component. When attachToRoot is false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogExerciseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExerciseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogExerciseDetailBinding>inflate(inflater, R.layout.dialog_exercise_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static DialogExerciseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogExerciseDetailBinding>inflate(inflater, R.layout.dialog_exercise_detail, null, false, bindingComponent);
    }
    public static DialogExerciseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from dialog_exercise_detail, and casts the result to this type.
     */
    public static DialogExerciseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogExerciseDetailBinding)bind(bindingComponent, view, R.layout.dialog_exercise_detail);
    }
}
