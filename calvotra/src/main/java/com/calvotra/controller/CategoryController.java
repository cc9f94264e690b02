/*
 * Holds the selected day number, plan name and category name in static fields, so one screen can
 * read what another set without passing values along. Each value stays until it is overwritten.
 * Before the first set, the getters return 0 or null.
 */
package com.calvotra.controller;

public class CategoryController {
    private static CategoryController ourInstance;
    private static int dayNumber;
    private static String planName;
    private static String categoryName;

    private CategoryController() {

    }

    public static int getDayNumber() {
        return dayNumber;
    }

    public static void setDayNumber(int dayNumber) {
        CategoryController.dayNumber = dayNumber;
    }

    public static String getPlanName() {
        return planName;
    }

    public static void setPlanName(String planName) {
        CategoryController.planName = planName;
    }

    public static String getCategoryName() {
        return categoryName;
    }

    public static void setCategoryName(String categoryName) {
        CategoryController.categoryName = categoryName;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards. The instance
     * carries no state of its own, because every field is static.
     */
    public static CategoryController getInstance() {
        if (ourInstance == null) {
            ourInstance = new CategoryController();
        }
        return ourInstance;
    }

}
