// Stand-in for MPAndroidChart v3.0 (com.github.mikephil.charting, not served): what a chart reads
// of a line data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    String getLabel();

    List<Entry> getValues();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    int getCircleHoleColor();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    YAxis.AxisDependency getAxisDependency();
}
