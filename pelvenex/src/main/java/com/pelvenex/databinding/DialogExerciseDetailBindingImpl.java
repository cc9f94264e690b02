/*
 * Locates five views for the exercise detail dialog: the root ConstraintLayout in slot 0 and four
 * id-mapped views in slots 1 to 4. It passes the four to the base constructor and keeps the root
 * privately in mboundView0. With no variables, a binding pass only clears the dirty flags.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenex.R;

public class DialogExerciseDetailBindingImpl extends DialogExerciseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers match the casts in the private constructor. For example, iv_cancel at slot
        // 4 becomes the AppCompatImageView.
        sViewsWithIds.put(R.id.image_animations, 1);
        sViewsWithIds.put(R.id.exe_title_play, 2);
        sViewsWithIds.put(R.id.play_exercise_detail, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
    }
    /**
     * Root view, kept private because the base class exposes no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogExerciseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogExerciseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 always holds the root, which is not listed in sViewsWithIds.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass, which executeBindings consumes without touching any
                // view.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
