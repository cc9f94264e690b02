/*
 * Implements the activity_playing binding. mapBindings fills a 16-slot array: the root
 * ConstraintLayout in slot 0 and the fifteen id-mapped views in slots 1 to 15. The private
 * constructor casts those slots into the parent's fields. There are no variables, no included
 * layouts and no observed fields, so the dirty mask only records the initial invalidation, and
 * executeBindings just clears it.
 */
package com.pelvenex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvenex.R;

public class ActivityPlayingBindingImpl extends ActivityPlayingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout contains no include tags to bind.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 are filled densely; with the root in slot 0 they total the 16 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.exercise_playing_counter, 2);
        sViewsWithIds.put(R.id.exercise_title, 3);
        sViewsWithIds.put(R.id.exercise_playing_counter_time, 4);
        sViewsWithIds.put(R.id.completed_progressbar, 5);
        sViewsWithIds.put(R.id.image_animations, 6);
        sViewsWithIds.put(R.id.exe_info, 7);
        sViewsWithIds.put(R.id.exercise_playing_counter_reps, 8);
        sViewsWithIds.put(R.id.iv_tts, 9);
        sViewsWithIds.put(R.id.pause_layout, 10);
        sViewsWithIds.put(R.id.guidlines, 11);
        sViewsWithIds.put(R.id.exe_skip_previous, 12);
        sViewsWithIds.put(R.id.pause_image, 13);
        sViewsWithIds.put(R.id.exe_skip_next, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlayingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built here because super must come first in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPlayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observed fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[15]
                , (com.pelvenex.view.custom.TextProgressBar) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.support.constraint.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.support.constraint.ConstraintLayout) bindings[10]
                , (android.support.v7.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. It marks one pending pass, and that pass
            // does no view work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change reports false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask under the lock makes hasPendingBindings return false after a pass; no
        // views are updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
