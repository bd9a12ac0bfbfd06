/*
 * Holds typed references to the views of the user's own recipe screen and a slot for its view
 * model, and leaves rebinding to a concrete subclass. The subclass resolves and casts each view,
 * then passes them to the constructor, which stores them in final fields so callers can reach them
 * directly. setViewModel is abstract, so the subclass decides what a new view model triggers.
 * getViewModel only reads back the field that the subclass writes.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.recipe.discover.recipe.myrecipe.MyRecipeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the list of the user's own recipes.
 */
public abstract class RecipeActivityMyRecipeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMyRecipeList;

    @NonNull
    public final LinearLayout includeEmptyMyRecipeData;

    @NonNull
    public final LinearLayout includeNoWifi;

    @NonNull
    public final RelativeLayout rlCreateRecipe;

    @NonNull
    public final RecyclerView rvMyRecipe;

    @NonNull
    public final SmartRefreshLayout srlSmartRefresh;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public MyRecipeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass in
     * this package passes 0. Each view argument is assigned once to a final field, so a field
     * keeps the same view for the whole life of the binding.
     */
    public RecipeActivityMyRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMyRecipeList,
            LinearLayout includeEmptyMyRecipeData,
            LinearLayout includeNoWifi,
            RelativeLayout rlCreateRecipe,
            RecyclerView rvMyRecipe,
            SmartRefreshLayout srlSmartRefresh,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMyRecipeList = flMyRecipeList;
        this.includeEmptyMyRecipeData = includeEmptyMyRecipeData;
        this.includeNoWifi = includeNoWifi;
        this.rlCreateRecipe = rlCreateRecipe;
        this.rvMyRecipe = rvMyRecipe;
        this.srlSmartRefresh = srlSmartRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MyRecipeViewModel viewModel);

    /**
     * Returns the last stored view model. That is null before any setViewModel call and after null
     * is set.
     */
    @Nullable
    public MyRecipeViewModel getViewModel() {
        return mViewModel;
    }
}
