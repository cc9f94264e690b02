/*
 * Abstract data binding for the activity_recipe_list layout. It exposes the layout's RecyclerView
 * and Toolbar as final fields. Its static inflate and bind methods go through DataBindingUtil,
 * which creates the concrete binding for that layout id. The overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvenex.R;

/**
 * Binding for the activity_recipe_list layout: the toolbar and the list of diet days.
 */
public abstract class ActivityRecipeListBinding extends ViewDataBinding {

    /**
     * The view with id rv_recipes in the layout.
     */
    @NonNull
    public final RecyclerView rvRecipes;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable fields the binding tracks; the concrete class
     * passes 0.
     */
    protected ActivityRecipeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvRecipes, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rvRecipes = rvRecipes;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with root as its parent; attachToRoot decides whether it is also
        // added to root.
        return DataBindingUtil.<ActivityRecipeListBinding>inflate(inflater, R.layout.activity_recipe_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches to nothing, so the caller must add the root view
        // itself.
        return DataBindingUtil.<ActivityRecipeListBinding>inflate(inflater, R.layout.activity_recipe_list, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_recipe_list, instead of inflating a new one.
     */
    public static ActivityRecipeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecipeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view passed in must come from
        // activity_recipe_list.
        return (ActivityRecipeListBinding)bind(bindingComponent, view, R.layout.activity_recipe_list);
    }
}
