/*
 * Holds the ExerciseDetail list given to the constructor; the getter returns that same list.
 */
package com.calvotra.model;

import java.util.List;

public class Exercises {
    List<ExerciseDetail> exerciseDetailList;

    public Exercises(List<ExerciseDetail> exerciseDetailList) {
        this.exerciseDetailList = exerciseDetailList;
    }

    public List<ExerciseDetail> getExerciseDetailList() {
        return exerciseDetailList;
    }
}
