/*
 * Binds the exercises layout and routes clicks on its three category cards to the FragmentExercise
 * held as the layout's variable. The constructor builds three click listeners, one per source id.
 * The first executeBindings pass after invalidateAll attaches them to the cards. setActivity only
 * stores the variable and flags it dirty. The listeners read mActivity when a click happens, so a
 * later setActivity takes effect without attaching them again, and a click while no activity is
 * set does nothing.
 */
package com.pelvenex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvenex.R;

/**
 * The three category cards route their clicks into _internalCallbackOnClick, told apart by source
 * id: 1 belly fat, 2 butt, 3 diet plan.
 */
public class FragmentExercisesBindingImpl extends FragmentExercisesBinding implements com.pelvenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two ad views are found by id. Slots 1 to 3 are the cards, found by binding tag,
        // and slot 0 is the root, for six slots in all.
        sViewsWithIds.put(R.id.ad_container_cv, 4);
        sViewsWithIds.put(R.id.ad_container_fl, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExercisesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExercisesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.support.v7.widget.CardView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate the cards, so their tags are
        // free again.
        this.cardBellyFat.setTag(null);
        this.cardButt.setTag(null);
        this.cardDietPlan.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.pelvenex.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.pelvenex.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.pelvenex.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start flags with 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the fixed listener wiring. A full rebind attaches the
                // listeners but does not count as an activity change.
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the "activity" variable
        if (3 == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setActivity((com.pelvenex.view.fragment.FragmentExercise) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelvenex.view.fragment.FragmentExercise Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only 0x1 is set here. With flags 0x1, the test 0x1 & 0x2 is 0, so the next pass
            // skips the listener step.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the variable's id, 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change reports false.
        switch (localFieldId) {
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
        // The listener step below runs only when bit 0x2 is set, which invalidateAll does. A pass
        // caused only by setActivity (0x1) leaves the listeners as they were.
        com.pelvenex.view.fragment.FragmentExercise activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.cardBellyFat.setOnClickListener(mCallback5);
            this.cardButt.setOnClickListener(mCallback6);
            this.cardDietPlan.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity into a local once, so a setActivity from another thread
        // cannot swap it between the null check and the call.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity
                com.pelvenex.view.fragment.FragmentExercise activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source id 3 is the diet plan card. Nothing happens when no activity has been
                    // set.
                    activity.openDietPlanActivity();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.pelvenex.view.fragment.FragmentExercise activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source id 1 is the belly fat card, with the same null guard.
                    activity.openBellyFatActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.pelvenex.view.fragment.FragmentExercise activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source id 2 is the butt card, with the same null guard.
                    activity.openButtActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
