/*
 * Wraps the list Gson parses from the workout_exercises JSON key; the getter returns null if the
 * key is absent.
 */
package com.pelvenex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExercisesModel {
    @SerializedName("workout_exercises")
    private List<ExerciseDetail> exerciseDetailList;

    public List<ExerciseDetail> getExerciseDetailList() {
        return exerciseDetailList;
    }
}
