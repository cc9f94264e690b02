package com.pelvenex.data.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * One diet day; meal_status tells whether the day's meals are done.
 */
@Entity(tableName = "recipe")
public class RecipeEntity {

    @PrimaryKey
    @ColumnInfo(name = "day_id")
    private int dayId;

    @ColumnInfo(name = "meal_status")
    private boolean isComplete;

    public RecipeEntity() {
    }

    // Room builds rows through the no-argument constructor and the setters
    @Ignore
    public RecipeEntity(int dayId, boolean complete) {
        this.dayId = dayId;
        this.isComplete = complete;
    }

    public int getDayId() {
        return dayId;
    }

    public void setDayId(int dayId) {
        this.dayId = dayId;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }
}
