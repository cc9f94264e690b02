/*
 * Concrete binding for the promotion card, a layout with no bound variables. Its binding cycle
 * only sets and clears one dirty bit. The public constructor maps the inflated tree into five
 * slots, with the root CardView in slot 0, and passes the four inner views to the parent. It then
 * clears the root's tag and schedules a rebind that writes to no view.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenex.R;

public class CardPromotionLayoutBindingImpl extends CardPromotionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for mapBindings: image 1, title 2, the two actions 3 and 4. The root
        // CardView is slot 0.
        sViewsWithIds.put(R.id.exercise_image, 1);
        sViewsWithIds.put(R.id.exercise_title_chest, 2);
        sViewsWithIds.put(R.id.chest_action_instruction, 3);
        sViewsWithIds.put(R.id.chest_action_start, 4);
    }
    @NonNull
    private final CardView mboundView0;

    public CardPromotionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardPromotionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds chestActionInstruction and slot 4 feeds chestActionStart, so the casts must
        // stay aligned with the map above.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag the layout uses to mark bound views, then setRootTag stores this binding
        // on root so a later lookup finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, bit 0; it replaces the all-bits value the field initializer set
                // after super returned.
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
            // Stores nothing and reports true whatever the id.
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
            // Zeroing under the lock makes hasPendingBindings false after this pass; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
