/*
 * Implements the activity_plan binding. The static tables map the included toolbar and view ids to
 * slots in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots into the parent's fields. Each of the four cards gets a click listener
 * carrying a source id from 1 to 4. A click comes back to _internalCallbackOnClick, which reads
 * the current PlanActivity and calls the matching open method. A long bit mask guarded by this
 * records pending work: 0x1 is a toolbar change, 0x2 is a new activity and 0x4 is a full pass.
 * executeBindings takes and clears the mask, then runs the toolbar's bindings.
 */
package com.pelvenex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvenex.R;

/**
 * Implements the Listener interface so each OnClickListener wrapper can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityPlanBindingImpl extends ActivityPlanBinding implements com.pelvenex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 39 is the total number of slots (0 to 38). The root takes slot 0, slots 1 to 4 hold the
        // tagged cards, slot 5 holds the toolbar and slots 6 to 38 come from the id table below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(39);
        // Inside the root (slot 0), the include tagged "toolbar" is bound with R.layout.toolbar
        // and its binding is stored in slot 5.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{5},
                new int[]{R.layout.toolbar});
        // Maps each id-only view to its slot. The values run densely from 6 to 38, so together
        // with slots 0 to 5 they fill all 39 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelines_centerE, 6);
        sViewsWithIds.put(R.id.dumbell_e1, 7);
        sViewsWithIds.put(R.id.dumbell_e2, 8);
        sViewsWithIds.put(R.id.dumbell_e3, 9);
        sViewsWithIds.put(R.id.workout_title, 10);
        sViewsWithIds.put(R.id.tv_easy_plan, 11);
        sViewsWithIds.put(R.id.ad_container_cv, 12);
        sViewsWithIds.put(R.id.ad_container_fl, 13);
        sViewsWithIds.put(R.id.guidelines_centerM, 14);
        sViewsWithIds.put(R.id.guidelines_right_diet, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.dumbell_m1, 17);
        sViewsWithIds.put(R.id.dumbell_m2, 18);
        sViewsWithIds.put(R.id.dumbell_m3, 19);
        sViewsWithIds.put(R.id.tv_medium_plan, 20);
        sViewsWithIds.put(R.id.guidelines_centerH, 21);
        sViewsWithIds.put(R.id.guidelines_right_tips, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
        sViewsWithIds.put(R.id.dumbell_h1, 24);
        sViewsWithIds.put(R.id.dumbell_h2, 25);
        sViewsWithIds.put(R.id.dumbell_h3, 26);
        sViewsWithIds.put(R.id.tv_plan_label, 27);
        sViewsWithIds.put(R.id.tv_hard_plan, 28);
        sViewsWithIds.put(R.id.unlock_custom_plan, 29);
        sViewsWithIds.put(R.id.guidelines_centerc, 30);
        sViewsWithIds.put(R.id.guidelines_right_custom, 31);
        sViewsWithIds.put(R.id.dumbell_c1, 32);
        sViewsWithIds.put(R.id.dumbell_c2, 33);
        sViewsWithIds.put(R.id.dumbell_c3, 34);
        sViewsWithIds.put(R.id.tv_plan_label_c, 35);
        sViewsWithIds.put(R.id.tv_hard_plan_c, 36);
        sViewsWithIds.put(R.id.admob_container_cv, 37);
        sViewsWithIds.put(R.id.admob_container_ly, 38);
    }

    /**
     * The root RelativeLayout from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the filled 39-slot array. It is computed here because
     * Java requires super to be the first statement, so the private constructor cannot build the
     * array itself.
     */
    public ActivityPlanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityPlanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means a single observed field, the toolbar binding at local id 0,
        // which is the only case in onFieldChange. Examples of the slot mapping: cvWorkout is slot
        // 1, cvDietPlan 2, cvReport 3 and cvCustomPlan 4.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.CardView) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.support.v7.widget.CardView) bindings[37]
                , (android.widget.FrameLayout) bindings[38]
                , (android.support.constraint.ConstraintLayout) bindings[4]
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.support.constraint.ConstraintLayout) bindings[3]
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.support.constraint.Guideline) bindings[6]
                , (android.support.constraint.Guideline) bindings[21]
                , (android.support.constraint.Guideline) bindings[14]
                , (android.support.constraint.Guideline) bindings[30]
                , (android.support.constraint.Guideline) bindings[31]
                , (android.support.constraint.Guideline) bindings[15]
                , (android.support.constraint.Guideline) bindings[22]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (com.pelvenex.databinding.ToolbarBinding) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[35]
                , (android.support.constraint.ConstraintLayout) bindings[29]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags mapBindings used to locate these cards and the root, leaving each view's
        // tag empty for other use.
        this.cvCustomPlan.setTag(null);
        this.cvDietPlan.setTag(null);
        this.cvReport.setTag(null);
        this.cvWorkout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelvenex.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.pelvenex.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.pelvenex.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.pelvenex.generated.callback.OnClickListener(this, 3);
        // Sets the full-pass bit so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 already covers everything that 0x1 and 0x2 would
        // redo.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so it rebinds in the same pass through executeBindingsOn.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. The binding is pending if either this mask or
        // the toolbar has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the activity variable, so callers can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the "activity" variable
        if (3 == variableId) {
            setActivity((com.pelvenex.view.activity.PlanActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.pelvenex.view.activity.PlanActivity Activity) {
        // Stored before the flag is set, so a pass triggered by the flag sees the new value.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered for property id 3 that the activity changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((com.pelvenex.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(com.pelvenex.databinding.ToolbarBinding IncludeToolbar, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1 and returns true, which makes
        // the base class request a rebind. Changes to single properties of the toolbar are ignored
        // here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvenex.view.activity.PlanActivity activity = mActivity;
        // Listeners are attached only on a full pass. After setActivity alone (0x2), no listener
        // is reattached, yet clicks still reach the new activity because each handler reads
        // mActivity at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // view listeners
            this.cvCustomPlan.setOnClickListener(mCallback4);
            this.cvDietPlan.setOnClickListener(mCallback2);
            this.cvReport.setOnClickListener(mCallback3);
            this.cvWorkout.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings after this layout's work, within the same pass.
        executeBindingsOn(includeToolbar);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean methodInvoked = true;
        // sourceId is the id the wrapper was built with. An id outside 1 to 4 matches no case and
        // nothing happens.
        switch (sourceId) {
            // Id 1 is the cvWorkout listener. The activity is read when the click happens, so a
            // null activity simply drops the click.
            case 1: {
                // activity
                com.pelvenex.view.activity.PlanActivity activity = mActivity;
                // activity != null
                methodInvoked = (activity != null);
                // activity != null
                if (methodInvoked) {
                    activity.openEasyActivity();
                }
                break;
            }
            // Id 2 is the cvDietPlan listener.
            case 2: {
                // activity
                com.pelvenex.view.activity.PlanActivity activity = mActivity;
                // activity != null
                methodInvoked = (activity != null);
                // activity != null
                if (methodInvoked) {
                    activity.openMediumActivity();
                }
                break;
            }
            // Id 3 is the cvReport listener.
            case 3: {
                // activity
                com.pelvenex.view.activity.PlanActivity activity = mActivity;
                // activity != null
                methodInvoked = (activity != null);
                // activity != null
                if (methodInvoked) {
                    activity.openHardActivity();
                }
                break;
            }
            // Id 4 is the cvCustomPlan listener.
            case 4: {
                // activity
                com.pelvenex.view.activity.PlanActivity activity = mActivity;
                // activity != null
                methodInvoked = (activity != null);
                // activity != null
                if (methodInvoked) {
                    activity.openCustomActivity();
                }
                break;
            }
        }
    }
}
