/*
 * Gson maps the workout key to a nested list, an outer list of inner lists of PlanDaysExercises.
 * Each exercise carries a time, a name, a rep count and a status integer, and all four can be set.
 * Each exercise is Parcelable, so single entries can be passed between Android components. The
 * outer PlanModel is not Parcelable and has only a getter.
 */
package com.pelvenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanModel {

    /**
     * The outer index selects an inner list, so planDays.get(0).get(2) is the third exercise of
     * the first inner list.
     */
    @SerializedName("workout")
    List<List<PlanDaysExercises>> planDays;

    public List<List<PlanDaysExercises>> getPlanDays() {
        return planDays;
    }

    public static class PlanDaysExercises implements Parcelable {

        @SerializedName("exercise_time")
        int exerciseTime;
        @SerializedName("exercise_name")
        String exerciseName;
        @SerializedName("exercise_reps")
        int exerciseReps;
        @SerializedName("exercise_status")
        int exerciseStatus;

        public int getExerciseStatus() {
            return exerciseStatus;
        }

        public void setExerciseStatus(int exerciseStatus) {
            this.exerciseStatus = exerciseStatus;
        }

        public int getExerciseTime() {
            return exerciseTime;
        }

        public void setExerciseTime(int exerciseTime) {
            this.exerciseTime = exerciseTime;
        }

        public String getExerciseName() {
            return exerciseName;
        }

        public void setExerciseName(String exerciseName) {
            this.exerciseName = exerciseName;
        }

        public int getExerciseReps() {
            return exerciseReps;
        }

        public void setExerciseReps(int exerciseReps) {
            this.exerciseReps = exerciseReps;
        }

        /**
         * Reads the four fields in the order writeToParcel writes them: int time, string name, int
         * reps, then int status. Both methods must change together.
         */
        protected PlanDaysExercises(Parcel in) {
            exerciseTime = in.readInt();
            exerciseName = in.readString();
            exerciseReps = in.readInt();
            exerciseStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(exerciseTime);
            dest.writeString(exerciseName);
            dest.writeInt(exerciseReps);
            dest.writeInt(exerciseStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR field by name when it rebuilds a PlanDaysExercises
         * from a Parcel.
         */
        public static final Creator<PlanDaysExercises> CREATOR = new Creator<PlanDaysExercises>() {
            @Override
            public PlanDaysExercises createFromParcel(Parcel in) {
                return new PlanDaysExercises(in);
            }

            @Override
            public PlanDaysExercises[] newArray(int size) {
                return new PlanDaysExercises[size];
            }
        };
    }

}
