/*
 * Draws a BMI bar in place of the normal SeekBar drawing: onDraw never calls super, so no track or
 * thumb appears. Nothing shows until initData supplies bands, and initData does not call
 * invalidate itself. Shares act as lengths in BMI units, so their sum is the scale's span.
 */
package com.pelvenex.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.pelvenex.model.ProgressItem;

import java.util.ArrayList;

/**
 * The BMI bar: coloured bands, each as long as its share of the whole, on a scale that starts at
 * BMI 10, and a mark at the user's BMI.
 */
public class CustomSeekBar extends SeekBar {

    /**
     * Example: shares 8.5, 6.5, 5 and 10 sum to 30, so the scale runs from 10 to 40.
     */
    private static final float SCALE_START_BMI = 10;
    private ArrayList<ProgressItem> progressItemList = new ArrayList<>();
    private float bmi;
    private Paint paint = new Paint();

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void initData(ArrayList<ProgressItem> progressItemList, float bmi) {
        this.progressItemList = progressItemList;
        this.bmi = bmi;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float total = 0;
        for (ProgressItem progressItem : progressItemList) {
            total += progressItem.getShare();
        }
        // An empty list or all-zero shares draws nothing, and this also avoids dividing by zero
        // below.
        if (total == 0) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (ProgressItem progressItem : progressItemList) {
            // Bands are laid left to right in list order inside the padding.
            float bandWidth = width * progressItem.getShare() / total;
            paint.setColor(progressItem.getColor());
            canvas.drawRect(left, top, left + bandWidth, bottom, paint);
            left += bandWidth;
        }
        // A BMI off the scale is marked at its nearer end
        float position = Math.max(0, Math.min(1, (bmi - SCALE_START_BMI) / total));
        // Using the example scale, BMI 25 gives (25 - 10) / 30 = 0.5, so the mark sits at the
        // middle.
        float markX = getPaddingLeft() + width * position;
        // Two dp each side makes the mark 4dp wide on any screen density.
        float markHalfWidth = 2 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.BLACK);
        // The mark is drawn after the bands so it stays on top of them.
        canvas.drawRect(markX - markHalfWidth, top, markX + markHalfWidth, bottom, paint);
    }
}
