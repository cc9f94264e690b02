/*
 * Declares the typed binding for the activity_plan layout. It holds a final reference to each view
 * the layout exposes, including the nested ToolbarBinding, plus one bindable PlanActivity
 * variable. The static inflate overloads build the view tree from R.layout.activity_plan through
 * DataBindingUtil, and bind wraps a tree that has already been inflated. A subclass supplies
 * setActivity and the binding logic. Callers read views straight from these fields instead of
 * searching the tree.
 */
package com.pelvenex.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvenex.view.activity.PlanActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityPlanBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.CardView adContainerCv;
  @NonNull
  public final android.widget.FrameLayout adContainerFl;
  @NonNull
  public final android.support.v7.widget.CardView admobContainerCv;
  @NonNull
  public final android.widget.FrameLayout admobContainerLy;
  @NonNull
  public final android.support.constraint.ConstraintLayout cvCustomPlan;
  @NonNull
  public final android.support.constraint.ConstraintLayout cvDietPlan;
  @NonNull
  public final android.support.constraint.ConstraintLayout cvReport;
  @NonNull
  public final android.support.constraint.ConstraintLayout cvWorkout;
  @NonNull
  public final android.widget.ImageView dumbellC1;
  @NonNull
  public final android.widget.ImageView dumbellC2;
  @NonNull
  public final android.widget.ImageView dumbellC3;
  @NonNull
  public final android.widget.ImageView dumbellE1;
  @NonNull
  public final android.widget.ImageView dumbellE2;
  @NonNull
  public final android.widget.ImageView dumbellE3;
  @NonNull
  public final android.widget.ImageView dumbellH1;
  @NonNull
  public final android.widget.ImageView dumbellH2;
  @NonNull
  public final android.widget.ImageView dumbellH3;
  @NonNull
  public final android.widget.ImageView dumbellM1;
  @NonNull
  public final android.widget.ImageView dumbellM2;
  @NonNull
  public final android.widget.ImageView dumbellM3;
  @NonNull
  public final android.support.constraint.Guideline guidelinesCenterE;
  @NonNull
  public final android.support.constraint.Guideline guidelinesCenterH;
  @NonNull
  public final android.support.constraint.Guideline guidelinesCenterM;
  @NonNull
  public final android.support.constraint.Guideline guidelinesCenterc;
  @NonNull
  public final android.support.constraint.Guideline guidelinesRightCustom;
  @NonNull
  public final android.support.constraint.Guideline guidelinesRightDiet;
  @NonNull
  public final android.support.constraint.Guideline guidelinesRightTips;
  @NonNull
  public final android.widget.ImageView imageView3;
  @NonNull
  public final android.widget.ImageView imageView4;
  /**
   * This field is a binding for an included layout rather than a plain view, so it carries its own
   * dirty state and pending bindings.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;
  @NonNull
  public final android.widget.TextView tvEasyPlan;
  @NonNull
  public final android.widget.TextView tvHardPlan;
  @NonNull
  public final android.widget.TextView tvHardPlanC;
  @NonNull
  public final android.widget.TextView tvMediumPlan;
  @NonNull
  public final android.widget.TextView tvPlanLabel;
  @NonNull
  public final android.widget.TextView tvPlanLabelC;
  @NonNull
  public final android.support.constraint.ConstraintLayout unlockCustomPlan;
  @NonNull
  public final android.widget.TextView workoutTitle;
  // variables
  @Bindable
  protected PlanActivity mActivity;

  /**
   * Receives every view already cast to its type, in field order. localFieldCount tells
   * ViewDataBinding how many observed fields to track; the subclass passes 1, for the toolbar
   * binding.
   */
  protected ActivityPlanBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.CardView adContainerCv
    , android.widget.FrameLayout adContainerFl
    , android.support.v7.widget.CardView admobContainerCv
    , android.widget.FrameLayout admobContainerLy
    , android.support.constraint.ConstraintLayout cvCustomPlan
    , android.support.constraint.ConstraintLayout cvDietPlan
    , android.support.constraint.ConstraintLayout cvReport
    , android.support.constraint.ConstraintLayout cvWorkout
    , android.widget.ImageView dumbellC1
    , android.widget.ImageView dumbellC2
    , android.widget.ImageView dumbellC3
    , android.widget.ImageView dumbellE1
    , android.widget.ImageView dumbellE2
    , android.widget.ImageView dumbellE3
    , android.widget.ImageView dumbellH1
    , android.widget.ImageView dumbellH2
    , android.widget.ImageView dumbellH3
    , android.widget.ImageView dumbellM1
    , android.widget.ImageView dumbellM2
    , android.widget.ImageView dumbellM3
    , android.support.constraint.Guideline guidelinesCenterE
    , android.support.constraint.Guideline guidelinesCenterH
    , android.support.constraint.Guideline guidelinesCenterM
    , android.support.constraint.Guideline guidelinesCenterc
    , android.support.constraint.Guideline guidelinesRightCustom
    , android.support.constraint.Guideline guidelinesRightDiet
    , android.support.constraint.Guideline guidelinesRightTips
    , android.widget.ImageView imageView3
    , android.widget.ImageView imageView4
    , ToolbarBinding includeToolbar
    , android.widget.TextView tvEasyPlan
    , android.widget.TextView tvHardPlan
    , android.widget.TextView tvHardPlanC
    , android.widget.TextView tvMediumPlan
    , android.widget.TextView tvPlanLabel
    , android.widget.TextView tvPlanLabelC
    , android.support.constraint.ConstraintLayout unlockCustomPlan
    , android.widget.TextView workoutTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.adContainerCv = adContainerCv;
    this.adContainerFl = adContainerFl;
    this.admobContainerCv = admobContainerCv;
    this.admobContainerLy = admobContainerLy;
    this.cvCustomPlan = cvCustomPlan;
    this.cvDietPlan = cvDietPlan;
    this.cvReport = cvReport;
    this.cvWorkout = cvWorkout;
    this.dumbellC1 = dumbellC1;
    this.dumbellC2 = dumbellC2;
    this.dumbellC3 = dumbellC3;
    this.dumbellE1 = dumbellE1;
    this.dumbellE2 = dumbellE2;
    this.dumbellE3 = dumbellE3;
    this.dumbellH1 = dumbellH1;
    this.dumbellH2 = dumbellH2;
    this.dumbellH3 = dumbellH3;
    this.dumbellM1 = dumbellM1;
    this.dumbellM2 = dumbellM2;
    this.dumbellM3 = dumbellM3;
    this.guidelinesCenterE = guidelinesCenterE;
    this.guidelinesCenterH = guidelinesCenterH;
    this.guidelinesCenterM = guidelinesCenterM;
    this.guidelinesCenterc = guidelinesCenterc;
    this.guidelinesRightCustom = guidelinesRightCustom;
    this.guidelinesRightDiet = guidelinesRightDiet;
    this.guidelinesRightTips = guidelinesRightTips;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.includeToolbar = includeToolbar;
    // Registers this binding as the container of the toolbar binding, so rebinds the toolbar
    // requests go through this binding. It must follow the assignment above because it reads the
    // field.
    setContainedBinding(this.includeToolbar);
    this.tvEasyPlan = tvEasyPlan;
    this.tvHardPlan = tvHardPlan;
    this.tvHardPlanC = tvHardPlanC;
    this.tvMediumPlan = tvMediumPlan;
    this.tvPlanLabel = tvPlanLabel;
    this.tvPlanLabelC = tvPlanLabelC;
    this.unlockCustomPlan = unlockCustomPlan;
    this.workoutTitle = workoutTitle;
  }
  /**
   * The subclass stores the value, marks it dirty, notifies observers and requests a rebind. A
   * null activity is allowed; the click handlers then do nothing.
   */
  public abstract void setActivity(@Nullable PlanActivity Activity);
  /**
   * Returns whatever setActivity stored last, or null if it has never been called.
   */
  @Nullable
  public PlanActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component that DataBindingUtil holds, which is null unless one was installed.
   */
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the inflated tree is added to root. With root non-null and attachToRoot
   * false, root only supplies layout params for the new top view.
   */
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityPlanBinding>inflate(inflater, com.pelvenex.R.layout.activity_plan, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, so the top view gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityPlanBinding>inflate(inflater, com.pelvenex.R.layout.activity_plan, null, false, bindingComponent);
  }
  /**
   * For a view that was inflated from activity_plan without data binding; delegates with the
   * default component.
   */
  public static ActivityPlanBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPlanBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id selects
    // which binding class is created for the view.
    return (ActivityPlanBinding)bind(bindingComponent, view, com.pelvenex.R.layout.activity_plan);
  }
}
