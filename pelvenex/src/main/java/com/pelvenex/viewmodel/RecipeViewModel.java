/*
 * Reads recipes as LiveData, all of them or one by id, and writes edited recipes back, through a
 * recipe DAO fetched once from the database singleton when the ViewModel is built.
 */
package com.pelvenex.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.pelvenex.data.dao.RecipeDao;
import com.pelvenex.data.db.AppDatabase;
import com.pelvenex.data.entity.RecipeEntity;

import java.util.List;

public class RecipeViewModel extends AndroidViewModel {

    RecipeDao recipeDao;
    public RecipeViewModel(@NonNull Application application) {
        super(application);

        recipeDao = AppDatabase.getInstance(application.getApplicationContext()).recipeDao();
    }

    public void updateRecipe(RecipeEntity recipeEntity){
        recipeDao.updateRecipe(recipeEntity);
    }

    public LiveData<List<RecipeEntity>> getAllRecipe(){
        return  recipeDao.getAllRecipe();
    }

    /**
     * The LiveData emits whatever the DAO lookup yields for this id.
     */
    public LiveData<RecipeEntity> getRecipe(int id){
        return  recipeDao.getRecipe(id);
    }
}
