/*
 * A Room row for one day of a plan of a category. The row carries a percent and a completion flag
 * that is stored in the today_status column the DAO filters on.
 */
package com.pelvenex.data.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;

/**
 * One workout day of a plan of a category. The key is cat_id, plan_id and day_id together.
 */
@Entity(tableName = "day", primaryKeys = {"cat_id", "plan_id", "day_id"})
public class DayEntity {

    @ColumnInfo(name = "cat_id")
    private int catId;

    @ColumnInfo(name = "plan_id")
    private int planId;

    @ColumnInfo(name = "day_id")
    private int dayId;

    // Not set by the constructor, so it holds 0.0 until setDayPercent is called.
    @ColumnInfo(name = "day_percent")
    private double dayPercent;

    // The field name differs from its column; DAO queries must use today_status.
    @ColumnInfo(name = "today_status")
    private boolean dayComplete;

    // Room builds rows through this constructor, matching parameters to fields by name, since the
    // three key fields have no setters; dayPercent is filled in through its setter.
    public DayEntity(int catId, int planId, int dayId, boolean dayComplete) {
        this.catId = catId;
        this.planId = planId;
        this.dayId = dayId;
        this.dayComplete = dayComplete;
    }

    public int getCatId() {
        return catId;
    }

    public int getPlanId() {
        return planId;
    }

    public int getDayId() {
        return dayId;
    }

    public double getDayPercent() {
        return dayPercent;
    }

    public void setDayPercent(double dayPercent) {
        this.dayPercent = dayPercent;
    }

    public boolean isDayComplete() {
        return dayComplete;
    }

    public void setDayComplete(boolean dayComplete) {
        this.dayComplete = dayComplete;
    }
}
