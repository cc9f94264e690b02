/*
 * Concrete binding for the custom exercise start screen, whose only changing part is the included
 * toolbar binding. Construction maps the tree into four slots, with the toolbar's binding built
 * into slot 1, and then schedules a rebind. invalidateAll, setLifecycleOwner and executeBindings
 * pass on to includeToolbar, and hasPendingBindings asks it when this binding's own flags are
 * clear. Two dirty bits are kept: bit 0 for a change the toolbar reports and bit 1 for a full
 * invalidation.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelvenex.BR;
import com.pelvenex.R;

public class ActivityStartCustomExerciseBindingImpl extends ActivityStartCustomExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four slots. The root in slot 0 holds one include tagged toolbar, whose
        // binding is inflated from R.layout.toolbar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are the list and the button; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.recyclerview_start_exercise, 2);
        sViewsWithIds.put(R.id.start_button, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStartCustomExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStartCustomExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0 for the toolbar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flags to 0x2L and
        // also marks the toolbar stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means everything is stale. The toolbar is invalidated as well, so its own
                // views are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, it still has work if the toolbar binding has changes
        // pending.
        if (includeToolbar.hasPendingBindings()) {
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
        // Keeps the nested binding on the same lifecycle owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(ToolbarBinding IncludeToolbar, int fieldId) {
        // Only BR._all, which reports a change to every property of the toolbar binding, sets bit
        // 0. Any other field id returns false and leaves the flags unchanged.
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
        // The flags are cleared first, then the toolbar runs its own pending bindings. This layout
        // writes nothing to its own views.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
