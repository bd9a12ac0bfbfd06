/*
 * Holds typed references to the views of the favourite-recipe screen and a slot for its view
 * model, and leaves rebinding to a concrete subclass. The subclass resolves and casts each view
 * and passes them to the constructor, which stores them in final fields. setViewModel is abstract,
 * so the subclass decides what a new view model does. getViewModel returns the field that the
 * subclass writes.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.recipe.discover.recipe.myfavorite.MyFavoriteRecipeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the list of favourite recipes.
 */
public abstract class RecipeActivityMyfavoriteRecipeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMyFavoriteList;

    @NonNull
    public final LinearLayout includeEmptyMyRecipeData;

    @NonNull
    public final LinearLayout includeNoWifi;

    @NonNull
    public final RecyclerView rvMyFavorite;

    @NonNull
    public final SmartRefreshLayout srlSmartRefresh;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public MyFavoriteRecipeViewModel mViewModel;

    /**
     * The subclass in this package passes 0 observable local fields. Every view argument is stored
     * once in a final field and never reassigned.
     */
    public RecipeActivityMyfavoriteRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMyFavoriteList,
            LinearLayout includeEmptyMyRecipeData,
            LinearLayout includeNoWifi,
            RecyclerView rvMyFavorite,
            SmartRefreshLayout srlSmartRefresh,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMyFavoriteList = flMyFavoriteList;
        this.includeEmptyMyRecipeData = includeEmptyMyRecipeData;
        this.includeNoWifi = includeNoWifi;
        this.rvMyFavorite = rvMyFavorite;
        this.srlSmartRefresh = srlSmartRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MyFavoriteRecipeViewModel viewModel);

    /**
     * Returns the last stored view model, which is null before setViewModel is called or after
     * null is set.
     */
    @Nullable
    public MyFavoriteRecipeViewModel getViewModel() {
        return mViewModel;
    }
}
