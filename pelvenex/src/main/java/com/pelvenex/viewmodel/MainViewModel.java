/*
 * Supplies read-only LiveData of a category's and plan's days, of the unique-day records from the
 * DAO's last-30-day progress query, and of the stored user weights. It has no fields; every call
 * looks up the database singleton and returns the DAO's LiveData directly.
 */
package com.pelvenex.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.DayEntity;
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.data.entity.UserWeight;

import java.util.List;

public class MainViewModel extends AndroidViewModel{

    public  MainViewModel(@NonNull Application application){
        super(application);
    }

    public LiveData<List<DayEntity>> getAllDays(int catId, int planId){
        return AppDatabase.getInstance(this.getApplication()).dayDao().getAllDays(catId, planId);
    }

    /**
     * Although named for all unique days, this uses the DAO's last-30-day progress query, unlike
     * ReportViewModel.getAllUniqueDays.
     */
    public LiveData<List<UniqueDayEntity>> getAllUniqueDays(){
        return AppDatabase.getInstance(this.getApplication()).uniqueDayDao().getLast30DayProgress();
    }

    public LiveData<List<UserWeight>> getUserWeight(){
        return AppDatabase.getInstance(this.getApplication()).userWeightDao().getUserWeight();
    }
}
