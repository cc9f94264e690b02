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

        dayDao = AppDatabase.getInstance(application.getApplicationContext()).dayDao();
        uniqueDayDao = AppDatabase.getInstance(application.getApplicationContext()).uniqueDayDao();
    }

    public void updateDay(DayEntity dayEntity){
        dayDao.updateDay(dayEntity);
    }

    public void updateUniqueDay(UniqueDayEntity uniqueDayEntity){
        uniqueDayDao.insertUniqueDay(uniqueDayEntity);
    }

    public LiveData<List<DayEntity>> getAllDays(int categoryType, int categoryTypeId){
        return  dayDao.getAllDays(categoryType, categoryTypeId);
    }

    public LiveData<List<DayEntity>> getIncompleteDays(int categoryType, int categoryTypeid, boolean isComplete){
        return dayDao.getIncompleteDays(categoryType, categoryTypeid, isComplete);
    }
}
