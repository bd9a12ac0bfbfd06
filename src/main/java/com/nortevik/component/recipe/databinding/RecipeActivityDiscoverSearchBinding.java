/*
 * Declares the base for the recipe search screen's binding. The constructor passes the binding
 * component, root and field count to ViewDataBinding and stores all eleven views as public final
 * fields. The view model sits in a @Bindable field. It is written through the abstract
 * setViewModel, which the implementation provides, and read back by getViewModel.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.recipe.discover.recipe.search.SearchRecipeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the recipe search screen: the search bar, the typed-text hint row, the
 * result list and the two placeholders shown instead of it.
 */
public abstract class RecipeActivityDiscoverSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView discoveryRecipeSearchDelete;

    /**
     * Its text is written from viewModel.keyword on bind, and each edit is pushed back through
     * setKeyword.
     */
    @NonNull
    public final EditText etDiscoveryRecipeSearchContentText;

    @NonNull
    public final FrameLayout flDiscoveryRecipeSearchResult;

    @NonNull
    public final LinearLayout includeEmptySearchData;

    @NonNull
    public final LinearLayout includeNoWifi;

    @NonNull
    public final LinearLayoutCompat llDiscoveryRecipeSearchInfoContainer;

    @NonNull
    public final RelativeLayout rlDiscoveryRecipeSearchTipContainer;

    @NonNull
    public final RecyclerView rvRecipeList;

    @NonNull
    public final SmartRefreshLayout srlSmartRefresh;

    @NonNull
    public final TextView tvDiscoveryRecipeSearchCancle;

    @NonNull
    public final TextView tvDiscoveryRecipeSearchContentText;

    @Bindable
    public SearchRecipeViewModel mViewModel;

    /**
     * Parameters are in alphabetical order of field name, which is also the order in which the
     * implementation passes its slots; for example, discoveryRecipeSearchDelete comes from slot 3
     * and includeNoWifi from slot 10.
     */
    public RecipeActivityDiscoverSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView discoveryRecipeSearchDelete,
            EditText etDiscoveryRecipeSearchContentText,
            FrameLayout flDiscoveryRecipeSearchResult,
            LinearLayout includeEmptySearchData,
            LinearLayout includeNoWifi,
            LinearLayoutCompat llDiscoveryRecipeSearchInfoContainer,
            RelativeLayout rlDiscoveryRecipeSearchTipContainer,
            RecyclerView rvRecipeList,
            SmartRefreshLayout srlSmartRefresh,
            TextView tvDiscoveryRecipeSearchCancle,
            TextView tvDiscoveryRecipeSearchContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discoveryRecipeSearchDelete = discoveryRecipeSearchDelete;
        this.etDiscoveryRecipeSearchContentText = etDiscoveryRecipeSearchContentText;
        this.flDiscoveryRecipeSearchResult = flDiscoveryRecipeSearchResult;
        this.includeEmptySearchData = includeEmptySearchData;
        this.includeNoWifi = includeNoWifi;
        this.llDiscoveryRecipeSearchInfoContainer = llDiscoveryRecipeSearchInfoContainer;
        this.rlDiscoveryRecipeSearchTipContainer = rlDiscoveryRecipeSearchTipContainer;
        this.rvRecipeList = rvRecipeList;
        this.srlSmartRefresh = srlSmartRefresh;
        this.tvDiscoveryRecipeSearchCancle = tvDiscoveryRecipeSearchCancle;
        this.tvDiscoveryRecipeSearchContentText = tvDiscoveryRecipeSearchContentText;
    }

    /**
     * Implemented to store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable SearchRecipeViewModel viewModel);

    @Nullable
    public SearchRecipeViewModel getViewModel() {
        // Returns the field as it stands, which is null until setViewModel has been given a model.
        return mViewModel;
    }
}
