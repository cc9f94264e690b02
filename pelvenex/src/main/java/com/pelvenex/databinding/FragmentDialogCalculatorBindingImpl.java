/*
 * Maps the calculator dialog's views into the binding and then schedules one initial pass. The
 * layout declares no variables and no expressions. The dirty flags therefore only track whether a
 * pass is pending, and executeBindings changes no view.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.pelvenex.R;

public class FragmentDialogCalculatorBindingImpl extends FragmentDialogCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 12 come from view ids. Slot 0 is the ScrollView root, which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.rg_gender, 1);
        sViewsWithIds.put(R.id.rb_male, 2);
        sViewsWithIds.put(R.id.rb_female, 3);
        sViewsWithIds.put(R.id.et_weight, 4);
        sViewsWithIds.put(R.id.rg_weight_unit, 5);
        sViewsWithIds.put(R.id.rb_kg, 6);
        sViewsWithIds.put(R.id.rb_lb, 7);
        sViewsWithIds.put(R.id.et_feet, 8);
        sViewsWithIds.put(R.id.et_inch, 9);
        sViewsWithIds.put(R.id.et_age, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_ok, 12);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentDialogCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDialogCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout while arguments follow the super constructor's order. For
        // example, btnCancel is slot 11 but the first argument, and rgGender is slot 1 but the
        // eleventh.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[1]
            , (RadioGroup) bindings[5]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's binding tag once mapping has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the constructor's call turns the all-ones start
                // value into just 0x1.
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
        boolean variableSet = true;
            // No variables exist, so any id is ignored and true is returned.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
