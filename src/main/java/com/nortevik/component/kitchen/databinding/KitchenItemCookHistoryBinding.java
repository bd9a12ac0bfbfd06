/*
 * Base binding for a cook-history list item: it stores only the root ConstraintLayout as
 * clRecipes, and the other four views passed to its constructor are not kept.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class KitchenItemCookHistoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRecipes;
    public KitchenItemCookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRecipes
        , android.widget.ImageView ivRecipeImage
        , android.widget.TextView tvCookTimeEdd
        , android.widget.TextView tvDesc
        , android.widget.TextView tvRecipe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRecipes = clRecipes;
    }
}
