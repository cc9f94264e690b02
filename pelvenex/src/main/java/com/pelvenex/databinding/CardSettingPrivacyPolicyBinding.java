/*
 * Declares the typed handles for the privacy card of the settings screen: a text view and the
 * CardView that is the layout's root. It also provides the static inflate and bind entry points,
 * both inflate chains ending in DataBindingUtil.inflate with the card_setting_privacy_policy
 * layout id. Unlike the other cards, the root itself is exposed as a field, so callers hold the
 * card directly. The concrete subclass supplies both views through the protected constructor.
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
 * Binding for the card_setting_privacy_policy layout, the privacy card of the settings screen.
 */
public abstract class CardSettingPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final TextView changePrivacy;
    @NonNull
    public final CardView cvSettingPrivacy;

    /**
     * cvSettingPrivacy is the same object as the root view, because the subclass takes it from
     * slot 0.
     */
    protected CardSettingPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView changePrivacy, CardView cvSettingPrivacy) {
        super(bindingComponent, root, localFieldCount);
        this.changePrivacy = changePrivacy;
        this.cvSettingPrivacy = cvSettingPrivacy;
    }

    @NonNull
    public static CardSettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; otherwise this matches the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardSettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the card is added to root; with false, root only supplies layout
        // params.
        return DataBindingUtil.<CardSettingPrivacyPolicyBinding>inflate(inflater, R.layout.card_setting_privacy_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardSettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardSettingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the card comes back detached.
        return DataBindingUtil.<CardSettingPrivacyPolicyBinding>inflate(inflater, R.layout.card_setting_privacy_policy, null, false, bindingComponent);
    }
    public static CardSettingPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CardSettingPrivacyPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view inflated from card_setting_privacy_policy, since the cast relies
        // on the layout id matching.
        return (CardSettingPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.card_setting_privacy_policy);
    }
}
