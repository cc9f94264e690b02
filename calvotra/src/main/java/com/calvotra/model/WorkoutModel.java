/*
 * Groups categories, recommended workouts, exercises, the four plans and a fruit list in one
 * object. Only fruitsList carries @SerializedName, so its JSON key is workout_healthy_fruits. Gson
 * reads every other field under its own Java name, such as categoryList or easyPlan. The getters
 * return the stored references, so changes made through them alter this object.
 */
package com.calvotra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutModel {
    /**
     * This key is the field name as spelled, and so is workoutRecomendedModel below; renaming
     * either changes which JSON field is read.
     */
    List<Category> categoryList;
    List<WorkoutRecomendedModel> workoutRecomendedModel;
    Exercises exercise;
    CustomPlan customPlan;
    EasyPlan easyPlan;
    HardPlan hardPlan;
    MediumPlan mediumPlan;
    /**
     * Renaming fruitsList leaves the JSON key unchanged, while renaming any unannotated field here
     * stops it from matching existing data.
     */
    @SerializedName("workout_healthy_fruits")
    List<Fruits> fruitsList;

    public List<WorkoutRecomendedModel> getWorkoutRecomendedModel() {
        return workoutRecomendedModel;
    }

    public void setWorkoutRecomendedModel(List<WorkoutRecomendedModel> workoutRecomendedModel) {
        this.workoutRecomendedModel = workoutRecomendedModel;
    }

    public EasyPlan getEasyPlan() {
        return easyPlan;
    }

    public void setEasyPlan(EasyPlan easyPlan) {
        this.easyPlan = easyPlan;
    }

    public MediumPlan getMediumPlan() {
        return mediumPlan;
    }

    public void setMediumPlan(MediumPlan mediumPlan) {
        this.mediumPlan = mediumPlan;
    }

    public HardPlan getHardPlan() {
        return hardPlan;
    }

    public void setHardPlan(HardPlan hardPlan) {
        this.hardPlan = hardPlan;
    }

    public CustomPlan getCustomPlan() {
        return customPlan;
    }

    public void setCustomPlan(CustomPlan customPlan) {
        this.customPlan = customPlan;
    }


    public Exercises getExercise() {
        return exercise;
    }

    public void setExercise(Exercises exercise) {
        this.exercise = exercise;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public List<Fruits> getFruitsList() {
        return fruitsList;
    }

    public void setFruitsList(List<Fruits> fruitsList) {
        this.fruitsList = fruitsList;
    }
}
