/*
 * Draws a full light-gray ring, then an arc of that ring that starts at the top and sweeps
 * clockwise in proportion to progress over max, then the title centred in the view. Each setter
 * stores its value and calls invalidate, so the next onDraw uses the new values.
 */
package com.calvotra.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress, and a title drawn in its centre.
 */
public class CircularProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private int max = 100;
    private int progress = 0;
    private String title = "";

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // Stroke widths and text size are in dp, multiplied by the screen density so they look the
        // same size on any screen.
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(28 * density);
        titlePaint.setColor(Color.BLACK);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }


    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by the full stroke width on each side, so the stroke, which is centred
        // on the path, stays inside the view's bounds.
        float inset = ringPaint.getStrokeWidth();
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ringBounds, ringPaint);
        if (max > 0) {
            // For example, progress 25 with max 100 sweeps 90 degrees from the top, a quarter
            // ring. A max of zero or less draws no arc, and progress above max gives a sweep over
            // 360, a full ring.
            canvas.drawArc(ringBounds, -90, 360f * progress / max, false, progressPaint);
        }
        // The ascent is negative, so subtracting ascent and descent and halving puts the baseline
        // where the text's height is centred vertically.
        canvas.drawText(title, getWidth() / 2f, (getHeight() - titlePaint.ascent() - titlePaint.descent()) / 2f, titlePaint);
    }
}
