/*
 * A dish read from JSON by Gson, with the name key filling name. It is passed between screens
 * through a Parcel that holds only that one string.
 */
package com.pelvenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One dish of a meal.
 */
public class Recipe implements Parcelable {

    @SerializedName("name")
    private String name;

    /**
     * Reads back the one string that writeToParcel writes, null included.
     */
    protected Recipe(Parcel in) {
        name = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Recipe> CREATOR = new Creator<Recipe>() {
        @Override
        public Recipe createFromParcel(Parcel in) {
            return new Recipe(in);
        }

        @Override
        public Recipe[] newArray(int size) {
            return new Recipe[size];
        }
    };
}
