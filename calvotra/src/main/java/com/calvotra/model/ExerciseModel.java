/*
 * Describes one exercise by id, name, image, detail text, time, reps and status. Its three
 * constructors fill different subsets of these, and the fields they leave out keep their defaults.
 */
package com.calvotra.model;

public class ExerciseModel {
    String categoryDetail;
    int categoryReps;
    String categoryName;
    int categoryImage;
    String catogoryId;
    int categoryStatus;
    int categoryTime;

    /**
     * Fills id, name, image, detail and time through the setters, while reps and status stay 0.
     */
    public ExerciseModel(String catid, String catname, int catimage, String catdetail, int catTime) {
        this.setCatogoryId(catid);
        this.setCategoryName(catname);
        this.setCategoryImage(catimage);
        this.setCategoryDetail(catdetail);
        this.setCategoryTime(catTime);

    }

    /**
     * Copies only id, name and image from item. Detail stays null, and reps, status and time stay
     * 0, so the result is not a full copy. A null item throws NullPointerException.
     */
    public ExerciseModel(ExerciseModel item) {
        this.catogoryId = item.getCatogoryId();
        this.categoryName = item.getCategoryName();
        this.categoryImage = item.getCategoryImage();
    }

    /**
     * Leaves every string null and every int 0 until the setters fill them.
     */
    public ExerciseModel() {

    }

    public int getCategoryReps() {
        return categoryReps;
    }

    public void setCategoryReps(int categoryReps) {
        this.categoryReps = categoryReps;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public int getCategoryTime() {
        return categoryTime;
    }

    public void setCategoryTime(int categoryTime) {
        this.categoryTime = categoryTime;
    }

    public String getCategoryDetail() {
        return categoryDetail;
    }

    public void setCategoryDetail(String categoryDetail) {
        this.categoryDetail = categoryDetail;
    }


    public String getCatogoryId() {
        return catogoryId;
    }
    public void setCatogoryId(String catid) {
        this.catogoryId = catid;
    }

    public String getCategoryName() {
        return categoryName;
    }
    public void setCategoryName(String catname) {
        this.categoryName = catname;
    }


    public int getCategoryImage() {
        return categoryImage;
    }
    public void setCategoryImage(int catimage) {
        this.categoryImage = catimage;
    }

}
