/*
 * Room DAO for the recipe table. It offers LiveData reads of every row or of one row by day_id, a
 * batch insert that replaces conflicting rows, and updates that take either a list or varargs.
 */
package com.pelvenex.data.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.pelvenex.data.entity.RecipeEntity;

import java.util.List;

@Dao
public interface RecipeDao {
    @Query("SELECT * FROM recipe")
    LiveData<List<RecipeEntity>> getAllRecipe();

    /**
     * Delivers a single entity: Room takes the first matching row, and when no row matches the
     * value is null.
     */
    @Query("SELECT * FROM recipe where day_id=:day")
    LiveData<RecipeEntity> getRecipe(int day);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecipe(List<RecipeEntity> recipeEntityList);

    @Update
    public void updateRecipe(List<RecipeEntity> recipeEntityList);
    @Update
    public void updateRecipe(RecipeEntity... recipeEntityList);

}
