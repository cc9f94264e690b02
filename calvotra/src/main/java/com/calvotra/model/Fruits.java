package com.calvotra.model;

/**
 * One entry of "workout_healthy_fruits": a name, its picture in assets/images and an HTML text.
 */
public class Fruits {
    String fruitName;
    String fruitIcon;
    String fruitDetail;

    public String getFruitName() {
        return fruitName;
    }

    public String getFruitIcon() {
        return fruitIcon;
    }

    public String getFruitDetail() {
        return fruitDetail;
    }
}
