/*
 * Data-binding adapters that fill views from layout attributes. Two of them load a bundled asset
 * image into an ImageView with Picasso, and one sets a TextView to either the rest-day text or a
 * numbered day text.
 */
package com.pelvenex.binder;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.data.entity.DayEntity;

public class CustomBindingAdapter {
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String url) {
        Picasso.get().load("file:///android_asset/images/"+url)
                .into(imageView);
    }

    @BindingAdapter({"textFormatExerciseDay"})
    public static void setExerciseDay(TextView textView, DayEntity exerciseProgressEntity){
        // Every day id divisible by 7 (7, 14, 21, …) shows the rest-day text; any other id, such
        // as 9, fills the day pattern with that number.
        if (exerciseProgressEntity.getDayId() % 7 == 0) {
            textView.setText(AppConstant.mContext.getString(R.string.rest_day_text));
        } else {
            textView.setText(AppConstant.mContext.getString(R.string.day_pattern_text,exerciseProgressEntity.getDayId()));
        }
    }

    @BindingAdapter({"imageExerciseUrl"})
    public static void loadExerciseImage(ImageView imageView, String url){
        // The caller passes a bare name and ".png" is appended, so "squat" loads images/squat.png
        // from assets.
        Picasso.get().load("file:///android_asset/images/"+url.concat(".png")).into(imageView);
    }

}
