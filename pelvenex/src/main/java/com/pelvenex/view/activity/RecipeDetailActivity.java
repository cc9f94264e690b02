/*
 * Shows the meal plan of the stored day and lets the user mark that day done. Two inputs arrive in
 * either order: a LiveData of the day's RecipeEntity from RecipeViewModel, and FetchRecipeData,
 * which parses the language's recipe JSON into dayRecipeList on a thread pool. Each of them calls
 * fillUI, which builds the four numbered meal lists and tints the done button. The screen is
 * complete only once both have arrived. Tapping the button flips the entity's completion, and
 * UpdateRecipe writes it in the background and then leaves the screen.
 */
package com.pelvenex.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelvenex.R;
import com.pelvenex.data.entity.RecipeEntity;
import com.pelvenex.manager.AdManager;
import com.pelvenex.model.DayRecipe;
import com.pelvenex.model.Meal;
import com.pelvenex.model.Recipe;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.service.BellyThreadPoolExecutor;
import com.pelvenex.utils.AnalyticsUtils;
import com.pelvenex.utils.AppUtils;
import com.pelvenex.utils.JsonReadUtils;
import com.pelvenex.viewmodel.RecipeViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RecipeDetailActivity extends AppCompatActivity {
    /**
     * Positions in a day's meal list; fillUI expects each day's meals in the order breakfast,
     * snack, lunch, dinner, with index 3 present.
     */
    private static final int BREAKFAST = 0;
    private static final int SNACK = 1;
    private static final int LUNCH = 2;
    private static final int DINNER = 3;
    @BindView(R.id.tv_breakfast_detial)
    TextView tvBreakfastDetail;
    @BindView(R.id.tv_snack_detial)
    TextView tvSnacktDetail;
    @BindView(R.id.tv_lunch_detial)
    TextView tvLunchDetail;
    @BindView(R.id.tv_dinner_detial)
    TextView tvDinnerDetail;
    @BindView(R.id.tv_breakfast)
    TextView tvBreakfast;
    @BindView(R.id.tv_snack)
    TextView tvSnack;
    @BindView(R.id.tv_lunch)
    TextView tvLunch;
    @BindView(R.id.tv_dinner)
    TextView tvDinner;
    @BindView(R.id.done_float_action)
    FloatingActionButton doneFloat;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ad_view_rec)
    AdView adview;

    GsonBuilder builder = new GsonBuilder();
    Gson mGson = builder.create();
    /**
     * Starts empty, so a fillUI that runs before parsing finishes throws at the index lookup and
     * only logs; FetchRecipeData then replaces the list.
     */
    List<DayRecipe> dayRecipeList = new ArrayList<>();
    AppPreference appPreference;
    DayRecipe daysRecipeModel;
    /**
     * Set by the LiveData observer; null until the first value arrives, and onFloatClicked does
     * nothing while it is null.
     */
    RecipeEntity recipeEntity;
    private FetchRecipeData fetchRecipeData;

    RecipeViewModel recipeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        AdManager.getInstance().showAdMobLargeBanner(adview);
        appPreference = AppPreference.getInstance(this);
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(android.R.color.transparent));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The stored day number sets the title, keys the observed entity, and, minus one, indexes
        // the parsed list.
        getSupportActionBar().setTitle(String.format(this.getString(R.string.recipe_detail_format), appPreference.getDay()));
        recipeViewModel = ViewModelProviders.of(this).get(RecipeViewModel.class);
        // Runs on every change to the stored entity, including the write made by UpdateRecipe, and
        // refills the whole UI each time.
        recipeViewModel.getRecipe(appPreference.getDay()).observe(this, recipeEntity -> {
            RecipeDetailActivity.this.recipeEntity = recipeEntity;
            fillUI();
        });
        fetchRecipeData = new FetchRecipeData();
        // Runs on the shared pool executor, not AsyncTask's default one; whichever of this parse
        // and the first observed entity finishes last lets fillUI complete.
        fetchRecipeData.executeOnExecutor(BellyThreadPoolExecutor.getInstance());
    }

    @OnClick(R.id.done_float_action)
    public void onFloatClicked() {
        // The button and the in-memory flag change before the write; the analytics event is sent
        // only when marking the day complete.
        if (recipeEntity != null) {
            if (recipeEntity.isComplete()) {
                unSelectFloatButton();
                recipeEntity.setComplete(false);
            } else {
                selectFloatButton();
                recipeEntity.setComplete(true);
                AnalyticsUtils.sendAnalytics("day_complete_" + appPreference.getDay(), "diet_day_completed");
            }
            // UpdateRecipe calls onBackPressed after writing, so any tap that reaches this line
            // also leaves the screen.
            new UpdateRecipe().execute(recipeEntity);
        }
    }

    private void unSelectFloatButton() {
        // On Lollipop and later the same icon is tinted white; on older versions a separate undone
        // drawable is swapped in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            doneFloat.setImageTintList(ColorStateList.valueOf(getResources().getColor(android.R.color.white)));
        } else {
            doneFloat.setImageResource(R.drawable.ic_tick_undone);
        }
    }

    private void selectFloatButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            doneFloat.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        } else {
            doneFloat.setImageResource(R.drawable.ic_tick_done);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AdManager.getInstance().showInterstitialAd();
    }

    private void fillUI() {
        try {
            // Days are counted from 1, so day 1 reads index 0; a day past the end of the list, or
            // a list not yet parsed, throws here into the catch.
            daysRecipeModel = dayRecipeList.get(appPreference.getDay() - 1);

            // Only breakfast is checked for null or empty; if it is empty, none of the four
            // sections and not the button are updated.
            if (daysRecipeModel.getMeals().get(BREAKFAST).getRecipes() != null &&
                    daysRecipeModel.getMeals().get(BREAKFAST).getRecipes().size() > 0) {
                StringBuilder breakfastBuilder = new StringBuilder();
                for (Recipe recipe : daysRecipeModel.getMeals().get(BREAKFAST).getRecipes()) {
                    // Numbers come from each recipe's index plus one, so three recipes A, B, C
                    // give "1) A", "2) B", "3) C", each followed by a blank line.
                    breakfastBuilder.append(daysRecipeModel.getMeals().get(BREAKFAST).getRecipes().indexOf(recipe) + 1 + ")" + " ");
                    breakfastBuilder.append(recipe.getName());
                    breakfastBuilder.append("\n\n");
                }
                tvBreakfastDetail.setText(breakfastBuilder.toString());

                StringBuilder snackBuilder = new StringBuilder();
                // The snack, lunch and dinner lists are not null-checked; a null one throws into
                // the catch after the earlier sections are already set.
                for (Recipe recipe : daysRecipeModel.getMeals().get(SNACK).getRecipes()) {
                    snackBuilder.append(daysRecipeModel.getMeals().get(SNACK).getRecipes().indexOf(recipe) + 1 + ")" + " ");
                    snackBuilder.append(recipe.getName());
                    snackBuilder.append("\n\n");
                }
                tvSnacktDetail.setText(snackBuilder.toString());

                StringBuilder lunchBuilder = new StringBuilder();
                for (Recipe recipe : daysRecipeModel.getMeals().get(LUNCH).getRecipes()) {
                    lunchBuilder.append(daysRecipeModel.getMeals().get(LUNCH).getRecipes().indexOf(recipe) + 1);
                    lunchBuilder.append(")" + " ");
                    lunchBuilder.append(recipe.getName());
                    lunchBuilder.append("\n\n");
                }
                tvLunchDetail.setText(lunchBuilder.toString());

                StringBuilder dinnerBuilder = new StringBuilder();
                for (Recipe recipe : daysRecipeModel.getMeals().get(DINNER).getRecipes()) {
                    dinnerBuilder.append(daysRecipeModel.getMeals().get(DINNER).getRecipes().indexOf(recipe) + 1 + ")" + " ");
                    dinnerBuilder.append(recipe.getName());
                    dinnerBuilder.append("\n\n");
                }
                tvDinnerDetail.setText(dinnerBuilder.toString());

                tvBreakfast.setText(getResources().getString(R.string.breakfast));
                tvSnack.setText(getResources().getString(R.string.snack));
                tvLunch.setText(getResources().getString(R.string.lunch));
                tvDinner.setText(getResources().getString(R.string.dinner));
                // If the observed entity has not arrived yet, this throws and the catch below
                // leaves the button as it was, until the entity's arrival fills it again.
                if (recipeEntity.isComplete()) {
                    selectFloatButton();
                } else {
                    unSelectFloatButton();
                }
            }
        } catch (Exception e) {
            // Every failure here is only logged, and the views keep what was set before the throw.
            Crashlytics.log(11, "fill_ui_recipe_detail_activity", e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() instead of onBackPressed, so the home arrow skips the interstitial shown on
            // Back.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // A FetchRecipeData that finishes after this point reaches fillUI with a null list, and
        // that failure is logged there.
        dayRecipeList = null;
        super.onDestroy();
    }

    /**
     * Parses every day's recipes for the selected language off the main thread, then runs fillUI
     * on the main thread.
     */
    public class FetchRecipeData extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The saved language preference chooses which asset JSON is read.
                String lang = AppUtils.getLanguageLocal(appPreference.getValueString("selected_language"));
                Type type = new TypeToken<List<DayRecipe>>() {
                }.getType();
                dayRecipeList = mGson.fromJson(JsonReadUtils.loadJSONFromAsset(lang), type);
            } catch (NullPointerException ex) {
                Crashlytics.log(12, "fetching_Recipe_async", ex.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            fillUI();
        }
    }

    /**
     * Writes one entity through the view model off the main thread, then leaves through
     * onBackPressed, which also shows the interstitial.
     */
    public class UpdateRecipe extends AsyncTask<RecipeEntity, Void, Void> {
        @Override
        protected Void doInBackground(RecipeEntity... recipeEntities) {
            // Only the first argument is written; onFloatClicked passes exactly one.
            recipeViewModel.updateRecipe(recipeEntities[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            RecipeDetailActivity.this.onBackPressed();
        }
    }
}
