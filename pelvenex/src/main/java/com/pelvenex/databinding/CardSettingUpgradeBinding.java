/*
 * Declares the typed view fields of the card_setting_upgrade layout, a text view and the card
 * itself, and the static factories that produce an instance. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id; where the caller leaves them out, it fills in the
 * default binding component, a null parent and attachToRoot false. The bind overloads wrap a view
 * that was already inflated. A subclass passes the views it located into the protected
 * constructor.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvenex.R;

/**
 * Binding for the card_setting_upgrade layout, the upgrade card of the settings screen.
 */
public abstract class CardSettingUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final TextView changeUpgrade;
    @NonNull
    public final CardView cvSettingUpgrade;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The two views are
     * assigned once here and cannot be reassigned, because the fields are final.
     */
    protected CardSettingUpgradeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView changeUpgrade, CardView cvSettingUpgrade) {
        super(bindingComponent, root, localFieldCount);
        this.changeUpgrade = changeUpgrade;
        this.cvSettingUpgrade = cvSettingUpgrade;
    }

    @NonNull
    public static CardSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CardSettingUpgradeBinding>inflate(inflater, R.layout.card_setting_upgrade, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardSettingUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the view detached. The layout_ attributes
        // on its root element then have no parent to resolve against.
        return DataBindingUtil.<CardSettingUpgradeBinding>inflate(inflater, R.layout.card_setting_upgrade, null, false, bindingComponent);
    }
    public static CardSettingUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CardSettingUpgradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding the framework builds for card_setting_upgrade is this
        // type.
        return (CardSettingUpgradeBinding)bind(bindingComponent, view, R.layout.card_setting_upgrade);
    }
}
