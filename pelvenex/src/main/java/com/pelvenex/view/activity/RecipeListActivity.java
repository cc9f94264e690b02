/*
 * Shows the plan's days in a two-column grid, filled from RecipeViewModel's observed recipe list
 * through RecipesAdapter. A tap reaches onCustomClick through the adapter's click listener. That
 * method stores the chosen day as a 1-based number in AppPreference, then opens
 * RecipeDetailActivity. The toolbar up arrow and the back key both leave through onBackPressed, so
 * each exit uses the same slide-right transition.
 */
package com.pelvenex.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.pelvenex.R;
import com.pelvenex.databinding.ActivityRecipeListBinding;
import com.pelvenex.preference.AppPreference;
import com.pelvenex.view.adapter.RecipesAdapter;
import com.pelvenex.viewmodel.RecipeViewModel;

/**
 * The 30 days of the diet plan, done days ticked. A day opens its recipes in
 * RecipeDetailActivity.
 */
public class RecipeListActivity extends AppCompatActivity implements RecipesAdapter.CustomClickListener {

    ActivityRecipeListBinding activityRecipeListBinding;
    private AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding inflates the layout, so it must exist before the toolbar and list lines
        // below can reach its views.
        activityRecipeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_list);
        setSupportActionBar(activityRecipeListBinding.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
        // calls depend on that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.diet_plan_text));
        appPreference = AppPreference.getInstance(this);

        RecipesAdapter recipesAdapter = new RecipesAdapter(this);
        activityRecipeListBinding.rvRecipes.setLayoutManager(new GridLayoutManager(this, 2));
        activityRecipeListBinding.rvRecipes.setAdapter(recipesAdapter);
        // The list follows the database, so a day marked done in the detail shows ticked on return
        ViewModelProviders.of(this).get(RecipeViewModel.class).getAllRecipe().observe(this, recipesAdapter::setAdapterData);
    }

    // The diet day shares the "day" preference with the workout days
    @Override
    public void onCustomClick(int position, View view) {
        // Adapter positions start at 0 and days at 1: position 0 stores day 1, and position 29
        // stores day 30.
        appPreference.setDay(position + 1);
        startActivity(new Intent(this, RecipeDetailActivity.class));
        // This is set after startActivity so the slide-left animation applies to this opening.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }
}
