/*
 * Binds a CategoryPromotionAdapter.WeightViewHolder, which has a required text label and a
 * clickable RelativeLayout. Clicks on the layout go to the holder's onActionClicked. unbind clears
 * both fields and the listener, and throws if it is called a second time.
 */
package com.pelvenex.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenex.R;

public class CategoryPromotionAdapter$WeightViewHolder_ViewBinding implements Unbinder {
  private CategoryPromotionAdapter.WeightViewHolder target;

  /**
   * Clicked layout kept only so unbind can detach its listener.
   */
  private View view2131361856;

  @UiThread
  public CategoryPromotionAdapter$WeightViewHolder_ViewBinding(
      final CategoryPromotionAdapter.WeightViewHolder target, View source) {
    this.target = target;

    View view;
    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.weight_section_label, "field 'exerciseTitleTV'", TextView.class);
    // findRequiredView fails at bind time if the id is absent from the inflated layout, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.bmi_weight_graph, "field 'weightLayout' and method 'onActionClicked'");
    target.weightLayout = Utils.castView(view, R.id.bmi_weight_graph, "field 'weightLayout'", RelativeLayout.class);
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
    CategoryPromotionAdapter.WeightViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.weightLayout = null;

    view2131361856.setOnClickListener(null);
    view2131361856 = null;
  }
}
