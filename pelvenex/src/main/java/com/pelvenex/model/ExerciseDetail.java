package com.pelvenex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One exercise of exercises.json: the icon name it is matched by and its texts, one entry per
 * language in the order of AppUtils.getSelectedLanguage.
 */
public class ExerciseDetail {

    @SerializedName("icon")
    private String icon;

    @SerializedName("languages")
    private List<ExerciseLanguage> languages;

    public String getIcon() {
        return icon;
    }

    public List<ExerciseLanguage> getLanguages() {
        return languages;
    }

    public static class ExerciseLanguage {

        @SerializedName("exercise_title")
        private String exerciseTitle;

        // HTML text
        @SerializedName("exercise_detail")
        private String exerciseDetail;

        public String getExerciseTitle() {
            return exerciseTitle;
        }

        public String getExerciseDetail() {
            return exerciseDetail;
        }
    }
}
