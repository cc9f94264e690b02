/*
 * One day of a plan, holding the exercises scheduled for it. The constructor and setter keep the
 * caller's list reference instead of copying it.
 */
package com.calvotra.model;

import java.util.List;

public class Days {
    List<DaysExercises> daysExercisesList;

    public List<DaysExercises> getDaysExercisesList() {
        return daysExercisesList;
    }

    public void setDaysExercisesList(List<DaysExercises> daysExercisesList) {
        this.daysExercisesList = daysExercisesList;
    }

    public Days(List<DaysExercises> daysExercisesList) {

        this.daysExercisesList = daysExercisesList;
    }
}
