/*
 * Builds the weight tracker binding by locating eight views and passing them to the base
 * constructor: the root card in slot 0, and seven views found by the ids mapped in sViewsWithIds.
 * It holds no variables. setVariable stores nothing, and executeBindings only reads and clears the
 * dirty flags, so a binding pass changes no view.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.pelvenex.R;

public class CardWeightTrackerBindingImpl extends CardWeightTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the view array, and the slot numbers match the casts in the
        // private constructor. For example, bmi_action_calculate at slot 5 becomes the
        // AppCompatButton.
        sViewsWithIds.put(R.id.graph_title, 1);
        sViewsWithIds.put(R.id.graph_wt_type, 2);
        sViewsWithIds.put(R.id.line_chart, 3);
        sViewsWithIds.put(R.id.tv_current_weight, 4);
        sViewsWithIds.put(R.id.bmi_action_calculate, 5);
        sViewsWithIds.put(R.id.tv_heaviest_weight, 6);
        sViewsWithIds.put(R.id.tv_lightest_weight, 7);
    }

    public CardWeightTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardWeightTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LineChart) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the tag only on the root card; the id-mapped views are left untouched.
        this.cardView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect of a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
