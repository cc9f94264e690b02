/*
 * Binds the name TextView, the ClickNumberPickerView and the SwitchCompat of a
 * StartCustomExerciseListAdapter.ItemViewHolder. The holder sets the picker and switch listeners
 * itself, not this class. unbind clears the three fields once and throws on a second call.
 */
package com.pelvenex.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvenex.R;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public class StartCustomExerciseListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StartCustomExerciseListAdapter.ItemViewHolder target;

  @UiThread
  public StartCustomExerciseListAdapter$ItemViewHolder_ViewBinding(
      StartCustomExerciseListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'exerciseTitleTV'", TextView.class);
    // All three views are required, so a missing id or a wrong view type fails at bind time.
    target.numberPickerView = Utils.findRequiredViewAsType(source, R.id.number_picker_custom, "field 'numberPickerView'", ClickNumberPickerView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_exe_on, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartCustomExerciseListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw above.
    this.target = null;

    target.exerciseTitleTV = null;
    target.numberPickerView = null;
    target.switchCompat = null;
  }
}
