/*
 * Concrete binding for plan_days. It finds the seven views with ids plus the root LinearLayout in
 * one pass over the tree and hands them to the parent constructor. The layout has no variables and
 * no observable fields, so the dirty flags only record whether a rebind is pending, and
 * executeBindings just clears them. Construction ends by invalidating everything, which schedules
 * one rebind.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvenex.R;

public class PlanDaysBindingImpl extends PlanDaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // has no id, so 8 slots are requested below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_plan_type, 2);
        sViewsWithIds.put(R.id.tv_days_left, 3);
        sViewsWithIds.put(R.id.tv_days_percentage, 4);
        sViewsWithIds.put(R.id.days_progressbar, 5);
        sViewsWithIds.put(R.id.rv_days, 6);
        sViewsWithIds.put(R.id.ntv_ad, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PlanDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 8: slot 0 gets the root
        // LinearLayout, and slots 1 to 7 get the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlanDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; each cast follows the slot numbers above, e.g. slot 5 is the
        // progress bar and slot 1 the toolbar.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag the layout put on the root, then setRootTag records this binding on the
        // root so that bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for all bindings; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so hasPendingBindings reports false from
            // here on.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
