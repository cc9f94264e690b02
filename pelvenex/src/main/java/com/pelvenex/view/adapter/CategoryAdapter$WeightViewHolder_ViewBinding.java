/*
 * Binds the weight row's label, start text and graph layout into WeightViewHolder and sends clicks
 * on the start text and the graph layout to the holder's onActionClicked. Missing or wrongly typed
 * views fail during construction. The two clickable views are kept so unbind can detach their
 * listeners. unbind nulls the holder's fields and can run only once.
 */
package com.pelvenex.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenex.R;

public class CategoryAdapter$WeightViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CategoryAdapter.WeightViewHolder target;

  private View view2131362257;

  private View view2131361856;

  @UiThread
  public CategoryAdapter$WeightViewHolder_ViewBinding(final CategoryAdapter.WeightViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.weight_section_label, "field 'exerciseTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weight_action_start, "field 'startWeightTv' and method 'onActionClicked'");
    target.startWeightTv = Utils.castView(view, R.id.weight_action_start, "field 'startWeightTv'", AppCompatTextView.class);
    view2131362257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    // The whole graph layout is clickable, so a tap anywhere on it reaches onActionClicked.
    view = Utils.findRequiredView(source, R.id.bmi_weight_graph, "field 'weightLayout' and method 'onActionClicked'");
    target.weightLayout = Utils.castView(view, R.id.bmi_weight_graph, "field 'weightLayout'", LinearLayout.class);
    view2131361856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.WeightViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views after
    // they were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.startWeightTv = null;
    target.weightLayout = null;

    view2131362257.setOnClickListener(null);
    view2131362257 = null;
    view2131361856.setOnClickListener(null);
    view2131361856 = null;
  }
}
