/*
 * Holds three string lists that Gson fills from the JSON keys belly_fat_workout, butt_workout and
 * healthy_fruits. Each getter returns its list as parsed, or null when the key is absent.
 */
package com.pelvenex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesModel {
    @SerializedName("belly_fat_workout")
    private List<String> bellyFatExercises;

    @SerializedName("butt_workout")
    private List<String> buttExercises;

    @SerializedName("healthy_fruits")
    private List<String> healthyFruits;

    public List<String> getBellyFatExercises() {
        return bellyFatExercises;
    }

    public List<String> getButtExercises() {
        return buttExercises;
    }

    public List<String> getHealthyFruits() {
        return healthyFruits;
    }
}
