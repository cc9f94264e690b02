package com.calvotra.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A bar split into coloured bands (the BMI ranges) with a mark at the value.
 */
public class CustomSeekBar extends SeekBar {

    private final Paint paint = new Paint();
    private float[] limits = new float[0];
    private int[] colors = new int[0];
    private float value;

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param limits the band edges, one more than the colours, e.g. {10, 16, 18.5f, 25, 30, 35, 60}
     * @param colors one colour per band
     * @param value  where the mark goes; values outside the edges sit at the nearer end
     */
    public void initData(float[] limits, int[] colors, float value) {
        this.limits = limits;
        this.colors = colors;
        this.value = Math.max(limits[0], Math.min(value, limits[limits.length - 1]));
        setMax(Math.round((limits[limits.length - 1] - limits[0]) * 10));
        setProgress(Math.round((this.value - limits[0]) * 10));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (limits.length > 1) {
            float left = getPaddingLeft();
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float span = limits[limits.length - 1] - limits[0];
            float top = getHeight() / 3f;
            float bottom = getHeight() * 2 / 3f;
            for (int i = 0; i < colors.length; i++) {
                paint.setColor(colors[i]);
                canvas.drawRect(left + width * (limits[i] - limits[0]) / span, top,
                        left + width * (limits[i + 1] - limits[0]) / span, bottom, paint);
            }
            float mark = left + width * (value - limits[0]) / span;
            paint.setColor(Color.BLACK);
            canvas.drawRect(mark - 3, 0, mark + 3, getHeight(), paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
