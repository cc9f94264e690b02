package com.pelvenex.data.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelvenex.data.entity.UniqueDayEntity;

import java.util.List;

@Dao
public interface UniqueDayDao {

    /**
     * The replace strategy, matching the INSERT OR REPLACE used by the implementation. An
     * existing day_id row is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUniqueDay(UniqueDayEntity... uniqueDayEntities);

    @Query("SELECT * FROM unique_day")
    LiveData<List<UniqueDayEntity>> getAllUniqueDay();

    /**
     * Returns the 30 highest day_id rows, newest first, ordered by id rather than by today_date.
     */
    @Query("SELECT * FROM unique_day order by day_id desc limit 30")
    LiveData<List<UniqueDayEntity>> getLast30DayProgress();

}
