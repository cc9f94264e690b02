/*
 * Binds the title TextView and the completion ImageView of a RecipesAdapter.DaysViewHolder, with
 * no click listeners. unbind clears both fields and throws if it is called again after the target
 * is cleared.
 */
package com.pelvenex.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvenex.R;

public class RecipesAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private RecipesAdapter.DaysViewHolder target;

  @UiThread
  public RecipesAdapter$DaysViewHolder_ViewBinding(RecipesAdapter.DaysViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails at bind time.
    target.daysTitle = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'daysTitle'", TextView.class);
    target.daysImage = Utils.findRequiredViewAsType(source, R.id.iv_days_complete, "field 'daysImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipesAdapter.DaysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daysTitle = null;
    target.daysImage = null;
  }
}
