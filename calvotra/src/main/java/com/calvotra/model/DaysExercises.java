/*
 * One exercise entry within a day. Gson maps it from JSON through the snake_case keys
 * exercise_status, exercise_time, exercise_name and exercise_reps.
 */
package com.calvotra.model;

import com.google.gson.annotations.SerializedName;

public class DaysExercises {

    /**
     * Status and time are plain ints whose meaning is left to callers, and nothing here checks
     * their range.
     */
    @SerializedName("exercise_status")
    int exerciseStatus;
    @SerializedName("exercise_time")
    int exerciseTime;
    @SerializedName("exercise_name")
    String exerciseName;
    @SerializedName("exercise_reps")
    int exerciseReps;

    public int getExerciseReps() {
        return exerciseReps;
    }

    public void setExerciseReps(int exerciseReps) {
        this.exerciseReps = exerciseReps;
    }

    /**
     * The arguments go in the order status, time, name, reps. Swapping the two leading ints still
     * compiles because both are int, but it silently stores each value in the wrong field.
     */
    public DaysExercises(int exerciseStatus, int exerciseTime, String exerciseName, int exerciseReps) {
        this.exerciseStatus = exerciseStatus;
        this.exerciseTime = exerciseTime;
        this.exerciseName = exerciseName;
        this.exerciseReps = exerciseReps;
    }


    public int getExerciseStatus() {
        return exerciseStatus;
    }

    public void setExerciseStatus(int exerciseStatus) {
        this.exerciseStatus = exerciseStatus;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }
}
