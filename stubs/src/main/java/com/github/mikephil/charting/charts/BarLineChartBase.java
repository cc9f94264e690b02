// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting, not served; a renderer): the
// common part of a line chart and a combined chart. It keeps the data, axes, limit lines, legend
// and description the code sets, and draws the line data sets as plain lines with circles,
// scaled to the axis ranges (an axis without a set minimum or maximum takes its data's), within
// the visible x range the code sets and moves to. It has no touch gestures or highlights.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public abstract class BarLineChartBase extends View {
    private static final int LABEL_COUNT = 6;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private boolean mDrawGridBackground;
    private float mVisibleXRangeMinimum;
    private float mVisibleXRangeMaximum;
    private float mViewLeftX = Float.NaN;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(Color.DKGRAY);
    }

    /** The line data to draw, null while none is set. */
    protected abstract LineData getLineData();

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Moves the left edge of the visible x range to the given value (as far as the data reaches). */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    /** No touch gestures here: the chart moves only by moveViewToX. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** No highlights here. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getLineData();
        if (data == null || data.getDataSetCount() == 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // MPAndroidChart's default text here is "No chart data available."
            canvas.drawText("No chart data", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float pad = mTextSize;
        boolean legend = mLegend.isEnabled();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        RectF content = new RectF(pad + yLabelWidth(mAxisLeft), pad + (xLabels && xOnTop ? pad * 1.5f : 0),
                getWidth() - pad - yLabelWidth(mAxisRight),
                getHeight() - pad - (xLabels && !xOnTop ? pad * 1.5f : 0) - (legend ? pad * 1.5f : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        float xMin = mXAxis.getAxisMinimum(data.getXMin());
        float xMax = mXAxis.getAxisMaximum(data.getXMax());
        float visible = xMax - xMin;
        if (mVisibleXRangeMaximum > 0) {
            visible = Math.min(visible, mVisibleXRangeMaximum);
        }
        visible = Math.max(visible, Math.max(mVisibleXRangeMinimum, 1e-3f));
        float left = Float.isNaN(mViewLeftX) ? xMin : Math.max(xMin, Math.min(mViewLeftX, xMax - visible));
        float[] leftRange = yRange(data, mAxisLeft, YAxis.AxisDependency.LEFT);
        float[] rightRange = yRange(data, mAxisRight, YAxis.AxisDependency.RIGHT);

        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mLinePaint);
        }
        float step = xLabelStep(visible);
        drawGridAndLabels(canvas, content, left, visible, step, leftRange, rightRange, xLabels, xOnTop);
        // Either flag sends both the x axis and the left axis limit lines behind the data;
        // MPAndroidChart keeps a separate choice for each axis.
        boolean limitLinesBehind = mXAxis.isDrawLimitLinesBehindDataEnabled() || mAxisLeft.isDrawLimitLinesBehindDataEnabled();
        if (limitLinesBehind) {
            drawLimitLines(canvas, content, left, visible, leftRange);
        }
        canvas.save();
        canvas.clipRect(content.left - pad / 2, content.top - pad / 2, content.right + pad / 2, content.bottom + pad / 2);
        for (ILineDataSet dataSet : data.getDataSets()) {
            float[] yRange = dataSet.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
            drawDataSet(canvas, content, dataSet, left, visible, yRange);
        }
        canvas.restore();
        if (!limitLinesBehind) {
            drawLimitLines(canvas, content, left, visible, leftRange);
        }
        if (legend) {
            drawLegend(canvas, data.getDataSets(), pad, getHeight() - pad);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), content.right, getHeight() - pad, mTextPaint);
        }
    }

    private float yLabelWidth(YAxis axis) {
        // Reserves the width of a fixed sample text, whatever the labels hold; MPAndroidChart
        // measures the longest label.
        return axis.isEnabled() && axis.isDrawLabelsEnabled() ? mTextPaint.measureText("0000.0") : 0f;
    }

    /** The minimum and maximum of a y axis: as set, else those of the entries scaled to it. */
    private static float[] yRange(LineData data, YAxis axis, YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet dataSet : data.getDataSets()) {
            if (dataSet.getAxisDependency() == dependency) {
                for (Entry entry : dataSet.getValues()) {
                    min = Math.min(min, entry.getY());
                    max = Math.max(max, entry.getY());
                }
            }
        }
        if (min > max) {
            min = data.getYMin();
            max = data.getYMax();
        }
        // A minimum or maximum that is not set stays at the data's bare value here; MPAndroidChart
        // widens it by the axis's top and bottom space, 10% each by default.
        min = axis.getAxisMinimum(min);
        max = axis.getAxisMaximum(max);
        // An empty range only raises the maximum by one here; MPAndroidChart widens both ends by
        // one.
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    private float xLabelStep(float visible) {
        float granularity = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        return granularity * Math.max(1f, (float) Math.ceil(visible / LABEL_COUNT / granularity));
    }

    private static float toX(RectF content, float x, float left, float visible) {
        return content.left + (x - left) / visible * content.width();
    }

    private static float toY(RectF content, float y, float[] range) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    private void drawGridAndLabels(Canvas canvas, RectF content, float left, float visible, float step,
                                   float[] leftRange, float[] rightRange, boolean xLabels, boolean xOnTop) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f);
        mLinePaint.setColor(Color.LTGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(left / step) * step; x <= left + visible; x += step) {
            float px = toX(content, x, left, visible);
            if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
                setDash(mXAxis.getGridDashIntervals());
                canvas.drawLine(px, content.top, px, content.bottom, mLinePaint);
            }
            if (xLabels) {
                canvas.drawText(mXAxis.getFormattedLabel(x), px,
                        xOnTop ? content.top - mTextSize / 2 : content.bottom + mTextSize * 1.2f, mTextPaint);
            }
        }
        drawYAxis(canvas, content, mAxisLeft, leftRange, true);
        drawYAxis(canvas, content, mAxisRight, rightRange, false);
        setDash(null);
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, float[] range, boolean onLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setTextAlign(onLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // There are always six labels, spread evenly from minimum to maximum; MPAndroidChart
        // rounds the interval to a readable step.
        for (int i = 0; i <= LABEL_COUNT - 1; i++) {
            float y = range[0] + (range[1] - range[0]) * i / (LABEL_COUNT - 1);
            float py = toY(content, y, range);
            // Only the left axis draws horizontal grid lines; MPAndroidChart draws them for an
            // enabled right axis too.
            if (axis.isDrawGridLinesEnabled() && onLeft) {
                setDash(axis.getGridDashIntervals());
                mLinePaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, py, content.right, py, mLinePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(y), onLeft ? content.left - 4 : content.right + 4,
                        py + mTextSize / 3, mTextPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && range[0] < 0 && range[1] > 0) {
            setDash(null);
            mLinePaint.setColor(Color.GRAY);
            float py = toY(content, 0f, range);
            canvas.drawLine(content.left, py, content.right, py, mLinePaint);
        }
    }

    /**
     * Draws limit lines whether or not each line or its axis is enabled, and never the right
     * axis's; MPAndroidChart skips disabled ones and draws the right axis's as well.
     */
    private void drawLimitLines(Canvas canvas, RectF content, float left, float visible, float[] leftRange) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : mXAxis.getLimitLines()) {
            float px = toX(content, line.getLimit(), left, visible);
            if (px < content.left || px > content.right) {
                continue;
            }
            drawLimitLine(canvas, line, px, content.top, px, content.bottom);
        }
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float py = toY(content, line.getLimit(), leftRange);
            drawLimitLine(canvas, line, content.left, py, content.right, py);
        }
        setDash(null);
    }

    private void drawLimitLine(Canvas canvas, LimitLine line, float x1, float y1, float x2, float y2) {
        mLinePaint.setColor(Color.rgb(237, 91, 91));
        mLinePaint.setStrokeWidth(line.getLineWidth());
        setDash(line.getDashIntervals());
        canvas.drawLine(x1, y1, x2, y2, mLinePaint);
        if (line.getLabel() != null && !line.getLabel().isEmpty()) {
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean right = position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                    || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
            boolean bottom = position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                    || position == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            boolean vertical = x1 == x2;
            float size = mTextPaint.getTextSize();
            mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, line.getTextSize(),
                    getResources().getDisplayMetrics()));
            mTextPaint.setTextAlign(right == vertical ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float labelX = vertical ? x1 + (right ? 4 : -4) : (right ? x2 - 4 : x1 + 4);
            float labelY = bottom ? Math.max(y1, y2) - 4 : Math.min(y1, y2) + mTextPaint.getTextSize();
            canvas.drawText(line.getLabel(), labelX, labelY, mTextPaint);
            mTextPaint.setTextSize(size);
        }
    }

    private void drawDataSet(Canvas canvas, RectF content, ILineDataSet dataSet, float left, float visible,
                             float[] yRange) {
        List<Entry> entries = dataSet.getValues();
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(dataSet.getColor());
        mLinePaint.setStrokeWidth(dataSet.getLineWidth() * getResources().getDisplayMetrics().density);
        for (int i = 1; i < entries.size(); i++) {
            canvas.drawLine(toX(content, entries.get(i - 1).getX(), left, visible), toY(content, entries.get(i - 1).getY(), yRange),
                    toX(content, entries.get(i).getX(), left, visible), toY(content, entries.get(i).getY(), yRange), mLinePaint);
        }
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry entry : entries) {
            float px = toX(content, entry.getX(), left, visible);
            float py = toY(content, entry.getY(), yRange);
            if (dataSet.isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(dataSet.getCircleColor());
                canvas.drawCircle(px, py, dataSet.getCircleRadius() * density, mLinePaint);
                if (dataSet.isDrawCircleHoleEnabled()) {
                    mLinePaint.setColor(dataSet.getCircleHoleColor());
                    canvas.drawCircle(px, py, dataSet.getCircleRadius() * density / 2, mLinePaint);
                }
            }
            if (dataSet.isDrawValuesEnabled()) {
                float size = mTextPaint.getTextSize();
                mTextPaint.setTextSize(dataSet.getValueTextSize() * density);
                // Values are labelled through the left axis's formatter, not through the data
                // set's value formatter as in MPAndroidChart.
                canvas.drawText(mAxisLeft.getFormattedLabel(entry.getY()), px, py - dataSet.getCircleRadius() * density - 4, mTextPaint);
                mTextPaint.setTextSize(size);
            }
        }
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> dataSets, float x, float baseline) {
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet dataSet : dataSets) {
            mLinePaint.setColor(dataSet.getColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                mLinePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + mTextSize / 2, baseline - mTextSize / 3, mTextSize / 2, mLinePaint);
            } else {
                mLinePaint.setStyle(Paint.Style.STROKE);
                mLinePaint.setStrokeWidth(3f);
                canvas.drawLine(x, baseline - mTextSize / 3, x + mTextSize, baseline - mTextSize / 3, mLinePaint);
            }
            x += mTextSize * 1.5f;
            String label = dataSet.getLabel() == null ? "" : dataSet.getLabel();
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + mTextSize;
        }
    }

    private void setDash(float[] intervals) {
        mLinePaint.setPathEffect(intervals == null ? null : new DashPathEffect(intervals, 0f));
    }
}
