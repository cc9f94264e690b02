/*
 * Feeds a report with the stored user weights, the records holding the highest and lowest weight,
 * and all unique-day records, and lets a new weight be stored. Both DAOs are taken once from the
 * database singleton in the constructor and shared by every method, and each read returns the
 * DAO's LiveData unchanged.
 */
package com.pelvenex.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.pelvenex.data.dao.UniqueDayDao;
import com.pelvenex.data.dao.UserWeightDao;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.UniqueDayEntity;
import com.pelvenex.data.entity.UserWeight;

import java.util.List;

public class ReportViewModel extends AndroidViewModel {

    private UserWeightDao userWeightDao;
    private UniqueDayDao uniqueDayDao;

    public ReportViewModel(@NonNull Application application) {
        super(application);

        userWeightDao = AppDatabase.getInstance(application.getApplicationContext()).userWeightDao();
        uniqueDayDao = AppDatabase.getInstance(application.getApplicationContext()).uniqueDayDao();
    }

    public LiveData<List<UserWeight>> getUserWeight(){
        return userWeightDao.getUserWeight();
    }

    /**
     * The highest and lowest weights come from two separate DAO queries, so each must be observed
     * on its own LiveData.
     */
    public LiveData<UserWeight> getMaxUserWeight(){
        return userWeightDao.getMaxUserWeight();
    }

    public LiveData<UserWeight> getMinUserWeight(){
        return userWeightDao.getMinUserWeight();
    }

    /**
     * The new weight goes to the DAO method named inserUser, spelled as the DAO declares it.
     */
    public void insertUserWeight(UserWeight userWeight){
        userWeightDao.inserUser(userWeight);
    }

    /**
     * Reads every unique-day record, whereas MainViewModel reads only the last 30 days.
     */
    public LiveData<List<UniqueDayEntity>> getAllUniqueDays(){
        return uniqueDayDao.getAllUniqueDay();
    }

}
