/*
 * Shows a read-only list of exercises, each row with a name and either a rep count or a time.
 * onCreateViewHolder inflates a row and has its holder bind the two text views. onBindViewHolder
 * fills them from the list entry at the given position. Unlike the custom list, rows here have no
 * listeners and report no user edits.
 */
package com.calvotra.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.calvotra.R;
import com.calvotra.model.ExerciseModel;
import com.calvotra.utils.Utils;

import java.util.List;

public class StartExerciseListAdapter extends RecyclerView.Adapter<StartExerciseListAdapter.ItemViewHolder> {
    private List<ExerciseModel> subItemList;
    private NativeExpressAdView nativeExpressAdView;

    public StartExerciseListAdapter(List<ExerciseModel> subCategoryList) {
        this.subItemList = subCategoryList;
    }

    @Override
    public StartExerciseListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.card_start_exercise, parent, false);
        view.setTag("No Ads");
        return new StartExerciseListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StartExerciseListAdapter.ItemViewHolder holder, final int position) {
        ExerciseModel exerciseModel = subItemList.get(position);

        holder.exerciseTitleTV.setText(Utils.formatName(exerciseModel.getCategoryName()));
        // A positive rep count takes priority over the time. For example, reps 15 shows "15",
        // while reps 0 with time 45 shows "45 s". A negative rep count also falls through to the
        // time branch.
        if (exerciseModel.getCategoryReps() > 0) {
            holder.exerciseTimeTV.setText(String.valueOf(exerciseModel.getCategoryReps()));
        } else {
            holder.exerciseTimeTV.setText(exerciseModel.getCategoryTime() + " s");
        }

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
        @BindView(R.id.exercise_time)
        TextView exerciseTimeTV;

        public ItemViewHolder(View row) {
            super(row);
            ButterKnife.bind(this, row);
        }
    }

    /**
     * Builds a default ad request with no extra options and hands it to the native ad view to
     * load.
     */
    private void adsInitialization() {
        AdRequest adRequest = new AdRequest.Builder()
                                .build();
        nativeExpressAdView.loadAd(adRequest);
    }
}
