/*
 * Declares the view fields of the exercises layout and its one bindable variable, a
 * FragmentExercise kept in mActivity, which the click handlers read. The variable is set through
 * the abstract setActivity, so the subclass can flag itself dirty and notify observers.
 * getActivity just returns the stored reference, which may be null. Every inflate and bind factory
 * ends at DataBindingUtil with this layout id.
 */
package com.pelvenex.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelvenex.view.fragment.FragmentExercise;

/**
 * Holds the three category cards and the two ad containers of fragment_exercises, plus the
 * nullable activity variable whose open* methods the cards call on click.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentExercisesBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.CardView adContainerCv;
  @NonNull
  public final android.widget.FrameLayout adContainerFl;
  @NonNull
  public final android.support.v7.widget.CardView cardBellyFat;
  @NonNull
  public final android.support.v7.widget.CardView cardButt;
  @NonNull
  public final android.support.v7.widget.CardView cardDietPlan;
  // variables
  @Bindable
  protected FragmentExercise mActivity;

  /**
   * The views are assigned once. The subclass picks each one out of the mapped array, e.g.
   * cardBellyFat from slot 1 and adContainerCv from slot 4.
   */
  protected FragmentExercisesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.CardView adContainerCv
    , android.widget.FrameLayout adContainerFl
    , android.support.v7.widget.CardView cardBellyFat
    , android.support.v7.widget.CardView cardButt
    , android.support.v7.widget.CardView cardDietPlan
  ) {
    super(bindingComponent, root, localFieldCount);
    this.adContainerCv = adContainerCv;
    this.adContainerFl = adContainerFl;
    this.cardBellyFat = cardBellyFat;
    this.cardButt = cardButt;
    this.cardDietPlan = cardDietPlan;
  }
  /**
   * Left abstract so the subclass can store the value, mark its activity bit dirty and request a
   * rebind. Null is accepted.
   */
  public abstract void setActivity(@Nullable FragmentExercise Activity);
  @Nullable
  public FragmentExercise getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentExercisesBinding>inflate(inflater, com.pelvenex.R.layout.fragment_exercises, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the root view detached.
    return android.databinding.DataBindingUtil.<FragmentExercisesBinding>inflate(inflater, com.pelvenex.R.layout.fragment_exercises, null, false, bindingComponent);
  }
  public static FragmentExercisesBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentExercisesBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds only if the binding the framework builds for fragment_exercises is this type.
    return (FragmentExercisesBinding)bind(bindingComponent, view, com.pelvenex.R.layout.fragment_exercises);
  }
}
