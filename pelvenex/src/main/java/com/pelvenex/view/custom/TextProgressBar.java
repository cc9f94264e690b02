/*
 * A ProgressBar that paints a string over its own centre after the bar itself is drawn. Each
 * constructor calls init() to build the paint, setText stores the string and asks for a redraw,
 * and onDraw measures and centres it. Both methods are synchronized on the view, so the string
 * cannot be replaced while it is being drawn.
 */
package com.pelvenex.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar with a text (the time left) drawn in its centre.
 */
public class TextProgressBar extends ProgressBar {

    /**
     * Starts empty and must stay non-null, because onDraw calls length() on it.
     */
    private String text = "";
    private Paint textPaint;

    public TextProgressBar(Context context) {
        super(context);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        // Multiplying 14 by scaledDensity makes the size behave like 14sp and follow the user's
        // font scale; at a scaledDensity of 2.0 the paint uses 28 px.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // getTextBounds measures around the baseline origin, so subtracting the bounds' centre
        // puts the ink's centre at the view's centre. For bounds from y = -20 to 0 in a 60 px tall
        // bar, centerY is -10 and the baseline lands at 30 + 10 = 40.
        canvas.drawText(text, getWidth() / 2f - bounds.centerX(), getHeight() / 2f - bounds.centerY(), textPaint);
    }

    public synchronized void setText(String text) {
        this.text = text;
        // postInvalidate is used instead of invalidate, so setText may also be called from a
        // thread other than the UI thread.
        postInvalidate();
    }
}
