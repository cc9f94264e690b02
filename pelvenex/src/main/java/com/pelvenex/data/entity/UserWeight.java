package com.pelvenex.data.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One weigh-in: time in epoch milliseconds and the weight in kg, whatever unit the user shows.
 */
@Entity(tableName = "user_weight")
public class UserWeight {

    @PrimaryKey
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "time")
    private long time;

    @ColumnInfo(name = "weight")
    private float weight;

    public UserWeight(long id, long time, float weight) {
        this.id = id;
        this.time = time;
        this.weight = weight;
    }

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public float getWeight() {
        return weight;
    }
}
