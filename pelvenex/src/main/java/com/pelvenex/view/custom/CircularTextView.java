/*
 * A TextView that paints a ring behind its text. It draws an outer circle in the stroke color,
 * then a smaller circle in the background color inset by the stroke width, then the normal text on
 * top. Colors and width come from ctv_* XML attributes, with defaults, and can be changed later
 * through the setters.
 */
package com.pelvenex.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelvenex.R;
import com.pelvenex.constant.AppConstant;

public class CircularTextView extends TextView {

    private static final int STROKE_WIDTH = 10;
    int width, height, strokeColor, backgroundColor;
    private float strokeWidth;

    public CircularTextView(Context context) {
        super(context);
        init(null);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Attributes are read through AppConstant.mContext rather than the view's own context.
        // With null attrs, from the one-argument constructor, every default applies.
        TypedArray a = AppConstant.mContext.obtainStyledAttributes(attrs, R.styleable.CircularTextView, 0, 0);
        backgroundColor = a.getColor(R.styleable.CircularTextView_ctv_background_color, getResources().getColor(R.color.holo_blue_dark));
        strokeColor = a.getColor(R.styleable.CircularTextView_ctv_stroke_color, getResources().getColor(R.color.circular_progress_default_background));
        // The XML value is used as raw pixels, default 10, unlike setStrokeWidth, which converts
        // dp.
        strokeWidth = a.getInt(R.styleable.CircularTextView_ctv_stroke_width, STROKE_WIDTH);
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setAntiAlias(true);
        int h = this.getHeight();
        int w = this.getWidth();
        // For a 120x80 view the diameter is 120 and the radius is 60, centering both circles at
        // (60,60). The view is then resized to a 120x120 square.
        int diameter = ((h > w) ? h : w);
        int radius = diameter / 2;
        this.setHeight(diameter);
        this.setWidth(diameter);
        canvas.drawCircle(radius, radius, radius, strokePaint);
        // With the default width, the inner radius is 60-10=50, leaving a 10-pixel ring.
        canvas.drawCircle(radius, radius, radius - this.strokeWidth, backgroundPaint);
        super.draw(canvas);
    }

    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // For example, 4 dp at density 2.0 gives 8 pixels.
        strokeWidth = dp * scale;
    }

    public void setBackgroundColor(String color) {
        // This overloads View.setBackgroundColor with a String parameter and only changes the
        // inner circle color. Color.parseColor throws IllegalArgumentException for strings it
        // cannot parse.
        backgroundColor = Color.parseColor(color);
    }
}
