/*
 * Connects WorkoutFragment's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each id in the source view, casts the view to the field's type
 * and assigns it. It gives the six clickable views a debouncing listener that forwards to
 * onActionClick, and keeps references to those six so unbind can detach them. unbind clears every
 * field and listener and may be called only once.
 */
package com.calvotra.view.fragement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvotra.R;

public class WorkoutFragment_ViewBinding implements Unbinder {
  private WorkoutFragment target;

  /**
   * Held only so unbind can remove each clickable view's listener. The fragment's own field
   * references are cleared separately.
   */
  private View viewFatBellyInstruction;
  private View viewFatBellyStart;
  private View viewFruitsInstructions;
  private View viewChestInstruction;
  private View viewChestStart;
  private View viewBmiWeightGraph;

  /**
   * Must run on the main thread, before any fragment code reads the bound fields.
   */
  @UiThread
  public WorkoutFragment_ViewBinding(final WorkoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the layout lacks
    // the id. A renamed id therefore fails at bind time rather than as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.fat_belly_action_instruction, "field 'tvInstructions' and method 'onActionClick'");
    target.tvInstructions = Utils.castView(view, R.id.fat_belly_action_instruction, "field 'tvInstructions'", AppCompatButton.class);
    viewFatBellyInstruction = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable posted after the previous click. This holds across all views using it, so a quick
    // double tap triggers onActionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fat_belly_action_start, "field 'tvStart' and method 'onActionClick'");
    target.tvStart = Utils.castView(view, R.id.fat_belly_action_start, "field 'tvStart'", AppCompatButton.class);
    viewFatBellyStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.tvTitleFatBelly = Utils.findRequiredViewAsType(source, R.id.exercise_title_fat_belly, "field 'tvTitleFatBelly'", TextView.class);
    target.tvTitleChest = Utils.findRequiredViewAsType(source, R.id.exercise_title_chest, "field 'tvTitleChest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fruits_action_instructions, "field 'tvFruitsInstructions' and method 'onActionClick'");
    target.tvFruitsInstructions = Utils.castView(view, R.id.fruits_action_instructions, "field 'tvFruitsInstructions'", AppCompatButton.class);
    viewFruitsInstructions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chest_action_instruction, "field 'tvChestInstructions' and method 'onActionClick'");
    target.tvChestInstructions = Utils.castView(view, R.id.chest_action_instruction, "field 'tvChestInstructions'", AppCompatButton.class);
    viewChestInstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chest_action_start, "field 'tvChestStart' and method 'onActionClick'");
    target.tvChestStart = Utils.castView(view, R.id.chest_action_start, "field 'tvChestStart'", AppCompatButton.class);
    viewChestStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmi_weight_graph, "field 'bmiWeightGraph' and method 'onActionClick'");
    target.bmiWeightGraph = Utils.castView(view, R.id.bmi_weight_graph, "field 'bmiWeightGraph'", LinearLayout.class);
    viewBmiWeightGraph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    target.weightLabelTv = Utils.findRequiredViewAsType(source, R.id.weight_section_label, "field 'weightLabelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkoutFragment target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstructions = null;
    target.tvStart = null;
    target.tvTitleFatBelly = null;
    target.tvTitleChest = null;
    target.tvFruitsInstructions = null;
    target.tvChestInstructions = null;
    target.tvChestStart = null;
    target.bmiWeightGraph = null;
    target.weightLabelTv = null;

    // Listeners are removed so the views stop calling into a fragment whose view fields are now
    // null.
    viewFatBellyInstruction.setOnClickListener(null);
    viewFatBellyInstruction = null;
    viewFatBellyStart.setOnClickListener(null);
    viewFatBellyStart = null;
    viewFruitsInstructions.setOnClickListener(null);
    viewFruitsInstructions = null;
    viewChestInstruction.setOnClickListener(null);
    viewChestInstruction = null;
    viewChestStart.setOnClickListener(null);
    viewChestStart = null;
    viewBmiWeightGraph.setOnClickListener(null);
    viewBmiWeightGraph = null;
  }
}
