package com.pelvenex.data.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * A calendar day on which a workout was finished. day_id is that day's local midnight in epoch
 * milliseconds, so one row stands for one day however many workouts were done on it.
 */
@Entity(tableName = "unique_day")
public class UniqueDayEntity {

    @PrimaryKey
    @ColumnInfo(name = "day_id")
    private long dayId;

    @ColumnInfo(name = "today_date")
    private String todayDate;

    public UniqueDayEntity() {
    }

    // Room builds rows through the no-argument constructor and the setters
    @Ignore
    public UniqueDayEntity(long dayId, String todayDate) {
        this.dayId = dayId;
        this.todayDate = todayDate;
    }

    public long getDayId() {
        return dayId;
    }

    public void setDayId(long dayId) {
        this.dayId = dayId;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }
}
