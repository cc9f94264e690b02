/*
 * Connects a custom-exercise row's holder to its title text, number picker and on/off switch by
 * finding each view by id in the row view, and later detaches them. The constructor stores the
 * holder and fills its three fields. unbind takes the stored holder, clears the reference and
 * nulls the same three fields, so each binding can be undone once.
 */
package com.calvotra.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvotra.R;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public class StartCustomExerciseListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StartCustomExerciseListAdapter.ItemViewHolder target;

  @UiThread
  public StartCustomExerciseListAdapter$ItemViewHolder_ViewBinding(StartCustomExerciseListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from the row or
    // the view there is of another type.
    target.exerciseTitleTV = Utils.findRequiredViewAsType(source, R.id.exercise_name, "field 'exerciseTitleTV'", TextView.class);
    target.numberPickerView = Utils.findRequiredViewAsType(source, R.id.number_picker_custom, "field 'numberPickerView'", ClickNumberPickerView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_exe_on, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartCustomExerciseListAdapter.ItemViewHolder target = this.target;
    // A second unbind reaches this check because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exerciseTitleTV = null;
    target.numberPickerView = null;
    target.switchCompat = null;
  }
}
