/*
 * Binds a day card. When the day changes or a full pass runs, it hands the day to
 * CustomBindingAdapter.setExerciseDay for the title and shows the completion icon only when
 * isDayComplete() is true. A full pass also attaches a click listener to the inner
 * ConstraintLayout. Each setter ORs a bit into mDirtyFlags (adapter 0x1, day 0x2) and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings takes and clears those bits under the object
 * lock and applies only the matching updates. A click reads the current adapter and day at that
 * moment and forwards them to the adapter.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenex.binder.CustomBindingAdapter;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.generated.callback.OnClickListener;
import com.pelvenex.view.adapter.DaysAdapter;

public class CardVhDaysBindingImpl extends CardVhDaysBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * One listener, created in the constructor with this binding as its Listener and id 1. It is
     * attached only on a full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback8;

    public CardVhDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates four views: slot 0 is the root CardView, 1 the ConstraintLayout, 2 the title
        // TextView and 3 the completion ImageView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardVhDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.categoryTitle.setTag(null);
        this.ivDaysComplete.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists by the time the first full pass
        // attaches it.
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. 0x4 alone is enough, because
                // executeBindings counts it for both the day views (mask 0x6) and the listener.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the adapter and id 2 is the day. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setAdapter((DaysAdapter) variable);
        }
        else if (2 == variableId) {
            setDailyExerciseProgress((DayEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings never tests, so no view is rewritten. The new
     * adapter takes effect because each click reads mAdapter when it happens.
     */
    @Override
    public void setAdapter(@Nullable DaysAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDailyExerciseProgress(@Nullable DayEntity DailyExerciseProgress) {
        this.mDailyExerciseProgress = DailyExerciseProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again for the next pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dailyExerciseProgressDayCompleteViewVISIBLEViewGONE = 0;
        // Fields are read once into locals, so the whole pass uses one consistent pair even if a
        // setter runs meanwhile.
        DaysAdapter Adapter = mAdapter;
        DayEntity dailyExerciseProgress = mDailyExerciseProgress;
        boolean dailyExerciseProgressDayComplete = false;

        // True for a day change (0x2) or a full pass (0x4). For example, right after construction
        // the flags are 0x4 and the day is null, so the completion flag stays false and the icon
        // is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null day leaves the completion flag false, which hides the icon instead of
                // throwing.
                if (dailyExerciseProgress != null) {
                    // read dailyExerciseProgress.isDayComplete()
                    dailyExerciseProgressDayComplete = dailyExerciseProgress.isDayComplete();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dailyExerciseProgressDayComplete) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dailyExerciseProgress.isDayComplete() ? View.VISIBLE : View.GONE
                dailyExerciseProgressDayCompleteViewVISIBLEViewGONE = ((dailyExerciseProgressDayComplete) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null day is passed through unchanged; setExerciseDay decides how to show it.
            CustomBindingAdapter.setExerciseDay(this.categoryTitle, dailyExerciseProgress);
            this.ivDaysComplete.setVisibility(dailyExerciseProgressDayCompleteViewVISIBLEViewGONE);
        }
        // Only a full pass attaches the listener. A later day change (0x2) leaves the existing
        // listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback8);
        }
    }
    /**
     * sourceId is not inspected, since this binding registers a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        DaysAdapter Adapter = mAdapter;
        // dailyExerciseProgress
        DayEntity dailyExerciseProgress = mDailyExerciseProgress;



        adapterJavaLangObjectNull = (Adapter) != (null);
        // With no adapter set, the click does nothing. Otherwise the clicked view and the current
        // day, which may be null, go to onPlanDaysClicked.
        if (adapterJavaLangObjectNull) {







            Adapter.onPlanDaysClicked(callbackArg_0, dailyExerciseProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
