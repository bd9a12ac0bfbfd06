/*
 * Data binding for a recipe edit screen links nine text views to eight string ObservableFields of
 * a RecipeEditViewModel, in both directions. Model-to-view changes arrive through onFieldChange,
 * which sets a bit in mDirtyFlags. executeBindings later copies and clears those bits under a
 * lock, rereads only the affected fields and pushes their values into the views. View-to-model
 * changes go through the InverseBindingListener fields: text watchers installed on the first full
 * bind call them, and they write the view's current text back into the matching field.
 * setViewModel marks every field dirty, and invalidateAll also reinstalls the watchers.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.recipe.BR;
import com.nortevik.component.recipe.R;

/**
 * Only the nine text views at binding indexes 1 to 9 take part in expressions; every other view in
 * the layout is exposed through the base-class fields without being bound.
 */
public class RecipeActivityDiscoverRecipeEditBindingImpl extends RecipeActivityDiscoverRecipeEditBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, for views found by id rather than by
     * binding tag; these slots start at 10, after the root at 0 and the nine bound text views at 1
     * to 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The highest slot stored here is 46, which is why the constructor asks mapBindings for an
        // array of 47 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_head_bg, 10);
        sViewsWithIds.put(R.id.tv_closed, 11);
        sViewsWithIds.put(R.id.tv_create_or_edit, 12);
        sViewsWithIds.put(R.id.tv_selected, 13);
        sViewsWithIds.put(R.id.nsv_edit, 14);
        sViewsWithIds.put(R.id.recipr_take_photo_container, 15);
        sViewsWithIds.put(R.id.recipe_image, 16);
        sViewsWithIds.put(R.id.take_picture_container, 17);
        sViewsWithIds.put(R.id.rl_recipe_edit_name, 18);
        sViewsWithIds.put(R.id.rl_recipe_edit_mode, 19);
        sViewsWithIds.put(R.id.recipe_edit_mode_arrow, 20);
        sViewsWithIds.put(R.id.oven_container, 21);
        sViewsWithIds.put(R.id.ll_recipe_oven_custom_container, 22);
        sViewsWithIds.put(R.id.rl_recipe_edit_heat, 23);
        sViewsWithIds.put(R.id.recipe_edit_heat_arrow, 24);
        sViewsWithIds.put(R.id.rl_recipe_edit_up_down_tuber, 25);
        sViewsWithIds.put(R.id.tv_recipe_edit_up_down_tuber, 26);
        sViewsWithIds.put(R.id.recipe_edit_up_down_tuber_arrow, 27);
        sViewsWithIds.put(R.id.rl_recipe_oven_edit_cook, 28);
        sViewsWithIds.put(R.id.recipe_edit_oven_arrow, 29);
        sViewsWithIds.put(R.id.air_fryer_container, 30);
        sViewsWithIds.put(R.id.rl_recipe_edit_temp, 31);
        sViewsWithIds.put(R.id.recipe_edit_temp_arrow, 32);
        sViewsWithIds.put(R.id.rl_recipe_edit_cook, 33);
        sViewsWithIds.put(R.id.recipe_edit_cook_arrow, 34);
        sViewsWithIds.put(R.id.rl_recipe_edit_weight, 35);
        sViewsWithIds.put(R.id.recipe_edit_weight_arrow, 36);
        sViewsWithIds.put(R.id.rl_recipe_edit_prepare, 37);
        sViewsWithIds.put(R.id.recipe_edit_prepare_arrow, 38);
        sViewsWithIds.put(R.id.ll_ingredients, 39);
        sViewsWithIds.put(R.id.rv_ingredients, 40);
        sViewsWithIds.put(R.id.recipe_edit_ingredients_add_container, 41);
        sViewsWithIds.put(R.id.recipe_edit_ingredients_add, 42);
        sViewsWithIds.put(R.id.ll_directions, 43);
        sViewsWithIds.put(R.id.rv_directions, 44);
        sViewsWithIds.put(R.id.recipe_edit_directions_add_container, 45);
        sViewsWithIds.put(R.id.recipe_edit_directions_add, 46);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener recipeEditCookTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher on the cook view sees a change, and copies that view's
        // current text into viewModel.workTime.
        @Override
        public void onChange() {
            // Inverse of viewModel.workTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditCookText);
            // localize variables for thread safety
            // viewModel.workTime
            androidx.databinding.ObservableField<java.lang.String> viewModelWorkTime = null;
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workTime != null
            boolean viewModelWorkTimeJavaLangObjectNull = false;



            // The view model can be null before setViewModel is called or after null is passed to
            // it, so edits made then are dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched again on every change instead of being cached, so a view
                // model that swaps in a new ObservableField object still receives the text.
                viewModelWorkTime = viewModel.getWorkTime();

                viewModelWorkTimeJavaLangObjectNull = (viewModelWorkTime) != (null);
                if (viewModelWorkTimeJavaLangObjectNull) {




                    // Setting the field notifies its observers, and onChangeViewModelWorkTime then
                    // marks flag 0x80 dirty; the rebind that follows writes the same text back to
                    // both the cook and the oven views.
                    viewModelWorkTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener recipeEditHeatTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the heat view's text into viewModel.workHeat whenever its text watcher fires.
        @Override
        public void onChange() {
            // Inverse of viewModel.workHeat
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditHeatText);
            // localize variables for thread safety
            // viewModel.workHeat != null
            boolean viewModelWorkHeatJavaLangObjectNull = false;
            // viewModel.workHeat
            androidx.databinding.ObservableField<java.lang.String> viewModelWorkHeat = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel = mViewModel;



            // Reads a local copy of mViewModel so that setViewModel on another thread cannot
            // change the object between this null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkHeat = viewModel.getWorkHeat();

                viewModelWorkHeatJavaLangObjectNull = (viewModelWorkHeat) != (null);
                if (viewModelWorkHeatJavaLangObjectNull) {




                    // The write raises flag 0x10, so executeBindings later pushes this value back
                    // into the heat view.
                    viewModelWorkHeat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener recipeEditModeTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the mode view's text into viewModel.workMode; if the view model or the field is
        // null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.workMode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditModeText);
            // localize variables for thread safety
            // viewModel.workMode
            androidx.databinding.ObservableField<java.lang.String> viewModelWorkMode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel = mViewModel;
            // viewModel.workMode != null
            boolean viewModelWorkModeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkMode = viewModel.getWorkMode();

                viewModelWorkModeJavaLangObjectNull = (viewModelWorkMode) != (null);
                if (viewModelWorkModeJavaLangObjectNull) {




                    // The write raises flag 0x8 through onChangeViewModelWorkMode, and the mode
                    // view is then redrawn from this field.
                    viewModelWorkMode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener recipeEditNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edited recipe name from the FixedCursorEditText at binding slot 1 into
        // viewModel.recipeName.
        @Override
        public void onChange() {
            // Inverse of viewModel.recipeName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditNameText);
            // localize variables for thread safety
            // viewModel.recipeName
            androidx.databinding.ObservableField<java.lang.String> viewModelRecipeName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel = mViewModel;
            // viewModel.recipeName != null
            boolean viewModelRecipeNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecipeName = viewModel.getRecipeName();

                viewModelRecipeNameJavaLangObjectNull = (viewModelRecipeName) != (null);
                if (viewModelRecipeNameJavaLangObjectNull) {




                    // The write raises flag 0x4, so the name view is refreshed from the field; the
                    // text adapter receives the value the user just typed.
                    viewModelRecipeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener recipeEditOvenTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes to viewModel.workTime, the same field the cook listener writes, so a change in
        // either view reaches the one shared field and, after rebinding, both views.
        @Override
        public void onChange() {
            // Inverse of viewModel.workTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditOvenText);
            // localize variables for thread safety
            // viewModel.workTime
            androidx.databinding.ObservableField<java.lang.String> viewModelWorkTime = null;
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workTime != null
            boolean viewModelWorkTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkTime = viewModel.getWorkTime();

                viewModelWorkTimeJavaLangObjectNull = (viewModelWorkTime) != (null);
                if (viewModelWorkTimeJavaLangObjectNull) {




                    // The write raises flag 0x80; executeBindings then calls setText on both the
                    // cook and the oven views with this text.
                    viewModelWorkTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener recipeEditPrepareTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the prepare view's text into viewModel.prepTime; the listener keeps its local
        // copy of the view model in viewModel1.
        @Override
        public void onChange() {
            // Inverse of viewModel.prepTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditPrepareText);
            // localize variables for thread safety
            // viewModel.prepTime != null
            boolean viewModelPrepTimeJavaLangObjectNull = false;
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel1 = mViewModel;
            // viewModel.prepTime
            androidx.databinding.ObservableField<java.lang.String> viewModelPrepTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrepTime = viewModel1.getPrepTime();

                viewModelPrepTimeJavaLangObjectNull = (viewModelPrepTime) != (null);
                if (viewModelPrepTimeJavaLangObjectNull) {




                    // The write raises flag 0x20 through onChangeViewModelPrepTime.
                    viewModelPrepTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener recipeEditTempTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the temperature view's text into viewModel.workTemp, with the same two null
        // checks as the other listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.workTemp
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditTempText);
            // localize variables for thread safety
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel = mViewModel;
            // viewModel.workTemp != null
            boolean viewModelWorkTempJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workTemp
            androidx.databinding.ObservableField<java.lang.String> viewModelWorkTemp = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkTemp = viewModel.getWorkTemp();

                viewModelWorkTempJavaLangObjectNull = (viewModelWorkTemp) != (null);
                if (viewModelWorkTempJavaLangObjectNull) {




                    // The write raises flag 0x40, which causes the temperature view to be
                    // refreshed.
                    viewModelWorkTemp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener recipeEditUpDownTuberTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text of the view at slot 4 into viewModel.workupDownTuber.
        @Override
        public void onChange() {
            // Inverse of viewModel.workupDownTuber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditUpDownTuberText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workupDownTuber != null
            boolean viewModelWorkupDownTuberJavaLangObjectNull = false;
            // viewModel.workupDownTuber
            androidx.databinding.ObservableField<java.lang.String> viewModelWorkupDownTuber = null;
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkupDownTuber = viewModel.getWorkupDownTuber();

                viewModelWorkupDownTuberJavaLangObjectNull = (viewModelWorkupDownTuber) != (null);
                if (viewModelWorkupDownTuberJavaLangObjectNull) {




                    // The write raises flag 0x2 through onChangeViewModelWorkupDownTuber.
                    viewModelWorkupDownTuber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener recipeEditWeightTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the weight view's text into viewModel.servings, so the view at slot 8 feeds the
        // servings field.
        @Override
        public void onChange() {
            // Inverse of viewModel.servings
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recipeEditWeightText);
            // localize variables for thread safety
            // viewModel.servings != null
            boolean viewModelServingsJavaLangObjectNull = false;
            // viewModel.servings
            androidx.databinding.ObservableField<java.lang.String> viewModelServings = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel1 = mViewModel;



            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServings = viewModel1.getServings();

                viewModelServingsJavaLangObjectNull = (viewModelServings) != (null);
                if (viewModelServingsJavaLangObjectNull) {




                    // The write raises flag 0x1, so executeBindings rereads servings and sets the
                    // weight view's text.
                    viewModelServings.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Inflation entry point: it collects the views of the inflated layout into an array and hands
     * it to the array-taking constructor.
     */
    public RecipeActivityDiscoverRecipeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array length; mapBindings fills slots 0 to 9 from the views' binding tags and
        // slots 10 to 46 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes it to the base class in the order of that
     * class's constructor parameters; a slot whose view has another type would throw
     * ClassCastException here.
     */
    public RecipeActivityDiscoverRecipeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can register, matching local ids 0 to
        // 7 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.nortevik.component.recipe.discover.widget.edit.FixedCursorEditText) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings found these views through their binding tags; the tags are cleared once the
        // views have been captured, so setTag is free for other uses.
        this.recipeEditContainer.setTag(null);
        this.recipeEditCookText.setTag(null);
        this.recipeEditHeatText.setTag(null);
        this.recipeEditModeText.setTag(null);
        this.recipeEditNameText.setTag(null);
        this.recipeEditOvenText.setTag(null);
        this.recipeEditPrepareText.setTag(null);
        this.recipeEditTempText.setTag(null);
        this.recipeEditUpDownTuberText.setTag(null);
        this.recipeEditWeightText.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from the
        // view.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules an executeBindings that
        // touches all the bound views.
        invalidateAll();
    }

    /**
     * Forces the next rebind to reread every field and to install the text watchers again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it also replaces the all-ones start value of
                // mDirtyFlags. Every mask in executeBindings includes 0x200, so this single bit
                // selects every branch.
                mDirtyFlags = 0x200L;
        }
        // Rebinding happens later, through the base class's scheduling, not inside this call.
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting for executeBindings, which clears mDirtyFlags to
     * zero when it runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for layout variables; viewModel is the only variable this binding accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast accepts null, but an object of another type throws ClassCastException
            // instead of returning false.
            setViewModel((com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel) variable);
        }
        else {
            // An unknown variable id leaves the binding unchanged and tells the caller so by
            // returning false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model; null is allowed, and every view then receives null text on the next
     * rebind.
     */
    public void setViewModel(@Nullable com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x100 is part of all eight field masks (0x301 to 0x380), so a new view model
            // causes all eight fields to be reread and reregistered, but it does not reinstall the
            // text watchers.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's own viewModel property hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // can share a single pass.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId is the id given
     * to updateRegistration for that field.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to servings arrives with id 0 because executeBindings registered
        // it as updateRegistration(0, viewModelServings).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServings((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkupDownTuber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecipeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWorkMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkHeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPrepTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWorkTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelWorkTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 7 are not registered by this binding, so they never cause a rebind.
        return false;
    }
    /**
     * ObservableField.set reports its change with BR._all, so only that id marks servings dirty;
     * any other property id is ignored and false is returned.
     */
    public final boolean onChangeViewModelServings(androidx.databinding.ObservableField<java.lang.String> ViewModelServings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is part of mask 0x301, which both rereads servings and updates the
                    // weight view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2 for workupDownTuber on a whole-object change; the return value tells the base
     * class whether to schedule a rebind.
     */
    public final boolean onChangeViewModelWorkupDownTuber(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkupDownTuber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4 so the recipe name is reread on the next pass.
     */
    public final boolean onChangeViewModelRecipeName(androidx.databinding.ObservableField<java.lang.String> ViewModelRecipeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x8 for workMode, which drives the mode view.
     */
    public final boolean onChangeViewModelWorkMode(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x10 for workHeat, which drives the heat view.
     */
    public final boolean onChangeViewModelWorkHeat(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkHeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x20 for prepTime, which drives the prepare view.
     */
    public final boolean onChangeViewModelPrepTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPrepTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x40 for workTemp, which drives the temperature view.
     */
    public final boolean onChangeViewModelWorkTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x80 for workTime; that one flag refreshes two views, the cook view and the oven
     * view.
     */
    public final boolean onChangeViewModelWorkTime(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. It first reads the values of the dirty fields,
     * registering a listener on each field it fetches, and then writes those values into the views
     * that depend on them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags while holding the lock, so a change signalled during
            // this pass sets new bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorkupDownTuberGet = null;
        java.lang.String viewModelWorkTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkupDownTuber = null;
        // Reads mViewModel once, so the whole pass uses the same view model even if setViewModel
        // runs while it is in progress.
        com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelServings = null;
        java.lang.String viewModelRecipeNameGet = null;
        java.lang.String viewModelPrepTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecipeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrepTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkTemp = null;
        java.lang.String viewModelWorkTempGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkTime = null;
        java.lang.String viewModelWorkModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkHeat = null;
        java.lang.String viewModelServingsGet = null;
        java.lang.String viewModelWorkHeatGet = null;

        // 0x3ff covers bits 0 to 9; if none is set, nothing below is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field mask combines the field's own bit with 0x100 and 0x200. For example,
            // 0x301 is true after a servings change, after a new view model, or after
            // invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.servings
                        viewModelServings = viewModel.getServings();
                    }
                    // Moves listener id 0 onto the current servings field, and unregisters it when
                    // the field is null, so later set calls on that field trigger onFieldChange.
                    updateRegistration(0, viewModelServings);


                    // A null view model or null field leaves viewModelServingsGet as null, and
                    // that null is what the weight view receives.
                    if (viewModelServings != null) {
                        // read viewModel.servings.get()
                        viewModelServingsGet = viewModelServings.get();
                    }
            }
            // Same read-and-register step as for servings, using id 1 and bit 0x2.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workupDownTuber
                        viewModelWorkupDownTuber = viewModel.getWorkupDownTuber();
                    }
                    updateRegistration(1, viewModelWorkupDownTuber);


                    if (viewModelWorkupDownTuber != null) {
                        // read viewModel.workupDownTuber.get()
                        viewModelWorkupDownTuberGet = viewModelWorkupDownTuber.get();
                    }
            }
            // Id 2 and bit 0x4 handle recipeName.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recipeName
                        viewModelRecipeName = viewModel.getRecipeName();
                    }
                    updateRegistration(2, viewModelRecipeName);


                    if (viewModelRecipeName != null) {
                        // read viewModel.recipeName.get()
                        viewModelRecipeNameGet = viewModelRecipeName.get();
                    }
            }
            // Id 3 and bit 0x8 handle workMode.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workMode
                        viewModelWorkMode = viewModel.getWorkMode();
                    }
                    updateRegistration(3, viewModelWorkMode);


                    if (viewModelWorkMode != null) {
                        // read viewModel.workMode.get()
                        viewModelWorkModeGet = viewModelWorkMode.get();
                    }
            }
            // Id 4 and bit 0x10 handle workHeat.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workHeat
                        viewModelWorkHeat = viewModel.getWorkHeat();
                    }
                    updateRegistration(4, viewModelWorkHeat);


                    if (viewModelWorkHeat != null) {
                        // read viewModel.workHeat.get()
                        viewModelWorkHeatGet = viewModelWorkHeat.get();
                    }
            }
            // Id 5 and bit 0x20 handle prepTime.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prepTime
                        viewModelPrepTime = viewModel.getPrepTime();
                    }
                    updateRegistration(5, viewModelPrepTime);


                    if (viewModelPrepTime != null) {
                        // read viewModel.prepTime.get()
                        viewModelPrepTimeGet = viewModelPrepTime.get();
                    }
            }
            // Id 6 and bit 0x40 handle workTemp.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workTemp
                        viewModelWorkTemp = viewModel.getWorkTemp();
                    }
                    updateRegistration(6, viewModelWorkTemp);


                    if (viewModelWorkTemp != null) {
                        // read viewModel.workTemp.get()
                        viewModelWorkTempGet = viewModelWorkTemp.get();
                    }
            }
            // Id 7 and bit 0x80 handle workTime.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workTime
                        viewModelWorkTime = viewModel.getWorkTime();
                    }
                    updateRegistration(7, viewModelWorkTime);


                    if (viewModelWorkTime != null) {
                        // read viewModel.workTime.get()
                        viewModelWorkTimeGet = viewModelWorkTime.get();
                    }
            }
        }
        // The second phase starts here and uses the values read above; workTime is written to both
        // the cook view and the oven view.
        if ((dirtyFlags & 0x380L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, which
            // stops text the user just typed from being set again through the watcher round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditCookText, viewModelWorkTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditOvenText, viewModelWorkTimeGet);
        }
        // Watchers are installed only when 0x200 is set, which happens on invalidateAll; a view
        // model swap does not set it, so the existing watchers stay, and because they read
        // mViewModel on each change they follow the new model.
        if ((dirtyFlags & 0x200L) != 0) {

            // The three null arguments mean there are no before, on or after text callbacks; only
            // the inverse listener is notified of changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditCookText, null, null, null, recipeEditCookTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditHeatText, null, null, null, recipeEditHeatTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditModeText, null, null, null, recipeEditModeTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditNameText, null, null, null, recipeEditNameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditOvenText, null, null, null, recipeEditOvenTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditPrepareText, null, null, null, recipeEditPrepareTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditTempText, null, null, null, recipeEditTempTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditUpDownTuberText, null, null, null, recipeEditUpDownTuberTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recipeEditWeightText, null, null, null, recipeEditWeightTextandroidTextAttrChanged);
        }
        // Heat text depends only on workHeat, so it is written when that field, the view model or
        // everything is dirty.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditHeatText, viewModelWorkHeatGet);
        }
        // Mode text is refreshed from workMode.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditModeText, viewModelWorkModeGet);
        }
        // The recipe name view is refreshed from recipeName.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditNameText, viewModelRecipeNameGet);
        }
        // The prepare view is refreshed from prepTime.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditPrepareText, viewModelPrepTimeGet);
        }
        // The temperature view is refreshed from workTemp.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditTempText, viewModelWorkTempGet);
        }
        // The view at slot 4 is refreshed from workupDownTuber.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditUpDownTuberText, viewModelWorkupDownTuberGet);
        }
        // The weight view is refreshed from servings, the same pairing that its inverse listener
        // writes back through.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeEditWeightText, viewModelServingsGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.servings
        flag 1 (0x2L): viewModel.workupDownTuber
        flag 2 (0x4L): viewModel.recipeName
        flag 3 (0x8L): viewModel.workMode
        flag 4 (0x10L): viewModel.workHeat
        flag 5 (0x20L): viewModel.prepTime
        flag 6 (0x40L): viewModel.workTemp
        flag 7 (0x80L): viewModel.workTime
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
