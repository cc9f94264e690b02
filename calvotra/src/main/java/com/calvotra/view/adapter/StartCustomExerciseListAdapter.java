/*
 * Shows a list of exercises as rows, each with a name, one number and an on/off switch, and
 * reports the user's edits to a ChangeListener by row position. onCreateViewHolder inflates a row
 * and builds its holder, which attaches the picker and switch listeners once. onBindViewHolder
 * then fills that holder from the list entry at the given position. The adapter keeps the list it
 * is given by reference, so the listener reads the same list the rows were drawn from.
 */
package com.calvotra.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvotra.R;
import com.calvotra.listener.ChangeListener;
import com.calvotra.model.ExerciseModel;
import com.calvotra.utils.Utils;

import java.util.List;

import pl.polak.clicknumberpicker.ClickNumberPickerListener;
import pl.polak.clicknumberpicker.ClickNumberPickerView;
import pl.polak.clicknumberpicker.PickerClickType;

public class StartCustomExerciseListAdapter extends RecyclerView.Adapter<StartCustomExerciseListAdapter.ItemViewHolder> {
    private List<ExerciseModel> subItemList;
    ChangeListener listener;
    /**
     * Holds the entry from the most recent bind and is overwritten on every call to
     * onBindViewHolder.
     */
    ExerciseModel exerciseModel;

    public StartCustomExerciseListAdapter(ChangeListener listener, List<ExerciseModel> subCategoryList) {
        this.listener = listener;
        this.subItemList = subCategoryList;
    }

    @Override
    public StartCustomExerciseListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.card_custom_exercise_layout, parent, false);

        return new StartCustomExerciseListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StartCustomExerciseListAdapter.ItemViewHolder holder, final int position) {
        exerciseModel = subItemList.get(position);

        holder.exerciseTitleTV.setText(Utils.formatName(exerciseModel.getCategoryName()));
        // A rep count of zero means the picker shows the time instead. For example, reps 0 with
        // time 30 shows 30, while reps 12 shows 12.
        if (exerciseModel.getCategoryReps() == 0) {
            holder.numberPickerView.setPickerValue(exerciseModel.getCategoryTime());
        } else {
            holder.numberPickerView.setPickerValue(exerciseModel.getCategoryReps());
        }

        // Any nonzero status counts as on, so a status of 2 also checks the switch. The switch
        // listener is already attached in the holder, so when this call changes the checked state
        // it also reports that status to the listener.
        holder.switchCompat.setChecked(!(exerciseModel.getCategoryStatus() == 0));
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

        public ItemViewHolder(View row) {
            super(row);
            // Binding must come before the listeners below, because it fills the picker and switch
            // fields that they are attached to.
            ButterKnife.bind(this, row);


            numberPickerView.setClickNumberPickerListener(new ClickNumberPickerListener() {
                @Override
                public void onValueChange(float previousValue, float currentValue, PickerClickType pickerClickType) {

                    // getLayoutPosition finds this row's entry at the moment of the click. The
                    // value is passed on, truncated to int, only when it differs from that entry's
                    // stored time.
                    if (currentValue != subItemList.get(getLayoutPosition()).getCategoryTime()) {
                        listener.onTimeChange((int) currentValue, getLayoutPosition());
                    }
                }
            });

            switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked maps to status 1 and unchecked to 0, which matches how
                    // onBindViewHolder reads any nonzero status as on.
                    listener.onStatusChange(isChecked ? 1 : 0, getLayoutPosition());
                }
            });
        }
    }
}
