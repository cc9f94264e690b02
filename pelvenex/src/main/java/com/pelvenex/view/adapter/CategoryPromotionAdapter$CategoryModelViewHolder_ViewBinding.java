/*
 * Binds the views of a CategoryPromotionAdapter.CategoryModelViewHolder under a source view and
 * sends clicks on the image and both action texts to the holder's onActionClicked. The constructor
 * looks up each view by id and assigns it to the holder field. It also keeps each clicked view in
 * a field of its own so that unbind can detach the listener later. unbind works once: it clears
 * the holder fields and the listeners, and a second call throws because the target is already
 * null.
 */
package com.pelvenex.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvenex.R;

public class CategoryPromotionAdapter$CategoryModelViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private CategoryPromotionAdapter.CategoryModelViewHolder target;

  /**
   * Image view kept only so unbind can remove the click listener set on it.
   */
  private View view2131361959;

  private View view2131361874;

  private View view2131361875;

  @UiThread
  public CategoryPromotionAdapter$CategoryModelViewHolder_ViewBinding(
      final CategoryPromotionAdapter.CategoryModelViewHolder target, View source) {
    this.target = target;

    View view;
    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_title_chest, "field 'exerciseTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exercise_image, "field 'exerciseImage' and method 'onActionClicked'");
    target.exerciseImage = Utils.castView(view, R.id.exercise_image, "field 'exerciseImage'", ImageView.class);
    view2131361959 = view;
    // DebouncingOnClickListener forwards clicks to doClick. All three clicks reach the same holder
    // method with the clicked view, so the receiver can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chest_action_instruction, "field 'compatTextViewInstruction' and method 'onActionClicked'");
    target.compatTextViewInstruction = Utils.castView(view, R.id.chest_action_instruction, "field 'compatTextViewInstruction'", AppCompatTextView.class);
    view2131361874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chest_action_start, "field 'compatTextViewStart' and method 'onActionClicked'");
    target.compatTextViewStart = Utils.castView(view, R.id.chest_action_start, "field 'compatTextViewStart'", AppCompatTextView.class);
    view2131361875 = view;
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
    CategoryPromotionAdapter.CategoryModelViewHolder target = this.target;
    // The field is read into a local first so it can be nulled before the holder is cleared, and
    // any later call then fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.exerciseImage = null;
    target.compatTextViewInstruction = null;
    target.compatTextViewStart = null;

    // Listeners are removed before the fields are dropped, so the views stop holding the anonymous
    // listeners that capture the holder.
    view2131361959.setOnClickListener(null);
    view2131361959 = null;
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
    view2131361875.setOnClickListener(null);
    view2131361875 = null;
  }
}
