/*
 * Reads a category's and plan's days as LiveData, either all of them or filtered by completion,
 * and writes single day and unique-day records back. Both DAOs are fetched once from the database
 * singleton in the constructor and reused by every method, so no method has to look the database
 * up again.
 */
package com.pelvenex.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.pelvenex.data.dao.DayDao;
import com.pelvenex.data.dao.UniqueDayDao;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.data.entity.UniqueDayEntity;

import java.util.List;

public class DayViewModel  extends AndroidViewModel {

    DayDao dayDao;
    UniqueDayDao uniqueDayDao;

    public DayViewModel(@NonNull Application application) {
        super(application);

        // The application context is used to reach the database, so the ViewModel holds nothing
        // tied to a single screen.
        dayDao = AppDatabase.getInstance(application.getApplicationContext()).dayDao();
        uniqueDayDao = AppDatabase.getInstance(application.getApplicationContext()).uniqueDayDao();
    }

    public void updateDay(DayEntity dayEntity){
        dayDao.updateDay(dayEntity);
    }

    public void updateUniqueDay(UniqueDayEntity uniqueDayEntity){
        // The unique-day record goes through the DAO's insert call even though this method is
        // named as an update.
        uniqueDayDao.insertUniqueDay(uniqueDayEntity);
    }

    public LiveData<List<DayEntity>> getAllDays(int catId, int planId){
        return  dayDao.getAllDays(catId, planId);
    }

    /**
     * The isComplete flag is forwarded unchanged; which days match it is decided by the DAO query.
     */
    public LiveData<List<DayEntity>> getIncompleteDays(int catId, int planId, boolean isComplete){
        return dayDao.getIncompleteDays(catId, planId, isComplete);
    }
}
