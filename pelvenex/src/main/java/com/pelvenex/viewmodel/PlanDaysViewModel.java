/*
 * Exposes a LiveData list of a category's and plan's days filtered by completion state, through a
 * day DAO taken once from the database singleton in the constructor.
 */
package com.pelvenex.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.pelvenex.data.dao.DayDao;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.DayEntity;

import java.util.List;

public class PlanDaysViewModel extends AndroidViewModel {

    private DayDao dayDao;

    public PlanDaysViewModel(@NonNull Application application) {
        super(application);

        dayDao = AppDatabase.getInstance(application.getApplicationContext()).dayDao();
    }

    /**
     * All three arguments go straight to the DAO's getNextDay query, whose list is returned as is.
     */
    public LiveData<List<DayEntity>>  getNextDays(int catId, int planId, boolean isComplete){
        return  dayDao.getNextDay(catId, planId, isComplete);
    }


}
