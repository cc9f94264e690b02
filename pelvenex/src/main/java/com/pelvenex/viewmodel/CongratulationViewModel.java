/*
 * Writes a finished day record and a unique-day record back through the database DAOs, and exposes
 * the stored user weights as LiveData. It keeps no DAO references: every method looks the database
 * singleton up again through the application.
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

public class CongratulationViewModel extends AndroidViewModel{

    private LiveData<List<DayEntity>> allCategories;

    public CongratulationViewModel(@NonNull Application application) {
        super(application);
    }

    public void updateDayEntity(DayEntity dayEntity){
        AppDatabase.getInstance(this.getApplication()).dayDao().updateDay(dayEntity);
    }

    /**
     * Stores the record through the unique-day DAO's insert call, not through an update call.
     */
    public void updateUniqueDayEntity(UniqueDayEntity uniqueDayEntity){
        AppDatabase.getInstance(this.getApplication()).uniqueDayDao().insertUniqueDay(uniqueDayEntity);
    }

    public LiveData<List<UserWeight>> getUserWeight(){
        return AppDatabase.getInstance(this.getApplication()).userWeightDao().getUserWeight();
    }

}
