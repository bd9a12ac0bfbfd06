/*
 * Holds typed references to a recipe list page's refresh layout, scroll view, list and two state
 * panels, plus a view model slot, and leaves rebinding to a concrete subclass. The subclass casts
 * the resolved views and passes them to the constructor, which keeps them in final fields. The
 * subclass implements setViewModel; getViewModel reads the stored value.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.base.BaseViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for one recipe list page. Three fragments share this layout with their own view
 * models, so the variable is typed as their common base class.
 */
public abstract class RecipeFragmentItemRecipeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout includeEmptyRecipeData;

    @NonNull
    public final LinearLayout includeNoWifi;

    @NonNull
    public final NestedScrollView nsvScrollview;

    @NonNull
    public final RecyclerView rvRecipeList;

    @NonNull
    public final SmartRefreshLayout srlSmartRefresh;

    /**
     * Accepts any BaseViewModel subtype and is null until set. Callers that need a specific
     * subtype must cast the result of getViewModel themselves.
     */
    @Bindable
    public BaseViewModel mViewModel;

    /**
     * The subclass in this package passes 0 observable local fields. Each view is assigned once to
     * a final field.
     */
    public RecipeFragmentItemRecipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout includeEmptyRecipeData,
            LinearLayout includeNoWifi,
            NestedScrollView nsvScrollview,
            RecyclerView rvRecipeList,
            SmartRefreshLayout srlSmartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmptyRecipeData = includeEmptyRecipeData;
        this.includeNoWifi = includeNoWifi;
        this.nsvScrollview = nsvScrollview;
        this.rvRecipeList = rvRecipeList;
        this.srlSmartRefresh = srlSmartRefresh;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    /**
     * Returns the last stored view model as a BaseViewModel, or null before one is set.
     */
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }
}
