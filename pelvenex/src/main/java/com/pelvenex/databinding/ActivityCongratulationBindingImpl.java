/*
 * Concrete binding for activity_congratulation that finds its views in one walk of the inflated
 * tree and hands them to the abstract parent. A static id-to-slot table drives mapBindings, which
 * fills an array whose slot 0 is the root and whose slots 1 to 16 hold the views with ids; the
 * private constructor then casts each slot into a parent field. The class binds no variables or
 * observables, so its rebind cycle only sets and clears a dirty flag under the object's lock.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenex.R;

public class ActivityCongratulationBindingImpl extends ActivityCongratulationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indexes used by the private constructor: R.id.glow is put at
        // 7, so bindings[7] is cast to ImageView and becomes the glow field. A new id needs a slot
        // here, a larger count in the mapBindings call and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_congrat, 2);
        sViewsWithIds.put(R.id.guidelines_top, 3);
        sViewsWithIds.put(R.id.guidelines_left, 4);
        sViewsWithIds.put(R.id.share_achievements, 5);
        sViewsWithIds.put(R.id.ivRateUs, 6);
        sViewsWithIds.put(R.id.glow, 7);
        sViewsWithIds.put(R.id.iv_achievement_day, 8);
        sViewsWithIds.put(R.id.tv_finish, 9);
        sViewsWithIds.put(R.id.acheivements_text, 10);
        sViewsWithIds.put(R.id.cardView_2, 11);
        sViewsWithIds.put(R.id.graph_title, 12);
        sViewsWithIds.put(R.id.tv_last_weight, 13);
        sViewsWithIds.put(R.id.tv_current_weight, 14);
        sViewsWithIds.put(R.id.bmi_action_calculate, 15);
        sViewsWithIds.put(R.id.ntv_ad, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCongratulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the 16 entries in the table. sIncludes is
        // null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCongratulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (AppCompatButton) bindings[15]
            , (CardView) bindings[11]
            , (ImageView) bindings[7]
            , (TextView) bindings[12]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[8]
            , (AppCompatButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[16]
            , (AppCompatButton) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[14]
            , (AppCompatButton) bindings[9]
            , (TextView) bindings[13]
            );
        // The root ConstraintLayout in slot 0 is kept here, apart from layoutCongrat in slot 2,
        // which is an inner view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag the layout left on the root; setRootTag then stores this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, which schedules a first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; writing it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so every id is reported as set and the argument is
        // not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock makes hasPendingBindings return false once this
            // has run; the copy taken here drives no updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
