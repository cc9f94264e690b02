package com.calvotra.model;

import java.util.List;

/**
 * The advice of one language (recomended.json holds one per language, in the order of
 * Utils.getSelectedLanguage). Each list holds five HTML texts, one per BMI band: below 16, 16 to
 * 18.5, 18.5 to 25, 25 to 30, and 30 or more.
 */
public class WorkoutRecomendedModel {
    List<String> recomendedExerciseList;
    List<String> recomendedFoodsList;

    public List<String> getRecomendedExerciseList() {
        return recomendedExerciseList;
    }

    public List<String> getRecomendedFoodsList() {
        return recomendedFoodsList;
    }
}
