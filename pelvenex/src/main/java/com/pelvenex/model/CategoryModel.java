/*
 * Describes one category entry as an image resource id, a title, an optional package string and a
 * CategoryType value. Both constructors set the image, title and type, and setters let each field
 * change later.
 */
package com.pelvenex.model;

import android.support.annotation.Keep;

@Keep
public class CategoryModel {
    int backgroundImage;
    String categoryTitle;
    String categoryPackage;

    public String getCategoryPackage() {
        return categoryPackage;
    }

    public void setCategoryPackage(String categoryPackage) {
        this.categoryPackage = categoryPackage;
    }


    public enum CategoryType{
        BELLY,CHEST,BUTT,FRUITS,WEIGHT,ADS,DIET
    }
    CategoryType categoryType;

    public CategoryModel(int backgroundImage, String categoryTitle,String categoryPakage, CategoryType categoryType) {
        this.backgroundImage = backgroundImage;
        this.categoryTitle = categoryTitle;
        this.categoryPackage = categoryPakage;
        this.categoryType = categoryType;
    }

    /**
     * Leaves categoryPackage null, so getCategoryPackage returns null until setCategoryPackage is
     * called.
     */
    public CategoryModel(int backgroundImage, String categoryTitle, CategoryType categoryType) {
        this.backgroundImage = backgroundImage;
        this.categoryTitle = categoryTitle;
        this.categoryType = categoryType;
    }

    public int getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(int backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public CategoryType getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(CategoryType categoryType) {
        this.categoryType = categoryType;
    }
}
