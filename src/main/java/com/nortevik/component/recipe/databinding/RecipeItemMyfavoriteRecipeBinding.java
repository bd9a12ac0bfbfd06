/*
 * Holds the image and title views of one favourite recipe row for a concrete subclass to resolve
 * and pass in.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one favourite recipe row. It has no bindable variables.
 */
public abstract class RecipeItemMyfavoriteRecipeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecipeImage;

    @NonNull
    public final TextView tvRecipe;

    /**
     * Both views are stored once in final fields.
     */
    public RecipeItemMyfavoriteRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRecipeImage,
            TextView tvRecipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecipeImage = ivRecipeImage;
        this.tvRecipe = tvRecipe;
    }
}
