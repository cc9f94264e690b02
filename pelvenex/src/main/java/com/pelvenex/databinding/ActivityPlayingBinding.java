/*
 * Declares the typed binding for the activity_playing layout. It holds final references to the
 * toolbar, the exercise title and counters, the progress bar, the animation and voice images, the
 * pause controls, the skip buttons and an AdView. It has no bindable variables, so callers use it
 * only to reach views. The static inflate overloads build the tree from R.layout.activity_playing
 * through DataBindingUtil, and bind wraps an existing tree. A subclass fills the fields from a
 * mapped slot array.
 */
package com.pelvenex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class ActivityPlayingBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.gms.ads.AdView adView;
  @NonNull
  public final com.pelvenex.view.custom.TextProgressBar completedProgressbar;
  @NonNull
  public final android.widget.ImageView exeInfo;
  @NonNull
  public final android.widget.ImageView exeSkipNext;
  @NonNull
  public final android.widget.ImageView exeSkipPrevious;
  @NonNull
  public final android.widget.TextView exercisePlayingCounter;
  @NonNull
  public final android.widget.TextView exercisePlayingCounterReps;
  @NonNull
  public final android.widget.TextView exercisePlayingCounterTime;
  @NonNull
  public final android.widget.TextView exerciseTitle;
  @NonNull
  public final android.support.constraint.Guideline guidlines;
  @NonNull
  public final android.widget.ImageView imageAnimations;
  @NonNull
  public final android.widget.ImageView ivTts;
  @NonNull
  public final android.widget.ImageView pauseImage;
  @NonNull
  public final android.support.constraint.ConstraintLayout pauseLayout;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  /**
   * Takes the views in field order, already cast. The subclass passes 0 for localFieldCount
   * because nothing in this layout is observed.
   */
  protected ActivityPlayingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.google.android.gms.ads.AdView adView
    , com.pelvenex.view.custom.TextProgressBar completedProgressbar
    , android.widget.ImageView exeInfo
    , android.widget.ImageView exeSkipNext
    , android.widget.ImageView exeSkipPrevious
    , android.widget.TextView exercisePlayingCounter
    , android.widget.TextView exercisePlayingCounterReps
    , android.widget.TextView exercisePlayingCounterTime
    , android.widget.TextView exerciseTitle
    , android.support.constraint.Guideline guidlines
    , android.widget.ImageView imageAnimations
    , android.widget.ImageView ivTts
    , android.widget.ImageView pauseImage
    , android.support.constraint.ConstraintLayout pauseLayout
    , android.support.v7.widget.Toolbar toolbar
  ) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.completedProgressbar = completedProgressbar;
    this.exeInfo = exeInfo;
    this.exeSkipNext = exeSkipNext;
    this.exeSkipPrevious = exeSkipPrevious;
    this.exercisePlayingCounter = exercisePlayingCounter;
    this.exercisePlayingCounterReps = exercisePlayingCounterReps;
    this.exercisePlayingCounterTime = exercisePlayingCounterTime;
    this.exerciseTitle = exerciseTitle;
    this.guidlines = guidlines;
    this.imageAnimations = imageAnimations;
    this.ivTts = ivTts;
    this.pauseImage = pauseImage;
    this.pauseLayout = pauseLayout;
    this.toolbar = toolbar;
  }
  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root. Otherwise a non-null root only supplies
    // layout params.
    return android.databinding.DataBindingUtil.<ActivityPlayingBinding>inflate(inflater, com.pelvenex.R.layout.activity_playing, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller must add the returned root view itself.
    return android.databinding.DataBindingUtil.<ActivityPlayingBinding>inflate(inflater, com.pelvenex.R.layout.activity_playing, null, false, bindingComponent);
  }
  public static ActivityPlayingBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPlayingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id picks the
    // binding class for the view.
    return (ActivityPlayingBinding)bind(bindingComponent, view, com.pelvenex.R.layout.activity_playing);
  }
}
