/*
 * Shows the exercise tab. onCreateView inflates a data-bound layout, passes this fragment into the
 * binding, and then either hides both ad containers or loads a native ad into one of them. The
 * public open methods start the plan screen or the recipe list with a left-slide transition. The
 * two plan entries first store category 1 or 2 in the shared preference object. appPreference is
 * assigned only in onCreateView, so those methods depend on the view having been created.
 */
package com.pelvenex.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.databinding.FragmentExercisesBinding;
import com.pelvenex.manager.AdManager;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.view.activity.PlanActivity;
import com.pelvenex.view.activity.RecipeListActivity;

public class FragmentExercise extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private AppPreference appPreference;

    /**
     * Keeps the section number in the arguments bundle, which the framework restores whenever it
     * recreates the fragment.
     */
    public static FragmentExercise newInstance(int sectionNumber) {
        FragmentExercise fragment = new FragmentExercise();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExercisesBinding fragmentExerciseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_exercises, container, false);
        // The binding variable named activity receives this fragment, not an activity, so layout
        // expressions reach the public open methods through it.
        fragmentExerciseBinding.setActivity(this);

        appPreference = AppPreference.getInstance(getActivity());
        // With ads disabled, both containers are set to GONE, so neither takes any space in the
        // layout.
        if (appPreference.getBoolean(AppConstant.IS_ADS_DISABLED)) {
            fragmentExerciseBinding.adContainerCv.setVisibility(View.GONE);
            fragmentExerciseBinding.adContainerFl.setVisibility(View.GONE);
        } else {
            // Only one container gets the ad: the card container from Lollipop up, and the frame
            // container below it. The same analytics event is sent either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AdManager.getInstance().loadNativeAppInstall(fragmentExerciseBinding.adContainerCv, 1);
                AnalyticsUtils.sendAnalytics("fb_native","main_screen");
            } else {
                AdManager.getInstance().loadNativeAppInstall(fragmentExerciseBinding.adContainerFl, 1);
                AnalyticsUtils.sendAnalytics("fb_native","main_screen");
            }
        }
        return fragmentExerciseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void openBellyFatActivity() {
        // The category is saved before startActivity, so it is already stored when the plan screen
        // starts.
        appPreference.setCategory(1);
        AnalyticsUtils.sendAnalytics("belly_fat_category", "Exercise_Instruction_Fat");
        startActivity(new Intent(getActivity(), PlanActivity.class));
        getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    public void openButtActivity() {
        appPreference.setCategory(2);
        AnalyticsUtils.sendAnalytics("butt_category", "Exercise_Instruction_Butt");
        startNextActivity(new Intent(getActivity(), PlanActivity.class));
    }

    public void openDietPlanActivity() {
        startNextActivity(new Intent(getActivity(), RecipeListActivity.class));
    }

    /**
     * overridePendingTransition has to follow startActivity, because it sets the animation for the
     * transition that was just requested.
     */
    private void startNextActivity(Intent intent) {
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }
}
