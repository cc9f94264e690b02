/*
 * Binds CalculatorResultActivity's annotated fields to views in its layout, wires the
 * exercise-button click to onRecomendedClicked, and undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view, and the second constructor does the lookups. A
 * lookup throws an exception naming the field when the view is absent or has another type. unbind
 * can run only once: it clears target first, so a second call throws.
 */
package com.pelvenex.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenex.R;
import com.pelvenex.view.custom.CustomSeekBar;

public class CalculatorResultActivity_ViewBinding implements Unbinder {
  private CalculatorResultActivity target;

  private View view7f0a00a5;

  @UiThread
  public CalculatorResultActivity_ViewBinding(CalculatorResultActivity target) {
    // Searches the whole window, so it must run after setContentView, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalculatorResultActivity_ViewBinding(final CalculatorResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.genderTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'genderTvLabel'", TextView.class);
    target.weightTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'weightTvLabel'", TextView.class);
    target.heightTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_height_calculator, "field 'heightTvLabel'", TextView.class);
    target.ageTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'ageTvLabel'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.tv_set_gender, "field 'genderTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weightTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.height, "field 'heightTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.resultAge, "field 'ageTv'", TextView.class);
    target.bmiTv = Utils.findRequiredViewAsType(source, R.id.BMI, "field 'bmiTv'", TextView.class);
    target.bmrTv = Utils.findRequiredViewAsType(source, R.id.BMR, "field 'bmrTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTv'", TextView.class);
    // Looks up the exercise view untyped because it serves both the field and the click method. It
    // is then cast to Button and kept in view7f0a00a5, so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.exercise, "field 'recExerImgBtn' and method 'onRecomendedClicked'");
    target.recExerImgBtn = Utils.castView(view, R.id.exercise, "field 'recExerImgBtn'", Button.class);
    view7f0a00a5 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap advances the hint cycle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRecomendedClicked();
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_bmi, "field 'seekbar'", CustomSeekBar.class);
    target.editWeight = Utils.findRequiredViewAsType(source, R.id.bmi_action_calculate, "field 'editWeight'", AppCompatButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculatorResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderTvLabel = null;
    target.weightTvLabel = null;
    target.heightTvLabel = null;
    target.ageTvLabel = null;
    target.genderTv = null;
    target.weightTv = null;
    target.heightTv = null;
    target.ageTv = null;
    target.bmiTv = null;
    target.bmrTv = null;
    target.descriptionTv = null;
    target.recExerImgBtn = null;
    target.seekbar = null;
    target.editWeight = null;
    target.toolbar = null;

    // Removes the click listener so the button no longer holds a reference back to the activity
    // through it.
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
  }
}
