/*
 * Holds the image, description and title views of one row of the user's own recipes for a concrete
 * subclass to resolve and pass in.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one row of the user's own recipes. It has no bindable variables.
 */
public abstract class RecipeItemMyrecipeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecipeImage;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRecipe;

    /**
     * The three views are each stored once in final fields, so a field keeps the same view for the
     * binding's lifetime.
     */
    public RecipeItemMyrecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRecipeImage,
            TextView tvDesc,
            TextView tvRecipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecipeImage = ivRecipeImage;
        this.tvDesc = tvDesc;
        this.tvRecipe = tvRecipe;
    }
}
