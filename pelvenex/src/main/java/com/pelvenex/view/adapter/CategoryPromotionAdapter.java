/*
 * Shows PromotionModel items as cards, each with a formatted name and an image that Picasso loads
 * from a fixed remote path built from the item's image name. Every position reports
 * MENU_ITEM_VIEW_TYPE, and onCreateViewHolder always inflates the promotion card into a
 * CategoryModelViewHolder. Because of this, only the CategoryModelViewHolder branch of
 * onBindViewHolder runs. Clicks on the image and on the two action texts go to the
 * CustomClickListener given at construction, with the holder's layout position and the clicked
 * view.
 */
package com.pelvenex.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.model.PromotionModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AppUtils;

import java.util.List;

public class CategoryPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int WEIGHT_ITEM_VIEW = 2;

    /**
     * Kept by reference, not copied, and read directly by getItemCount and binding. Changes the
     * caller makes appear on screen only after a notify call.
     */
    private List<PromotionModel> subItemList;
    CustomClickListener customClickListener;
    private AppPreference appPreference;

    public CategoryPromotionAdapter(List<PromotionModel> subModelList, CustomClickListener listener) {
        subItemList = subModelList;
        customClickListener = listener;
        // Reads the shared AppConstant.mContext instead of a context passed in.
        appPreference = AppPreference.getInstance(AppConstant.mContext);
    }

    public interface CustomClickListener {
        void onCustomClick(int position, View view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


         // viewType is ignored. attachToRoot is false so that RecyclerView adds the view itself.
         View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_promotion_layout, parent, false);
         return new CategoryModelViewHolder(cardView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == MENU_ITEM_VIEW_TYPE) {
            CategoryModelViewHolder modelViewHolder = (CategoryModelViewHolder) holder;
            PromotionModel subItems = subItemList.get(position);
            modelViewHolder.exerciseTitleTV.setText(AppUtils.formatName(subItems.getName()));
                 // The URL is the base path, then the item's image name, then ".png"; for an image
                 // name "abc" the last part is "abc.png". ic_card_workout_bg shows until the image
                 // loads.
                 Picasso.get().load("https://promo-assets.example/houseAds/".concat(subItems.getImageUrl()).concat(".png")).placeholder(R.drawable.ic_card_workout_bg).into(modelViewHolder.exerciseImage);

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
        // Every position shares one view type, which is why onCreateViewHolder does not branch.
        return MENU_ITEM_VIEW_TYPE;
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

        @OnClick({R.id.exercise_image, R.id.chest_action_instruction, R.id.chest_action_start})
        public void onActionClicked(View view) {
            // getLayoutPosition gives the position as currently laid out, so a click reports the
            // row the user sees.
            customClickListener.onCustomClick(getLayoutPosition(), view);
        }
    }

    public class WeightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.weight_section_label)
        TextView exerciseTitleTV;
        @BindView(R.id.bmi_weight_graph)
        RelativeLayout weightLayout;

        WeightViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.bmi_weight_graph)
        public void onActionClicked(View view) {
            // Uses the same listener and position rule as CategoryModelViewHolder.
            customClickListener.onCustomClick(getLayoutPosition(), view);
        }
    }

}
