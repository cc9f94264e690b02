/*
 * Turns a list of weigh-ins into chart points and axis ranges. parse must run first, and it
 * rebuilds everything each time. It takes local midnight on the day of the earliest weigh-in as
 * the origin, converts each entry to a (day, weight) point and pads both ranges. Then it steps
 * through month starts after the origin, placing a line at each one up to the right edge. The
 * getters only return what the last parse computed; an empty list empties both lists but leaves
 * the numbers as they were.
 */
package com.pelvenex.model;

import android.content.Context;

import com.pelvenex.data.entity.UserWeight;
import com.pelvenex.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The weight chart's data: x is the number of days since getStartTime (the local midnight of the
 * first weigh-in), y the weight in kg (type 0) or lb (type 1). A dashed line marks the first day
 * of each month in range.
 */
public class WeightChartModel {

    private static final float DAY_MS = 86400000f;
    private Context context;
    private long startTime;
    private float minDayOffset;
    private float maxDayOffset;
    private float minWeight;
    private float maxWeight;
    private List<WeightChartRecord> weightRecords = new ArrayList<>();
    private List<WeightChartMonthLine> monthLines = new ArrayList<>();

    public WeightChartModel(Context context) {
        this.context = context;
    }

    public void parse(List<UserWeight> userWeights, int wType) {
        weightRecords.clear();
        monthLines.clear();
        // An empty list clears the points but leaves startTime and the ranges at their earlier
        // values.
        if (userWeights.isEmpty()) {
            return;
        }
        // The input need not be sorted, because the earliest time is searched for first.
        long firstTime = Long.MAX_VALUE;
        for (UserWeight userWeight : userWeights) {
            firstTime = Math.min(firstTime, userWeight.getTime());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(firstTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // E.g. a first weigh-in at 18:30 gives the midnight before it as the origin, so that entry
        // lands at x = 0.77.
        startTime = calendar.getTimeInMillis();

        float lastDay = 0;
        minWeight = Float.MAX_VALUE;
        maxWeight = 0;
        for (UserWeight userWeight : userWeights) {
            // wType 0 keeps kilograms; any other value converts to pounds.
            float weight = wType == 0 ? userWeight.getWeight() : AppUtils.convertKGtoLB(userWeight.getWeight());
            // Fractional days, e.g. a weigh-in 36 hours after startTime lands at 1.5.
            float day = (userWeight.getTime() - startTime) / DAY_MS;
            weightRecords.add(new WeightChartRecord(day, weight));
            lastDay = Math.max(lastDay, day);
            minWeight = Math.min(minWeight, weight);
            maxWeight = Math.max(maxWeight, weight);
        }
        // A day of room on the left and at least a week shown
        minDayOffset = -1;
        // E.g. a last point on day 2.5 gives 7, and one on day 10.2 gives 11.2.
        maxDayOffset = Math.max(lastDay + 1, 7);
        // Some room above and below the line
        minWeight = Math.max(0, (float) Math.floor(minWeight) - 5);
        // Together with the line above, weights from 61.3 to 64.8 give a range of 56 to 70; the
        // lower bound never drops below 0.
        maxWeight = (float) Math.ceil(maxWeight) + 5;

        // Short month names follow the locale of the device configuration.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", context.getResources().getConfiguration().locale);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Starts at the 1st of the month after the origin, so the origin's own month gets no line
        // even when the origin falls on the 1st.
        calendar.add(Calendar.MONTH, 1);
        float day;
        // Rounding to whole days absorbs an hour gained or lost to a daylight-saving change in
        // between. Lines are added while they fall at or before maxDayOffset; e.g. with the origin
        // on the 20th of a 31-day month, the next 1st lands at day 12.
        while ((day = Math.round((calendar.getTimeInMillis() - startTime) / DAY_MS)) <= maxDayOffset) {
            monthLines.add(new WeightChartMonthLine(day, monthFormat.format(calendar.getTime())));
            calendar.add(Calendar.MONTH, 1);
        }
    }

    /**
     * Local midnight of the earliest weigh-in, or 0 before the first parse of a non-empty list.
     */
    public long getStartTime() {
        return startTime;
    }

    public float getMinDayOffset() {
        return minDayOffset;
    }

    public float getMaxDayOffset() {
        return maxDayOffset;
    }

    public float getMinWeight() {
        return minWeight;
    }

    public float getMaxWeight() {
        return maxWeight;
    }

    /**
     * Returns the live list, which the next parse clears and refills.
     */
    public Iterable<WeightChartMonthLine> getMonthLines() {
        return monthLines;
    }

    public Iterable<WeightChartRecord> getWeightRecords() {
        return weightRecords;
    }

    /**
     * A month-start line: its position in days from startTime and the month's short name.
     */
    public static class WeightChartMonthLine {
        private float value;
        private String name;

        WeightChartMonthLine(float value, String name) {
            this.value = value;
            this.name = name;
        }

        public float getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One weigh-in as a chart point, in days from startTime and in the unit chosen by parse.
     */
    public static class WeightChartRecord {
        private float daysFromStart;
        private float weight;

        WeightChartRecord(float daysFromStart, float weight) {
            this.daysFromStart = daysFromStart;
            this.weight = weight;
        }

        public float getDaysFromStart() {
            return daysFromStart;
        }

        public float getWeight() {
            return weight;
        }
    }
}
