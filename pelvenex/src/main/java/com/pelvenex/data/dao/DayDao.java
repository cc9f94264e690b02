/*
 * Room access to the day table: a batch insert that replaces rows with the same key, updates by
 * key, and LiveData queries over one category and plan. Two of the queries also filter on the
 * today_status column.
 */
package com.pelvenex.data.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.pelvenex.data.entity.DayEntity;

import java.util.List;

@Dao
public interface DayDao {

    /**
     * Rows whose (cat_id, plan_id, day_id) key already exists are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDayExerciseProgess(List<DayEntity> dayEntityList);

    /**
     * Rows are matched by the (cat_id, plan_id, day_id) key; an entity without a stored row
     * changes nothing.
     */
    @Update
    void updateDay(DayEntity entity);

    @Update
    void updateAllDays(List<DayEntity> days);

    @Query("SELECT * FROM day WHERE cat_id=:catId AND plan_id=:planId ")
    LiveData<List<DayEntity>> getAllDays(int catId, int planId);

    @Query("SELECT * FROM day WHERE cat_id=:catId AND plan_id=:planId AND today_status=:todayStatus")
    LiveData<List<DayEntity>> getNextDay(int catId, int planId, boolean todayStatus);

    /**
     * Runs the same SQL as getNextDay, so the two return the same rows for the same arguments.
     */
    @Query("SELECT * FROM day WHERE cat_id=:catId AND plan_id=:planId AND today_status=:todayStatus")
    LiveData<List<DayEntity>> getIncompleteDays(int catId, int planId, boolean todayStatus);
}
