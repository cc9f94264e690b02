package com.calvotra.model;

import java.util.List;

/**
 * One exercise of "workout_exercises". The icon is the exercise name plus ".png"; the languages
 * list holds one entry per language, in the order of Utils.getSelectedLanguage.
 */
public class ExerciseDetail {
    String icon;
    List<Language> languages;

    public String getIcon() {
        return icon;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    /**
     * The exercise's title (words joined by "_") and its HTML description in one language.
     */
    public static class Language {
        String exerciseTitle;
        String exerciseDetail;

        public String getExerciseTitle() {
            return exerciseTitle;
        }

        public String getExerciseDetail() {
            return exerciseDetail;
        }
    }
}
