/*
 * Holds a meal name and its list of Recipe objects, which Gson fills from the name and recipes
 * keys, and passes between Android components as a Parcelable.
 */
package com.pelvenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Meal implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("recipes")
    private List<Recipe> recipes = null;

    protected Meal(Parcel in) {
        name = in.readString();
        // createTypedArrayList uses Recipe.CREATOR to rebuild each element and pairs with
        // writeTypedList below, so name must stay first in both methods.
        recipes = in.createTypedArrayList(Recipe.CREATOR);
    }

    public List<Recipe> getRecipes() {
        return recipes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(recipes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Meal> CREATOR = new Creator<Meal>() {
        @Override
        public Meal createFromParcel(Parcel in) {
            return new Meal(in);
        }

        @Override
        public Meal[] newArray(int size) {
            return new Meal[size];
        }
    };
}
