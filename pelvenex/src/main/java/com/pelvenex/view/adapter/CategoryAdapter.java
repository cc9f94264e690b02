/*
 * RecyclerView adapter over a CategoryModel list that shows three kinds of row by position.
 * Position 0 is a weight row, position 2 an ad card and every other position a category card.
 * getItemViewType picks the kind, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills category cards from the list and the weight row from saved calculator
 * preferences. Clicks on the action views of category and weight rows go back through
 * CustomClickListener with the row position. The item count is the list size, so positions 0 and 2
 * take up list entries whose contents are not shown.
 */
package com.pelvenex.view.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.model.CategoryModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AppUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    CustomClickListener customClickListener;
    /**
     * Read through the static AppConstant.mContext, which must be set before an adapter is
     * constructed.
     */
    private AppPreference appPreference;
    private List<CategoryModel> subItemList;

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int FACEBOOK_NATIVE_AD_TYPE = 1;
    private static final int WEIGHT_ITEM_VIEW = 2;
    /**
     * onBindViewHolder has an empty case for this type, and getItemViewType does not return it.
     */
    private static final int DIET_ITEM_VIEW = 4;


    public CategoryAdapter(List<CategoryModel> subItemList, CustomClickListener customClickListener) {
        this.subItemList = subItemList;
        this.customClickListener = customClickListener;
        appPreference = AppPreference.getInstance(AppConstant.mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the ad and weight types gets a category card, including
        // MENU_ITEM_VIEW_TYPE.
        switch (viewType) {

            case FACEBOOK_NATIVE_AD_TYPE: {
                CardView cv = (CardView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ad_container_vh, parent, false);

                return new FacebookNativeAdViewHolder(cv);
            }
            case WEIGHT_ITEM_VIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_date_layout, parent, false);
                return new WeightViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_2_layout, parent, false);
                return new CategoryModelViewHolder(view);
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The ad type has no case, so the ad card stays as inflated from its layout.
        switch (holder.getItemViewType()) {
            case MENU_ITEM_VIEW_TYPE:
                CategoryModelViewHolder subCategoryModelViewHolder = (CategoryModelViewHolder) holder;
                CategoryModel subCategoryModel = subItemList.get(position);
                subCategoryModelViewHolder.exerciseTitleTV.setText(AppUtils.formatName(subCategoryModel.getCategoryTitle()));
                Picasso.get().load(subCategoryModel.getBackgroundImage()).into(subCategoryModelViewHolder.exerciseImage);
                break;
            case WEIGHT_ITEM_VIEW:
                WeightViewHolder weightViewHolder = (WeightViewHolder) holder;
                // For example, a saved mass of "72.456" is formatted as "72.46", and "72" stays
                // "72". The "weight" preference value is appended after a space. With no saved
                // mass the label is left unchanged; a mass that is not numeric makes parseFloat
                // throw.
                if (appPreference.getCalculatorValue("mass") != null) {
                    String massValues = new DecimalFormat("##.##").format(Float.parseFloat(appPreference.getCalculatorValue("mass")));
                    weightViewHolder.exerciseTitleTV.setText(massValues + " "
                            + appPreference.getCalculatorValue("weight"));
                }
                break;
            case DIET_ITEM_VIEW:

                break;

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

    @Override
    public int getItemViewType(int position) {
        // For a five-item list the types are weight, category, ad, category, category.
        switch (position) {
            case 0:
                return WEIGHT_ITEM_VIEW;
            case 2:
                return FACEBOOK_NATIVE_AD_TYPE;
            default:
                return MENU_ITEM_VIEW_TYPE;

        }
    }

    public class CategoryModelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exercise_title_chest)
        TextView exerciseTitleTV;
        @BindView(R.id.exercise_image)
        ImageView exerciseImage;
        @BindView(R.id.chest_action_instruction)
        AppCompatTextView compatTextViewInstruction;
        @BindView(R.id.chest_action_start)
        AppCompatTextView compatTextViewStart;

        CategoryModelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.chest_action_instruction, R.id.chest_action_start})
        public void onActionClicked(View v) {
            // The clicked view is passed along so the listener can tell the instruction action
            // from the start action at the same position.
            customClickListener.onCustomClick(getLayoutPosition(), v);
        }
    }

    public class FacebookNativeAdViewHolder extends RecyclerView.ViewHolder {

        FacebookNativeAdViewHolder(CardView itemView) {
            super(itemView);
            // No ad content is bound here; the holder only wraps the inflated card.
            Log.d("facebook", "FacebookNativeAdViewHolder: ");
        }
    }

    public class WeightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.weight_section_label)
        TextView exerciseTitleTV;
        @BindView(R.id.weight_action_start)
        AppCompatTextView startWeightTv;
        @BindView(R.id.bmi_weight_graph)
        LinearLayout weightLayout;

        WeightViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.weight_action_start, R.id.bmi_weight_graph})
        public void onActionClicked(View v) {
            // The listener gets the clicked view, so it can tell the start label from the graph
            // layout.
            customClickListener.onCustomClick(getLayoutPosition(), v);
        }
    }

    /**
     * Receives the row position and the clicked view from both clickable row kinds.
     */
    public interface CustomClickListener {
        void onCustomClick(int pos, View v);
    }
}
