/*
 * Connects the calendar fragment layout to its views and to the weight-card binding included
 * inside it. Construction maps eleven slots, passes the typed views and the included binding up,
 * and then invalidates. Whole-layout operations (invalidateAll, hasPendingBindings,
 * setLifecycleOwner, executeBindings) are each forwarded to the included binding. A change
 * reported by that binding sets a dirty bit here. The layout has no variables of its own.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.pelvenex.BR;
import com.pelvenex.R;

/**
 * The weight card is included inside the scrolled column (slot 1), so its binding lands in slot 2
 * and is driven through this one, as ActivityPlanBindingImpl does for its toolbar.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the scroll root, 1 is the column, 2 is the included card, and 3 to 10
        // are the id-tagged views put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds a card_weight_tracker include, and that include's binding is
        // stored at index 2.
        sIncludes.setIncludes(1,
            new String[] {"card_weight_tracker"},
            new int[] {2},
            new int[] {R.layout.card_weight_tracker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView_3, 3);
        sViewsWithIds.put(R.id.roboto_calendar_picker, 4);
        sViewsWithIds.put(R.id.iv_dot_exe, 5);
        sViewsWithIds.put(R.id.dot_exe, 6);
        sViewsWithIds.put(R.id.iv_dot_weight, 7);
        sViewsWithIds.put(R.id.dot_weight, 8);
        sViewsWithIds.put(R.id.ad_container_cv, 9);
        sViewsWithIds.put(R.id.ad_container_fl, 10);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is observed as local field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (CardView) bindings[9]
            , (FrameLayout) bindings[10]
            , (CardView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (CardWeightTrackerBinding) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (RobotoCalendarView) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 for a full pass. Bit 0x1 is set only by onChangeIncludeGraph.
                mDirtyFlags = 0x2L;
        }
        // The included card keeps its own dirty flags, so it must be invalidated as well or it
        // would keep its old state.
        includeGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here. Without this check, a
        // caller testing this binding would miss work the card still has to do.
        if (includeGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included card observes lifecycle-aware data under the same
        // lifecycle as this layout.
        includeGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGraph((CardWeightTrackerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGraph(CardWeightTrackerBinding IncludeGraph, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty, with 0x1. Any other
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass consists of running the included
        // card's pending bindings.
        executeBindingsOn(includeGraph);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
