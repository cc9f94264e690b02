/*
 * Declares the abstract typed handle for the activity_congratulation layout: one final reference
 * per view that the layout gives an id, plus static factories that inflate that layout or attach
 * to one already inflated. Each factory passes R.layout.activity_congratulation to DataBindingUtil
 * and casts the result to this type, so a concrete subclass does the actual view lookup. Callers
 * inflate fresh views or bind existing ones, then read the public fields instead of calling
 * findViewById.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenex.R;

public abstract class ActivityCongratulationBinding extends ViewDataBinding {
  /**
   * The constructor assigns these fields once and they are final, so a binding stays tied to the
   * view tree it was built from; each is marked non-null because the subclass fills every one from
   * its lookup table.
   */
  @NonNull
  public final TextView acheivementsText;

  @NonNull
  public final AppCompatButton bmiActionCalculate;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView glow;

  @NonNull
  public final TextView graphTitle;

  @NonNull
  public final Guideline guidelinesLeft;

  @NonNull
  public final Guideline guidelinesTop;

  @NonNull
  public final ImageView ivAchievementDay;

  @NonNull
  public final AppCompatButton ivRateUs;

  @NonNull
  public final ConstraintLayout layoutCongrat;

  @NonNull
  public final FrameLayout ntvAd;

  @NonNull
  public final AppCompatButton shareAchievements;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final AppCompatButton tvFinish;

  @NonNull
  public final TextView tvLastWeight;

  /**
   * _localFieldCount sizes the superclass's table of observed fields, and the subclass passes 0.
   * Widgets arrive positionally in this parameter order, so any change to the order must be
   * matched by the casts in the subclass constructor.
   */
  protected ActivityCongratulationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView acheivementsText, AppCompatButton bmiActionCalculate,
      CardView cardView2, ImageView glow, TextView graphTitle, Guideline guidelinesLeft,
      Guideline guidelinesTop, ImageView ivAchievementDay, AppCompatButton ivRateUs,
      ConstraintLayout layoutCongrat, FrameLayout ntvAd, AppCompatButton shareAchievements,
      Toolbar toolbar, TextView tvCurrentWeight, AppCompatButton tvFinish, TextView tvLastWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acheivementsText = acheivementsText;
    this.bmiActionCalculate = bmiActionCalculate;
    this.cardView2 = cardView2;
    this.glow = glow;
    this.graphTitle = graphTitle;
    this.guidelinesLeft = guidelinesLeft;
    this.guidelinesTop = guidelinesTop;
    this.ivAchievementDay = ivAchievementDay;
    this.ivRateUs = ivRateUs;
    this.layoutCongrat = layoutCongrat;
    this.ntvAd = ntvAd;
    this.shareAchievements = shareAchievements;
    this.toolbar = toolbar;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvFinish = tvFinish;
    this.tvLastWeight = tvLastWeight;
  }

  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only to build layout parameters for the new tree's root.
    return (ActivityCongratulationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_congratulation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false leave the new tree detached and without parent layout parameters; the
    // caller must place getRoot() itself, for example through setContentView.
    return (ActivityCongratulationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_congratulation, null, false, component);
  }

  public static ActivityCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCongratulationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of an inflated activity_congratulation tree; the
    // library's bind finds or creates the binding for that layout id.
    return (ActivityCongratulationBinding)bind(component, view, R.layout.activity_congratulation);
  }
}
