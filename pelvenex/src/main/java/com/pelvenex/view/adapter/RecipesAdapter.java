/*
 * Displays RecipeEntity rows on the days card layout. Each row shows a day label built from the
 * day id, plus a completion icon shown only for completed items. setAdapterData swaps the whole
 * list and redraws, and the list is empty until then. Each holder sets its own click listener in
 * its constructor and reports the layout position and the card view to the CustomClickListener.
 */
package com.pelvenex.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.entity.RecipeEntity;

import java.util.ArrayList;
import java.util.List;

public class RecipesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DAYS_ITEM_VIEW = 3;

    private List<RecipeEntity> subItemList = new ArrayList<>();
    private CustomClickListener customClickListener;

    public RecipesAdapter(CustomClickListener listener) {
        customClickListener = listener;
    }

    public interface CustomClickListener {
        void onCustomClick(int position, View view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_vh_days, parent, false);
        return new DaysViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Logs each position with its view type, which is always DAYS_ITEM_VIEW.
        Log.d("recipe", position + ": " + getItemViewType(position));
        // A ClassCastException from the holder cast is printed and the row is left unchanged,
        // instead of the bind crashing.
        try {
            RecipeEntity subItems = subItemList.get(position);

                DaysViewHolder daysViewHolder = (DaysViewHolder) holder;
                // Formats day_pattern_text with getDayId, using AppConstant.mContext rather than
                // the holder's context.
                daysViewHolder.daysTitle.setText(AppConstant.mContext.getString(R.string.day_pattern_text, subItems.getDayId()));
                if (subItems.isComplete()) {
                    daysViewHolder.daysImage.setVisibility(View.VISIBLE);
                } else {
                    // The else branch is needed because holders are recycled and may still show
                    // the previous row's icon. GONE also removes the space the icon took.
                    daysViewHolder.daysImage.setVisibility(View.GONE);
                }
        } catch (ClassCastException exe) {
            exe.printStackTrace();
        }
    }

    public void setAdapterData(List<RecipeEntity> entities){
        this.subItemList = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return DAYS_ITEM_VIEW;
    }


    public class DaysViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_title)
        TextView daysTitle;
        @BindView(R.id.iv_days_complete)
        ImageView daysImage;

        DaysViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(v -> {
                // The view passed is the inflated card from the constructor argument, the same
                // object as itemView.
                customClickListener.onCustomClick(getLayoutPosition(),view);
            });
        }
    }
}
