/*
 * Binds an ItemViewHolder's name text, time text and image fields to the views with matching ids
 * inside a row's root view, and sets them back to null on unbind.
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

public class StartExerciseListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StartExerciseListAdapter.ItemViewHolder target;

  @UiThread
  public StartExerciseListAdapter$ItemViewHolder_ViewBinding(StartExerciseListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'exerciseTitleTV'", TextView.class);
    target.exerciseTimeTV = Utils.findRequiredViewAsType(source, R.id.exercise_time, "field 'exerciseTimeTV'", TextView.class);
    target.exerciseIV = Utils.findRequiredViewAsType(source, R.id.start_exercise_iv, "field 'exerciseIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartExerciseListAdapter.ItemViewHolder target = this.target;
    // The target is cleared before the fields are, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.exerciseTimeTV = null;
    target.exerciseIV = null;
  }
}
