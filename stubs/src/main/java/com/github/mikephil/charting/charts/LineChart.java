// Stand-in for MPAndroidChart v3.0's LineChart (com.github.mikephil.charting, not served; a
// renderer): a chart of line data, drawn as BarLineChartBase says.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends BarLineChartBase {
    private LineData mData;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    protected LineData getLineData() {
        return mData;
    }
}
