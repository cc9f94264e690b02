/*
 * Shows a list of plan-day exercises in a RecyclerView. Each row is inflated from
 * card_start_exercise and shows the formatted exercise name, an image loaded by Picasso from an
 * asset path built from the raw name, and either a reps count or a duration in seconds. The
 * holder's view fields are bound by ButterKnife in its constructor. Tapping a row reports its
 * adapter position to the ExerciseListListener given to the adapter's constructor. The list is
 * kept as passed, not copied.
 */
package com.pelvenex.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.model.PlanModel;
import com.pelvenex.utils.AppUtils;

import java.util.List;

public class StartExerciseListAdapter extends RecyclerView.Adapter<StartExerciseListAdapter.ItemViewHolder> {

    private List<PlanModel.PlanDaysExercises> subItemList;
    ExerciseListListener exerciseListListener;

    public StartExerciseListAdapter(List<PlanModel.PlanDaysExercises> _listdata, ExerciseListListener _exerciseListListener) {
        this.subItemList = _listdata;
        this.exerciseListListener = _exerciseListListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_start_exercise, parent, false);
        view.setTag("No Ads");
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        PlanModel.PlanDaysExercises item = subItemList.get(position);
        holder.exerciseTitleTV.setText(AppUtils.formatName(item.getExerciseName()));
        Picasso.get().load("file:///android_asset/images/"+item.getExerciseName()+".png")
                .into(holder.exerciseIV);

        // A positive reps count takes priority. With reps of 0 or less the time is shown instead,
        // so a time of 30 displays as "30 s".
        if (item.getExerciseReps()>0){
            holder.exerciseTimeTV.setText(AppConstant.mContext.getString(R.string.reps_format,item.getExerciseReps()));
        }else {
            holder.exerciseTimeTV.setText(item.getExerciseTime()+" s");
        }
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the base adapter, which returns RecyclerView.NO_ID, so rows have no stable
        // ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exercise_name)
        TextView exerciseTitleTV;
        @BindView(R.id.exercise_time)
        TextView exerciseTimeTV;
        @BindView(R.id.start_exercise_iv)
        ImageView exerciseIV;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The position is read at click time, so it reflects the current data. It can be
            // RecyclerView.NO_POSITION if the row is being removed. The listener comes from the
            // enclosing adapter instance.
            itemView.setOnClickListener(v -> exerciseListListener.showDetailClick(getAdapterPosition()));
        }
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface ExerciseListListener{
        void showDetailClick(int position);
    }

}
