/*
 * Lists DayEntity rows through data binding. Each holder's binding gets its entity and the adapter
 * itself. onPlanDaysClicked passes the entity it receives on to the DaysClickListener.
 * setAdapterData replaces the list as a whole and redraws every row.
 */
package com.pelvenex.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvenex.R;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.databinding.CardVhDaysBinding;
import com.pelvenex.preference.AppPreference;

import java.util.ArrayList;
import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DayViewHolder> {
    private static final String TAG = "DaysAdapter";

    LayoutInflater inflater;
    DaysClickListener listener;
    /**
     * Empty until setAdapterData is called, so getItemCount returns 0 before any data arrives.
     */
    private List<DayEntity> dayList = new ArrayList<>();
    private final AppPreference appPreference;

    public DaysAdapter(Context context, DaysClickListener listener) {
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.appPreference = AppPreference.getInstance(context);
    }

    public interface DaysClickListener {
        void onDayClicked(DayEntity entity);
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the shared inflater built from the constructor's context.
        CardVhDaysBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.card_vh_days, parent, false);
        return new DayViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(final DayViewHolder holder, final int position) {
        holder.bind(dayList.get(position));
    }

    class DayViewHolder extends RecyclerView.ViewHolder {
        CardVhDaysBinding mBinding;

        DayViewHolder(CardVhDaysBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        void bind(DayEntity model) {
            mBinding.setDailyExerciseProgress(model);
            mBinding.setAdapter(DaysAdapter.this);
            // executePendingBindings applies the new values now instead of on the next frame.
            // Without it, a recycled row could briefly show the previous day.
            mBinding.executePendingBindings();
        }
    }

    public void onPlanDaysClicked(View view, DayEntity model) {
        listener.onDayClicked(model);
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    public void setAdapterData(List<DayEntity> entities) {
        // Stores the list by reference and signals a full change, since no per-item diff is done.
        dayList = entities;
        notifyDataSetChanged();
    }
}
