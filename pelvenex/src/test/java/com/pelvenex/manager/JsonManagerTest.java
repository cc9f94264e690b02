package com.pelvenex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvenex.model.ExerciseDetail;
import com.pelvenex.model.ExercisesModel;
import com.pelvenex.model.PlanModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonManagerTest {

    /**
     * As StartExerciseActivity: the chosen day's exercises of the plan file, each with its title
     * and detail in the chosen language from the category's exercises file.
     */
    @Test
    public void givesTheDaysExercisesWithTheirTexts() {
        AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.setCategory(2);
        preference.setValueString("selected_language", "Spanish");
        PlanModel planModel = JsonManager.getInstance().getPlanExercisesModel(2, 3);
        assertEquals(30, planModel.getPlanDays().size());
        assertTrue(planModel.getPlanDays().get(6).isEmpty());
        List<PlanModel.PlanDaysExercises> day = planModel.getPlanDays().get(8);
        assertEquals(3, day.size());

        ExercisesModel exercisesModel = JsonManager.getInstance().getExercisesModel();
        int language = AppUtils.getSelectedLanguage(preference.getValueString("selected_language"));
        for (PlanModel.PlanDaysExercises exercise : day) {
            assertTrue(exercise.getExerciseTime() > 0 || exercise.getExerciseReps() > 0);
            ExerciseDetail detail = null;
            for (ExerciseDetail candidate : exercisesModel.getExerciseDetailList()) {
                if (detail == null && candidate.getIcon().contains(exercise.getExerciseName())) {
                    detail = candidate;
                }
            }
            assertEquals(exercise.getExerciseName(), detail.getLanguages().get(language).getExerciseTitle());
            assertTrue(detail.getLanguages().get(language).getExerciseDetail().startsWith("<b>"));
        }
    }
}
