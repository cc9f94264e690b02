/*
 * Connects StartActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required id under a root view, casts it to the field's type and writes
 * it into the activity. On the six clickable views it installs a listener that forwards to
 * onActionClick. It keeps those six views so that unbind can later remove the listeners, null
 * every bound field and drop the activity; a second unbind call throws.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private StartActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view; the next five fields serve
   * the same purpose.
   */
  private View fatBellyInstructionView;
  private View fatBellyStartView;
  private View chestInstructionView;
  private View chestStartView;
  private View fruitsInstructionView;
  private View bmiWeightGraphView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set or
    // the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fat_belly_action_instruction, "field 'tvInstructionsBelly' and method 'onActionClick'");
    target.tvInstructionsBelly = Utils.castView(view, R.id.fat_belly_action_instruction, "field 'tvInstructionsBelly'", AppCompatTextView.class);
    fatBellyInstructionView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not run
    // onActionClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fat_belly_action_start, "field 'tvStartBelly' and method 'onActionClick'");
    target.tvStartBelly = Utils.castView(view, R.id.fat_belly_action_start, "field 'tvStartBelly'", AppCompatTextView.class);
    fatBellyStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no stored reference.
    target.tvTitleFatBelly = Utils.findRequiredViewAsType(source, R.id.exercise_title_fat_belly, "field 'tvTitleFatBelly'", TextView.class);
    target.tvTitleChest = Utils.findRequiredViewAsType(source, R.id.exercise_title_chest, "field 'tvTitleChest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chest_action_instruction, "field 'tvChestInstructions' and method 'onActionClick'");
    target.tvChestInstructions = Utils.castView(view, R.id.chest_action_instruction, "field 'tvChestInstructions'", AppCompatTextView.class);
    chestInstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chest_action_start, "field 'tvChestStart' and method 'onActionClick'");
    target.tvChestStart = Utils.castView(view, R.id.chest_action_start, "field 'tvChestStart'", AppCompatTextView.class);
    chestStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fruits_action_instructions, "field 'tvFruitsInstructions' and method 'onActionClick'");
    target.tvFruitsInstructions = Utils.castView(view, R.id.fruits_action_instructions, "field 'tvFruitsInstructions'", AppCompatTextView.class);
    fruitsInstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    target.fruitsTitleTv = Utils.findRequiredViewAsType(source, R.id.exercise_title_fruits, "field 'fruitsTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bmi_weight_graph, "field 'bmiWeightGraph' and method 'onActionClick'");
    target.bmiWeightGraph = Utils.castView(view, R.id.bmi_weight_graph, "field 'bmiWeightGraph'", RelativeLayout.class);
    bmiWeightGraphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    target.weightLabelTv = Utils.findRequiredViewAsType(source, R.id.weight_section_label, "field 'weightLabelTv'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second call finds target already null and fails, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbind.
    target.tvInstructionsBelly = null;
    target.tvStartBelly = null;
    target.tvTitleFatBelly = null;
    target.tvTitleChest = null;
    target.tvChestInstructions = null;
    target.tvChestStart = null;
    target.tvFruitsInstructions = null;
    target.fruitsTitleTv = null;
    target.bmiWeightGraph = null;
    target.weightLabelTv = null;
    target.nestedScrollView = null;
    target.nativeExpressAdView = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity
    // before the stored view is cleared.
    fatBellyInstructionView.setOnClickListener(null);
    fatBellyInstructionView = null;
    fatBellyStartView.setOnClickListener(null);
    fatBellyStartView = null;
    chestInstructionView.setOnClickListener(null);
    chestInstructionView = null;
    chestStartView.setOnClickListener(null);
    chestStartView = null;
    fruitsInstructionView.setOnClickListener(null);
    fruitsInstructionView = null;
    bmiWeightGraphView.setOnClickListener(null);
    bmiWeightGraphView = null;
  }
}
