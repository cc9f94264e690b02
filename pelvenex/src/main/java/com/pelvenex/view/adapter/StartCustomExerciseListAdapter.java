/*
 * Lists the exercises of a plan as editable rows, each with the formatted exercise name, a number
 * picker and an on/off switch. The picker shows the time when reps is zero and the reps otherwise.
 * The switch is on for any nonzero status. Edits are not written into the models here: picker
 * changes go to ChangeListener.onTimeChange and switch changes go to onStatusChange, each with the
 * row's layout position.
 */
package com.pelvenex.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvenex.R;
import com.pelvenex.listener.ChangeListener;
import com.pelvenex.model.PlanModel;
import com.pelvenex.utils.AppUtils;

import java.util.List;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public class StartCustomExerciseListAdapter extends RecyclerView.Adapter<StartCustomExerciseListAdapter.ItemViewHolder> {

    List<PlanModel.PlanDaysExercises> subItemList;
    ChangeListener listener;
    /**
     * Holds the model of the row bound most recently; onBindViewHolder overwrites it on every
     * call.
     */
    PlanModel.PlanDaysExercises exerciseModel;

    public StartCustomExerciseListAdapter(ChangeListener listener, List<PlanModel.PlanDaysExercises> subModelList) {
        this.listener = listener;
        subItemList = subModelList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_custom_exercise_layout, parent, false);
        return new ItemViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder modelViewHolder, int position) {

        exerciseModel = subItemList.get(position);
        modelViewHolder.exerciseTitleTV.setText(AppUtils.formatName(exerciseModel.getExerciseName()));
        // Zero reps selects the time. For example, reps 0 with time 30 shows 30, and reps 12 shows
        // 12.
        if (exerciseModel.getExerciseReps() == 0) {
            modelViewHolder.numberPickerView.setPickerValue(exerciseModel.getExerciseTime());
        } else {
            modelViewHolder.numberPickerView.setPickerValue(exerciseModel.getExerciseReps());
        }
        // Status 0 unchecks the switch; any other value checks it.
        modelViewHolder.switchCompat.setChecked(exerciseModel.getExerciseStatus() == 0 ? false : true);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exercise_name)
        TextView exerciseTitleTV;

        @BindView(R.id.number_picker_custom)
        ClickNumberPickerView numberPickerView;

        @BindView(R.id.switch_exe_on)
        SwitchCompat switchCompat;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are set once per holder and read getLayoutPosition when an event fires, so
            // they follow whichever row the holder currently shows.
            numberPickerView.setClickNumberPickerListener(((oldValue, newValue, pickerClickType) -> {
                // A change is reported only when the new value differs from the model's stored
                // time. newValue is cast to int for the listener.
                if (newValue != subItemList.get(getLayoutPosition()).getExerciseTime()) {
                    listener.onTimeChange((int) newValue, getLayoutPosition());
                }
            }));

            switchCompat.setOnCheckedChangeListener(((buttonView, isChecked) -> {
                // Maps isChecked back to the status codes: 1 for on, 0 for off.
                listener.onStatusChange(isChecked == false ? 0 : 1, getLayoutPosition());
            }));
        }
    }
}
