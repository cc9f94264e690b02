package com.pelvenex.model;

/**
 * An app on the promotion tab. imageUrl is the base name of its banner image, without ".png".
 */
public class PromotionModel {

    private String name;
    private String imageUrl;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }
}
