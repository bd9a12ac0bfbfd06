/*
 * Binds the recipe search field to SearchRecipeViewModel in both directions. On a rebind,
 * executeBindings reads getKeyword and writes it into the EditText when the view model was set or
 * everything was invalidated. On the full-refresh pass it also installs an InverseBindingListener
 * as the field's text watcher. Each edit then runs that listener, which reads the field's text and
 * passes it to setKeyword. keyword itself is not observed, so a change made on the model side
 * shows only after setViewModel or invalidateAll.
 */
package com.nortevik.component.recipe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.recipe.BR;
import com.nortevik.component.recipe.R;

/**
 * Binding for the search layout. The search field is bound both ways to viewModel.keyword; the
 * activity drives every other view.
 */
public class RecipeActivityDiscoverSearchBindingImpl extends RecipeActivityDiscoverSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids fill slots 1 to 11; the constructor below casts each slot to the base's
        // matching view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_discovery_recipe_search_info_container, 1);
        sViewsWithIds.put(R.id.et_discovery_recipe_search_content_text, 2);
        sViewsWithIds.put(R.id.discovery_recipe_search_delete, 3);
        sViewsWithIds.put(R.id.tv_discovery_recipe_search_cancle, 4);
        sViewsWithIds.put(R.id.rl_discovery_recipe_search_tip_container, 5);
        sViewsWithIds.put(R.id.tv_discovery_recipe_search_content_text, 6);
        sViewsWithIds.put(R.id.fl_discovery_recipe_search_result, 7);
        sViewsWithIds.put(R.id.srl_smart_refresh, 8);
        sViewsWithIds.put(R.id.rv_recipe_list, 9);
        sViewsWithIds.put(R.id.include_no_wifi, 10);
        sViewsWithIds.put(R.id.include_empty_search_data, 11);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the base has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // viewModel.keyword follows the text typed in the search field
    private androidx.databinding.InverseBindingListener etDiscoveryRecipeSearchContentTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDiscoveryRecipeSearchContentText);
            com.nortevik.component.recipe.discover.recipe.search.SearchRecipeViewModel viewModel = mViewModel;
            // Reads mViewModel at the time of each edit, so it follows a replaced model. With no
            // model, the typed text is not stored anywhere.
            if (viewModel != null) {
                viewModel.setKeyword(callbackArg_0);
            }
        }
    };

    public RecipeActivityDiscoverSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the views found by id at 1-11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RecipeActivityDiscoverSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing on the model is watched and onFieldChange has no slot
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is the only bit that installs the text
                // watcher in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.recipe.discover.recipe.search.SearchRecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.recipe.discover.recipe.search.SearchRecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1, so a new model causes keyword to be re-read but does not reinstall the
            // watcher. The watcher does not need reinstalling because the listener reads
            // mViewModel on each edit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortevik.component.recipe.discover.recipe.search.SearchRecipeViewModel viewModel = mViewModel;
        java.lang.String viewModelKeyword = null;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so keyword is
        // read. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelKeyword = viewModel.getKeyword();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the model is null, passing null as the text. The adapter leaves the
            // field alone when the contents are unchanged, so writing back a keyword that an edit
            // just produced does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiscoveryRecipeSearchContentText, viewModelKeyword);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the inverse-binding listener is passed; the three null callbacks forward no
            // other text events. The adapter tracks its watcher per view, so a later full refresh
            // replaces the old watcher instead of adding a second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDiscoveryRecipeSearchContentText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDiscoveryRecipeSearchContentTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
