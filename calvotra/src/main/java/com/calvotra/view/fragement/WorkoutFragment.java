/*
 * Shows the workout screen. Once the layout is inflated and bound, it underlines the action
 * buttons and starts a background task. That task reads the bundled workout JSON asset, stores the
 * parsed model in AppConstant statics, and fills an ordered list of category keys plus a map from
 * each key to its exercise names. The belly-fat and chest instruction buttons pass that category's
 * exercises to the detail screen, so they do nothing until the task has filled the map. The start,
 * fruits and weight sections open their screens without that data. The weight label is refreshed
 * when loading completes and on every resume.
 */
package com.calvotra.view.fragement;

import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvotra.R;
import com.calvotra.constant.AppConstant;
import com.calvotra.controller.CategoryController;
import com.calvotra.model.Category;
import com.calvotra.model.ExerciseDetail;
import com.calvotra.model.Exercises;
import com.calvotra.model.WorkoutModel;
import com.calvotra.preference.AppPreference;
import com.calvotra.utils.JsonReadUtils;
import com.calvotra.utils.Utils;
import com.calvotra.view.activity.ExerciseDetailActivity;
import com.calvotra.view.activity.FruitsDetailActivity;
import com.calvotra.view.activity.PlanesActivity;
import com.calvotra.view.activity.WeightCalculatorActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutFragment extends Fragment {
    AppPreference appPreference;
    @BindView(R.id.fat_belly_action_instruction)
    AppCompatButton tvInstructions;
    @BindView(R.id.fat_belly_action_start)
    AppCompatButton tvStart;
    @BindView(R.id.exercise_title_fat_belly)
    TextView tvTitleFatBelly;
    @BindView(R.id.exercise_title_chest)
    TextView tvTitleChest;
    @BindView(R.id.fruits_action_instructions)
    AppCompatButton tvFruitsInstructions;
    @BindView(R.id.chest_action_instruction)
    AppCompatButton tvChestInstructions;
    @BindView(R.id.chest_action_start)
    AppCompatButton tvChestStart;
    @BindView(R.id.bmi_weight_graph)
    LinearLayout bmiWeightGraph;
    @BindView(R.id.weight_section_label)
    TextView weightLabelTv;
    /**
     * Category keys in the order JsonReadUtils.getKeys returns them for workout_categories.
     * onActionClick treats index 0 as the chest category and index 1 as the belly-fat category, so
     * reordering the JSON keys changes which exercises each button shows.
     */
    List<String> categoryList;
    /**
     * Assigned by the background task when it reaches workout_categories. It stays null if the
     * load fails before that point or never reaches that key.
     */
    Map<String, ArrayList<String>> categoryExerciseMap;
    /**
     * One Gson instance with default settings, reused for the whole model and for each exercise
     * entry.
     */
    GsonBuilder builder = new GsonBuilder();
    Gson mGson = builder.create();
    /**
     * Returns a new instance of this fragment.
     */
    public static WorkoutFragment newInstance(int sectionNumber) {
        WorkoutFragment fragment = new WorkoutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public WorkoutFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workout, container, false);
        // Binding has to come before the setPaintFlags calls below, which dereference the bound
        // buttons.
        ButterKnife.bind(this, rootView);
        appPreference = AppPreference.getInstance(getActivity());
        // ORing UNDERLINE_TEXT_FLAG into the current flags keeps any paint flags already set on
        // the button.
        tvStart.setPaintFlags(tvStart.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvFruitsInstructions.setPaintFlags(tvFruitsInstructions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvChestInstructions.setPaintFlags(tvChestInstructions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvInstructions.setPaintFlags(tvInstructions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvChestStart.setPaintFlags(tvChestStart.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Each view creation starts a new load. The task writes categoryList and
        // categoryExerciseMap on a worker thread, then onPostExecute updates the label on the main
        // thread.
        new FetchCategoryData().execute();
        return rootView;
    }

    @OnClick({R.id.fat_belly_action_instruction, R.id.fat_belly_action_start, R.id.chest_action_instruction, R.id.chest_action_start, R.id.fruits_action_instructions, R.id.bmi_weight_graph})
    public void onActionClick(View v) {
        switch (v.getId()) {
            case R.id.fat_belly_action_instruction:
                // Ignored until FetchCategoryData has filled the categories.
                if (categoryExerciseMap == null) break;
                Intent intent = new Intent(getActivity(), ExerciseDetailActivity.class);
                // Index 1 of categoryList is taken as the belly-fat category. The exercise names
                // stored for that key go in the extra, and the key itself is sent as
                // category_type.
                intent.putStringArrayListExtra("exercise_list", categoryExerciseMap.get(categoryList.get(1)));
                intent.putExtra("category_type", categoryList.get(1));
                CategoryController.setCategoryName("belly_fat_category");
                startActivity(intent);
                // Called right after startActivity so the slide animations apply to this
                // transition rather than a later one.
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                break;
            case R.id.fat_belly_action_start:
                 // Start buttons need no loaded data. Only the category name is recorded in
                 // CategoryController before PlanesActivity opens.
                 intent = new Intent(getActivity(), PlanesActivity.class);
                CategoryController.getInstance().setCategoryName("belly_fat_category");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                break;

            case R.id.chest_action_instruction:
                if (categoryExerciseMap == null) break;
                intent = new Intent(getActivity(), ExerciseDetailActivity.class);
                // Index 0 of categoryList is taken as the chest category, mirroring the belly-fat
                // case above.
                intent.putStringArrayListExtra("exercise_list", categoryExerciseMap.get(categoryList.get(0)));
                intent.putExtra("category_type", categoryList.get(0));
                CategoryController.setCategoryName("chest_category");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                break;
            case R.id.chest_action_start:
                intent = new Intent(getActivity(), PlanesActivity.class);
                CategoryController.getInstance().setCategoryName("chest_category");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                break;
            case R.id.fruits_action_instructions:
                intent = new Intent(getActivity(), FruitsDetailActivity.class);
                CategoryController.setCategoryName("healthy_fruits");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                break;

            case R.id.bmi_weight_graph:
                intent = new Intent(getActivity(), WeightCalculatorActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);

                break;
        }
    }

    /**
     * Inner AsyncTask that parses the asset off the main thread. It writes the enclosing
     * fragment's categoryList and categoryExerciseMap as well as AppConstant statics.
     */
    public class FetchCategoryData extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Both the raw text and the Gson-mapped model are stored in static AppConstant fields.
            // The org.json walk below then replaces the model's category list and, when reached,
            // its exercises.
            AppConstant.WORKOUT_JSON_STRING = JsonReadUtils.loadJSONFromAsset("workout_json/all_final_json.json");
            AppConstant.WORKOUT_MODEL = mGson.fromJson(AppConstant.WORKOUT_JSON_STRING, WorkoutModel.class);
            try {
                JSONObject jsonObject = new JSONObject(AppConstant.WORKOUT_JSON_STRING);
                List<String> keysList = JsonReadUtils.getKeys(jsonObject);
                // The break after workout_categories ends this loop, so workout_exercises is
                // processed only when getKeys lists it earlier. Keys other than these two are
                // ignored.
                for (String key : keysList) {
                    if (key.equals("workout_categories")) {
                        jsonObject.getString(key);
                        JSONObject categoryJsonObject = jsonObject.getJSONObject(key);
                        categoryList = JsonReadUtils.getKeys(categoryJsonObject);
                        List<Category> categList = new ArrayList<>();
                        categoryExerciseMap = new HashMap<>();
                        // For each category key, the names in its array become one ArrayList. That
                        // same list object is put in the map and wrapped in a Category, so a key
                        // with three names yields one three-element list shared by both.
                        for (int i = 0; i < categoryList.size(); i++) {
                            JSONArray jsonArray = categoryJsonObject.getJSONArray(categoryList.get(i));
                            ArrayList<String> exerciseList = JsonReadUtils.getList(jsonArray);
                            categoryExerciseMap.put(categoryList.get(i), exerciseList);
                            categList.add(new Category(categoryList.get(i), exerciseList));
                        }
                        AppConstant.WORKOUT_MODEL.setCategoryList(categList);
                        break;
                    } else if (key.equals("workout_exercises")) {
                        JSONObject exercisJsonObjectObjects = jsonObject.getJSONObject(key);
                        List<String> exerciseList = JsonReadUtils.getKeys(exercisJsonObjectObjects);
                        List<ExerciseDetail> exerciseDetailList = new ArrayList<>();
                        for (int i = 0; i < exerciseList.size(); i++) {
                            // Each exercise value is read back as a JSON string and mapped by Gson
                            // to ExerciseDetail. List order follows the key order getKeys returns.
                            String exerciseJson = exercisJsonObjectObjects.getString(exerciseList.get(i));
                            ExerciseDetail exerciseDetail = mGson.fromJson(exerciseJson, ExerciseDetail.class);
                            exerciseDetailList.add(exerciseDetail);
                        }
                        Log.d("JSON:",exerciseDetailList.size()+"");
                        Exercises exercises = new Exercises(exerciseDetailList);
                        AppConstant.WORKOUT_MODEL.setExercise(exercises);
                    }

                }

            } catch (JSONException exception) {
                // A malformed document stops the walk where it failed. Fields set before that keep
                // their values, and the task still returns normally, so onPostExecute runs.
                exception.printStackTrace();

            }
            return null;
        }

        /**
         * Runs on the main thread, so it may update views after the background load, unless the
         * fragment was removed meanwhile.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (isAdded()) setExerciseTitle(categoryList);
        }
    }

    /**
     * Refreshes only the weight label and the start button text from preferences and resources.
     * This lets it run before the category data exists, as it does from onResume.
     */
    private void setExerciseTitle(List<String> categoryList) {
        // The label joins the stored mass and weight values with a space, for example "70" and
        // "kg" give "70 kg". When no mass is stored, the label keeps its current text.
        if (appPreference.getCalculatorValue("mass") != null) {
            weightLabelTv.setText(appPreference.getCalculatorValue("mass") + " " + appPreference.getCalculatorValue("weight"));
        }

        // Reset on every call, replacing whatever text the layout gave the start button.
        tvStart.setText(Utils.getUnderlineText(getString(R.string.start_text)));

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the bound views exist here. Re-reading the
        // preferences picks up any values stored while another screen was in front.
        setExerciseTitle(categoryList);
    }
}
