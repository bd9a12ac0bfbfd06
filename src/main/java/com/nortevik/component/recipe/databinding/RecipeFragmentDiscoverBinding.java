/*
 * Holds typed references to the discover tab's containers, its tab strip and its pager, plus a
 * slot for the view model, and leaves rebinding to a concrete subclass. The subclass resolves and
 * casts the views and passes them to the constructor for storage in final fields. The subclass
 * implements setViewModel; getViewModel returns what it stored.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nortevik.component.recipe.discover.DiscoverViewModel;
import com.nortevik.component.recipe.discover.widget.RecipeSlidingTabLayout;

/**
 * Base binding for the discover tab: the search entry, the category tabs and their pager.
 */
public abstract class RecipeFragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDiscoveryRecipeContainer;

    @NonNull
    public final LinearLayout llDiscoveryRecipeSearchContainer;

    @NonNull
    public final RecipeSlidingTabLayout rstDiscoveryRecipeDiyList;

    @NonNull
    public final ViewPager2 vpDiscoveryRecipeDiyList;

    @Bindable
    public DiscoverViewModel mViewModel;

    /**
     * The subclass in this package passes 0 observable local fields. The four views are stored
     * once, so each field refers to the same view for the binding's lifetime.
     */
    public RecipeFragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDiscoveryRecipeContainer,
            LinearLayout llDiscoveryRecipeSearchContainer,
            RecipeSlidingTabLayout rstDiscoveryRecipeDiyList,
            ViewPager2 vpDiscoveryRecipeDiyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDiscoveryRecipeContainer = llDiscoveryRecipeContainer;
        this.llDiscoveryRecipeSearchContainer = llDiscoveryRecipeSearchContainer;
        this.rstDiscoveryRecipeDiyList = rstDiscoveryRecipeDiyList;
        this.vpDiscoveryRecipeDiyList = vpDiscoveryRecipeDiyList;
    }

    public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);

    /**
     * Returns the stored view model, or null if none has been set.
     */
    @Nullable
    public DiscoverViewModel getViewModel() {
        return mViewModel;
    }
}
