/*
 * Supplies the main screen's pager with one page, a WorkoutFragment, and one title taken from a
 * string resource.
 */
package com.calvotra.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.view.fragement.WorkoutFragment;

/**
 * The tabs of MainActivity. The single page is the workout home, WorkoutFragment.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are numbered from one, so position 0 creates WorkoutFragment.newInstance(1).
        return WorkoutFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The same title is returned for every position, and it depends on AppConstant.mContext
        // being set first.
        return AppConstant.mContext.getString(R.string.workout_tab);
    }
}
