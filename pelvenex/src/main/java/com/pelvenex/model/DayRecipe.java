/*
 * Holds one day's entry, with a day label and the meals Gson reads from the day and meals keys. An
 * isAdsView flag is set false by the no-argument constructor.
 */
package com.pelvenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayRecipe implements Parcelable {


    @SerializedName("day")
    private String day;

    boolean isAdsView;

    @SerializedName("meals")
    private List<Meal> meals;

    public DayRecipe(){
        isAdsView=false;
    }

    public String getDay() {
        return day;
    }

    public boolean isAdsView(){
        return isAdsView;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<Meal> getMeals() {
        return meals;
    }

    /**
     * Reads fields in the order writeToParcel wrote them, byte flag first and then the day string.
     * Changing one order without the other misreads the data.
     */
    protected DayRecipe(Parcel in) {
        // Any nonzero byte means true, which matches the 1 or 0 that writeToParcel writes.
        isAdsView = in.readByte() != 0;
        day = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte)(isAdsView ? 1 :0));
        dest.writeString(day);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<DayRecipe> CREATOR = new Creator<DayRecipe>() {
        public DayRecipe createFromParcel(Parcel in) {
            return new DayRecipe(in);
        }

        public DayRecipe[] newArray(int size) {
            return new DayRecipe[size];
        }
    };
}
