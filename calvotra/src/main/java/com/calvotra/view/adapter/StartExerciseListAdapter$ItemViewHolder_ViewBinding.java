/*
 * Attaches the exercise-name and exercise-time text views of a start-exercise row to its holder by
 * id. unbind detaches them again and throws if the binding has already been cleared.
 */
package com.calvotra.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvotra.R;

public class StartExerciseListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StartExerciseListAdapter.ItemViewHolder target;

  @UiThread
  public StartExerciseListAdapter$ItemViewHolder_ViewBinding(StartExerciseListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'exerciseTitleTV'", TextView.class);
    // Both lookups run in the constructor, so the holder's fields are set before any row is bound.
    target.exerciseTimeTV = Utils.findRequiredViewAsType(source, R.id.exercise_time, "field 'exerciseTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartExerciseListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.exerciseTimeTV = null;
  }
}
