/*
 * Declares replace-on-conflict insertion into user_weight and three observable reads: every row,
 * and the rows holding the largest and the smallest weight, each returned as LiveData.
 */
package com.pelvenex.data.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelvenex.data.entity.UserWeight;

import java.util.List;

@Dao
public interface UserWeightDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserUser(UserWeight... userWeights);

    @Query("SELECT * FROM `user_weight`")
    LiveData<List<UserWeight>> getUserWeight();

    @Query("SELECT  id,time,Max(weight) as weight FROM `user_weight`")
    LiveData<UserWeight> getMaxUserWeight();

    @Query("SELECT  id,time, Min(weight) as weight FROM `user_weight`")
    LiveData<UserWeight> getMinUserWeight();
}
