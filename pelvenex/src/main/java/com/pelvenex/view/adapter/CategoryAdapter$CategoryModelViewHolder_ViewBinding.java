/*
 * Binds the card views of CategoryModelViewHolder and sends clicks from its instruction and start
 * views to the holder's onActionClicked. The constructor finds each view by id and fails if a view
 * is missing or has the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind clears the holder's fields and listeners and may run only once.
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

public class CategoryAdapter$CategoryModelViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CategoryAdapter.CategoryModelViewHolder target;

  private View view2131361874;

  private View view2131361875;

  @UiThread
  public CategoryAdapter$CategoryModelViewHolder_ViewBinding(final CategoryAdapter.CategoryModelViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_title_chest, "field 'exerciseTitleTV'", TextView.class);
    target.exerciseImage = Utils.findRequiredViewAsType(source, R.id.exercise_image, "field 'exerciseImage'", ImageView.class);
    // One lookup serves both the field and the click handler; the description string names both
    // for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.chest_action_instruction, "field 'compatTextViewInstruction' and method 'onActionClicked'");
    target.compatTextViewInstruction = Utils.castView(view, R.id.chest_action_instruction, "field 'compatTextViewInstruction'", AppCompatTextView.class);
    view2131361874 = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // finished handling the first.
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
    CategoryAdapter.CategoryModelViewHolder target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.exerciseImage = null;
    target.compatTextViewInstruction = null;
    target.compatTextViewStart = null;

    // Removing the listeners stops the views from keeping the cleared holder alive through the
    // click callbacks.
    view2131361874.setOnClickListener(null);
    view2131361874 = null;
    view2131361875.setOnClickListener(null);
    view2131361875 = null;
  }
}
