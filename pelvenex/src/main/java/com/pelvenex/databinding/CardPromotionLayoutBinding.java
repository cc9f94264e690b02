/*
 * Declares the typed handles for the promotion card: an image, a title and two text actions. It
 * also provides the static inflate and bind entry points. Both inflate chains end in
 * DataBindingUtil.inflate with the card_promotion_layout layout id, and bind wraps a view already
 * inflated from it. The concrete subclass maps slots to these four views and passes them through
 * the protected constructor, which only stores them.
 */
package com.pelvenex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenex.R;

/**
 * Binding for the card_promotion_layout layout: the promoted app's picture, name and two actions.
 */
public abstract class CardPromotionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView chestActionInstruction;
    @NonNull
    public final AppCompatTextView chestActionStart;
    @NonNull
    public final ImageView exerciseImage;
    @NonNull
    public final TextView exerciseTitleChest;

    /**
     * The arguments come in field order, while the subclass takes them from slots 3, 4, 1 and 2
     * respectively.
     */
    protected CardPromotionLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView chestActionInstruction, AppCompatTextView chestActionStart, ImageView exerciseImage, TextView exerciseTitleChest) {
        super(bindingComponent, root, localFieldCount);
        this.chestActionInstruction = chestActionInstruction;
        this.chestActionStart = chestActionStart;
        this.exerciseImage = exerciseImage;
        this.exerciseTitleChest = exerciseTitleChest;
    }

    @NonNull
    public static CardPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; otherwise this matches the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the card is added to root; with false, root only supplies layout
        // params.
        return DataBindingUtil.<CardPromotionLayoutBinding>inflate(inflater, R.layout.card_promotion_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the card is returned detached, for example for a caller to
        // add itself.
        return DataBindingUtil.<CardPromotionLayoutBinding>inflate(inflater, R.layout.card_promotion_layout, null, false, bindingComponent);
    }
    public static CardPromotionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CardPromotionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view inflated from card_promotion_layout, since the cast relies on the
        // layout id matching.
        return (CardPromotionLayoutBinding)bind(bindingComponent, view, R.layout.card_promotion_layout);
    }
}
