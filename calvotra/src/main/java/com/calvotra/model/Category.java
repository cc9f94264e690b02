/*
 * A named group of exercises, each held only as a name string.
 */
package com.calvotra.model;

import java.util.ArrayList;

public class Category {

    private String categoryName; // Name of the category
    private ArrayList<String> categoryExercisesList; // List of exercises in category

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getCategoryExercisesList, and a null list stays null.
     */
    public Category(String categoryName, ArrayList<String> categoryExercisesList) {
        this.categoryName = categoryName;
        this.categoryExercisesList = categoryExercisesList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<String> getCategoryExercisesList() {
        return categoryExercisesList;
    }

    public void setCategoryExercisesList(ArrayList<String> categoryExercisesList) {
        this.categoryExercisesList = categoryExercisesList;
    }
}
