package com.pelvenex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The advice of one language in recomended.json: five HTML texts each, one per BMI band (below
 * 16, 16-18.5, 18.5-25, 25-30, 30 and above).
 */
public class WorkoutRecomendedModel {

    @SerializedName("recomended_foods")
    private List<String> recomendedFoodsList;

    @SerializedName("recomended_exercise")
    private List<String> recomendedExerciseList;

    public List<String> getRecomendedFoodsList() {
        return recomendedFoodsList;
    }

    public List<String> getRecomendedExerciseList() {
        return recomendedExerciseList;
    }
}
