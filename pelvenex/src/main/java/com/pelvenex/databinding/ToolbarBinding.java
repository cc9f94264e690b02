/*
 * Gives typed access to a layout whose root view is a Toolbar, and offers the inflate and bind
 * entry points for it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on. The others ask DataBindingUtil for the binding of R.layout.toolbar. The single view field is
 * set once by the protected constructor.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvenex.R;

/**
 * Binding for the toolbar layout, included by the plan and exercise-list screens; its root is the
 * toolbar itself.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass supplies the toolbar after locating it in the tree; localFieldCount counts the
     * observable fields it watches.
     */
    protected ToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Same contract as LayoutInflater: when attachToRoot is false, root only supplies the
        // layout parameters.
        return DataBindingUtil.<ToolbarBinding>inflate(inflater, R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the toolbar comes back detached.
        return DataBindingUtil.<ToolbarBinding>inflate(inflater, R.layout.toolbar, null, false, bindingComponent);
    }
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view has to be a toolbar inflated from this layout, because it is both the root and
        // the only bound view.
        return (ToolbarBinding)bind(bindingComponent, view, R.layout.toolbar);
    }
}
