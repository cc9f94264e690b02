/*
 * Loads bundled workout JSON assets and turns them into model objects with one shared Gson
 * instance. Most loaders build a path under "workout_json", read the file through JsonReadUtils
 * and then parse it. The exercise loader picks its file from the category saved in AppPreference.
 * The plan loader turns numeric category and plan codes into names, and then into a folder and a
 * file name. Promotions are parsed from a string the caller passes in, not from an asset.
 */
package com.pelvenex.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelvenex.constant.AppConstant;
import com.pelvenex.model.CategoriesModel;
import com.pelvenex.model.ExercisesModel;
import com.pelvenex.model.FruitModel;
import com.pelvenex.model.PlanModel;
import com.pelvenex.model.PromotionModel;
import com.pelvenex.model.WorkoutRecomendedModel;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.utils.JsonReadUtils;

import java.util.Arrays;
import java.util.List;

public class JsonManager {
    public static JsonManager ourInstance;
    GsonBuilder gsonBuilder = new GsonBuilder();
    Gson gson = gsonBuilder.create();

    private JsonManager() {
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static JsonManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new JsonManager();
        }
        return ourInstance;
    }

    public FruitModel getFruitModel() {
        String filePath = "workout_json".concat("/fruits.json");
        String fruitsJson = JsonReadUtils.loadJSONFromAsset(filePath);
        return gson.fromJson(fruitsJson, FruitModel.class);
    }

    public ExercisesModel getExercisesModel() {
        // The category is read from preferences on each call, so changing the saved category
        // switches the file on the next call.
        String filePath = "workout_json".concat(getExerciseJsonFilePath(AppPreference.getInstance(AppConstant.mContext).getCategory()));
        String exercisesJson = JsonReadUtils.loadJSONFromAsset(filePath);
        return gson.fromJson(exercisesJson, ExercisesModel.class);
    }

    public PlanModel getPlanExercisesModel(int category, int plan) {
        String planFile = "workout_json".concat(getPlanFileName(getCategoryString(category), getPlanString(plan)));
        String planJson = JsonReadUtils.loadJSONFromAsset(planFile);
        return gson.fromJson(planJson, PlanModel.class);
    }

    public List<WorkoutRecomendedModel> getWorkoutRecomendedModel() {
        String filePath = "workout_json".concat("/recomended.json");
        String recommendJson = JsonReadUtils.loadJSONFromAsset(filePath);
        // Arrays.asList gives a fixed-size list backed by the parsed array, so callers cannot add
        // or remove entries.
        return Arrays.asList(gson.fromJson(recommendJson, WorkoutRecomendedModel[].class));
    }

    /**
     * Gson fills a List type with an ArrayList, so the caller can remove entries.
     */
    public List<PromotionModel> getPromotionModel(String promotion) {
        return gson.fromJson(promotion, new TypeToken<List<PromotionModel>>() {
        }.getType());
    }

    private String getPlanFileName(String category, String plan) {
        // Only the text before the first underscore is kept. For example, category 2 and plan 3
        // give "butt_category" and "hard_plan", which become "/butt/hard.json", so the caller
        // reads "workout_json/butt/hard.json".
        String fileName = "/".concat(category.split("_")[0]).concat("/");
        String planName = plan.split("_")[0].concat(".json");
        return fileName.concat(planName);
    }

    public CategoriesModel getCategoriseModel() {
        String categories = "/categories.json";
        String filePath = "workout_json".concat(categories);
        String categoriesJson = JsonReadUtils.loadJSONFromAsset(filePath);
        return gson.fromJson(categoriesJson, CategoriesModel.class);
    }

    private String getExerciseJsonFilePath(int category) {
        // Any code other than 1 or 2, including 0, falls back to the belly file.
        switch (category) {
            case 1:
                return "/belly/exercises.json";
            case 2:
                return "/butt/exercises.json";
            default:
                return "/belly/exercises.json";
        }
    }

    public String getCategoryString(int category) {
        switch (category) {
            case 1:
                return "belly_fat_category";
            case 2:
                return "butt_category";
            default:
                return "belly_fat_category";
        }
    }

    public String getPlanString(int plan) {
        // Any code outside 1 to 3 falls back to the easy plan, just as unknown categories fall
        // back to belly.
        switch (plan) {
            case 1:
                return "easy_plan";
            case 2:
                return "medium_plan";
            case 3:
                return "hard_plan";
            default:
                return "easy_plan";
        }
    }

    /**
     * Unlike the other lookups, these paths sit under "json" and have no leading slash. Any
     * exercise code other than 24, 25 or 26 gives the arm_chest file.
     */
    public static String getAllLevelsFilePath(int exercise) {
        switch (exercise) {
            case 24:
                return "json/abs/all_levels.json";
            case 25:
                return "json/shoulder_back/all_levels.json";
            case 26:
                return "json/leg/all_levels.json";
            default:
                return "json/arm_chest/all_levels.json";
        }
    }
}
