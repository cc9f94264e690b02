/*
 * Concrete binding for activity_main that finds its views in one walk of the inflated tree and
 * passes them to the abstract parent. A static table maps each view id to a slot, mapBindings
 * fills a 30-slot array with slot 0 as the root, and the private constructor casts each slot into
 * the parent's matching field. The class binds no variables or observables, so its rebind cycle
 * only sets and clears a dirty flag under the object's lock, and hasPendingBindings reports
 * whether that flag is set.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvenex.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the array indexes cast in the private constructor: R.id.day3 is
        // put at 17, so bindings[17] becomes the day3 field, and day3_name at 18 becomes day3Name.
        // Adding an id needs a new slot, a larger count in mapBindings and a matching cast.
        sViewsWithIds.put(R.id.guidelines_top, 1);
        sViewsWithIds.put(R.id.guidelines_left_main, 2);
        sViewsWithIds.put(R.id.guidelines_right_main, 3);
        sViewsWithIds.put(R.id.iv_nav_drawer, 4);
        sViewsWithIds.put(R.id.trophy_layout, 5);
        sViewsWithIds.put(R.id.iv_weight, 6);
        sViewsWithIds.put(R.id.tv_achi_main, 7);
        sViewsWithIds.put(R.id.layout_remove_Ad, 8);
        sViewsWithIds.put(R.id.iv_remove_ad, 9);
        sViewsWithIds.put(R.id.gift_box, 10);
        sViewsWithIds.put(R.id.today_tips, 11);
        sViewsWithIds.put(R.id.days_strip, 12);
        sViewsWithIds.put(R.id.day1, 13);
        sViewsWithIds.put(R.id.day1_name, 14);
        sViewsWithIds.put(R.id.day2, 15);
        sViewsWithIds.put(R.id.day2_name, 16);
        sViewsWithIds.put(R.id.day3, 17);
        sViewsWithIds.put(R.id.day3_name, 18);
        sViewsWithIds.put(R.id.day4, 19);
        sViewsWithIds.put(R.id.day4_name, 20);
        sViewsWithIds.put(R.id.day5, 21);
        sViewsWithIds.put(R.id.day5_name, 22);
        sViewsWithIds.put(R.id.day6, 23);
        sViewsWithIds.put(R.id.day6_name, 24);
        sViewsWithIds.put(R.id.day7, 25);
        sViewsWithIds.put(R.id.day7_name, 26);
        sViewsWithIds.put(R.id.tabs, 27);
        sViewsWithIds.put(R.id.vp_main, 28);
        sViewsWithIds.put(R.id.nav_view, 29);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: slot 0 for the root plus the 29 entries in the table; sIncludes is
        // null as no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[12]
            , (DrawerLayout) bindings[0]
            , (AppCompatImageView) bindings[10]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[8]
            , (NavigationView) bindings[29]
            , (TabLayout) bindings[27]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (ViewPager) bindings[28]
            );
        // The root is kept only through drawerLayout (slot 0). Its plain layout tag is cleared,
        // then setRootTag stores this binding on the root so it can be found from the view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; writing it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so every id is reported as set and the argument is
        // not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock makes hasPendingBindings return false once this
            // has run; the copy drives no updates.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
