/*
 * Connects the views of WeightCalculatorActivity's layout to its annotated fields, as
 * ButterKnife.bind does from onCreate, and routes clicks on the two BMI action views to the
 * activity's onClick. unbind reverses this by clearing the fields and the click listeners, and it
 * may be called only once.
 */
package com.calvotra.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;

public class WeightCalculatorActivity_ViewBinding implements Unbinder {
  private WeightCalculatorActivity target;

  /**
   * The two clickable views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after the target's fields are cleared.
   */
  private View bmiInstructionView;
  private View bmiCalculateView;

  @UiThread
  public WeightCalculatorActivity_ViewBinding(WeightCalculatorActivity target) {
    // Binds against the window's decor view, so ids are looked up across all the content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightCalculatorActivity_ViewBinding(final WeightCalculatorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, with a message naming the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.bmi_action_instruction, "field 'bmiInstructionTv' and method 'onClick'");
    target.bmiInstructionTv = Utils.castView(view, R.id.bmi_action_instruction, "field 'bmiInstructionTv'", TextView.class);
    bmiInstructionView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap does not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bmi_action_calculate, "field 'bmiCalculateTv' and method 'onClick'");
    target.bmiCalculateTv = Utils.castView(view, R.id.bmi_action_calculate, "field 'bmiCalculateTv'", TextView.class);
    bmiCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'mChart'", CombinedChart.class);
    target.bmiDetail = Utils.findRequiredViewAsType(source, R.id.bmi_detail_instruction, "field 'bmiDetail'", TextView.class);
    target.bmiTitle = Utils.findRequiredViewAsType(source, R.id.bmi_title, "field 'bmiTitle'", TextView.class);
    target.bmiTitleText = Utils.findRequiredViewAsType(source, R.id.bmi_title_text, "field 'bmiTitleText'", TextView.class);
    target.nativeExpressAdView = Utils.findRequiredViewAsType(source, R.id.native_ad_banner, "field 'nativeExpressAdView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightCalculatorActivity target = this.target;
    // Clearing the target first makes a second unbind fail here instead of reaching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmiInstructionTv = null;
    target.bmiCalculateTv = null;
    target.mChart = null;
    target.bmiDetail = null;
    target.bmiTitle = null;
    target.bmiTitleText = null;
    target.nativeExpressAdView = null;

    bmiInstructionView.setOnClickListener(null);
    bmiInstructionView = null;
    bmiCalculateView.setOnClickListener(null);
    bmiCalculateView = null;
  }
}
