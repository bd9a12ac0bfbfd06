/*
 * Declares the binding type for the recipe edit screen, giving callers typed access to its
 * container, the name edit field and eight AppCompatTextView fields. The constructor takes every
 * located view in a fixed order and passes the binding component, root and observed-field count to
 * ViewDataBinding. It keeps those ten references, and its other parameters are not stored.
 * mViewModel holds the edit view model, but nothing in this class assigns it.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.recipe.discover.recipe.edit.RecipeEditViewModel;
import com.nortevik.component.recipe.discover.widget.edit.FixedCursorEditText;

public abstract class RecipeActivityDiscoverRecipeEditBinding extends ViewDataBinding {
  /**
   * The subclass decides which located view fills this slot, by its position in the constructor
   * call.
   */
  @NonNull
  public final LinearLayout recipeEditContainer;

  @NonNull
  public final AppCompatTextView recipeEditCookText;

  @NonNull
  public final AppCompatTextView recipeEditHeatText;

  @NonNull
  public final AppCompatTextView recipeEditModeText;

  /**
   * Typed as FixedCursorEditText rather than a plain TextView, so callers get that widget's
   * editing methods directly.
   */
  @NonNull
  public final FixedCursorEditText recipeEditNameText;

  @NonNull
  public final AppCompatTextView recipeEditOvenText;

  @NonNull
  public final AppCompatTextView recipeEditPrepareText;

  @NonNull
  public final AppCompatTextView recipeEditTempText;

  @NonNull
  public final AppCompatTextView recipeEditUpDownTuberText;

  @NonNull
  public final AppCompatTextView recipeEditWeightText;

  /**
   * Public, non-final and null at first; nothing in this class writes it, so readers must expect
   * null until a subclass or caller assigns it.
   */
  public RecipeEditViewModel mViewModel;

  /**
   * Views arrive by position, not by name, so the caller must keep exactly this parameter order.
   * Swapping two views of the same type would go unnoticed and leave a field pointing at the wrong
   * view.
   */
  public RecipeActivityDiscoverRecipeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cookContainer, LinearLayout heatContainer,
      LinearLayout modeContainer, LinearLayout nameContainer, NestedScrollView nameSv,
      LinearLayout prepareContainer, LinearLayout recipeEditContainer, ImageView recipeEditCookIcon,
      AppCompatTextView recipeEditCookText, ImageView recipeEditCookTimeArrow,
      RelativeLayout recipeEditHeatContainer, ImageView recipeEditHeatIcon,
      AppCompatTextView recipeEditHeatText, ImageView recipeEditHeatTimeArrow,
      RelativeLayout recipeEditModeContainer, ImageView recipeEditModeIcon,
      AppCompatTextView recipeEditModeText, FixedCursorEditText recipeEditNameText,
      ImageView recipeEditOvenIcon, AppCompatTextView recipeEditOvenText,
      ImageView recipeEditOvenTimeArrow, AppCompatTextView recipeEditPrepareText,
      ImageView recipeEditPrepareTimeArrow, AppCompatTextView recipeEditTempText,
      ImageView recipeEditTempTimeArrow, AppCompatTextView recipeEditUpDownTuberText,
      ImageView recipeEditUpDownTuberTimeArrow, AppCompatTextView recipeEditWeightText,
      ImageView recipeEditWeightTimeArrow, FrameLayout recipeViewLayout, RelativeLayout rlOne,
      RelativeLayout rlTwo, RelativeLayout rlThree, RelativeLayout rlFour, RelativeLayout rlFive,
      RelativeLayout rlSix, RelativeLayout rlSeven, RelativeLayout rlEight, RelativeLayout rlNine,
      RelativeLayout rlTen, RecyclerView rvListIngredients, RecyclerView rvListStepInstructions,
      LinearLayout steamerContainer, TextView tvCookTitle, TextView tvTmpTitle,
      TextView tvTmpTitleCookContainer, TextView tvTmpTitleSteamerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeEditContainer = recipeEditContainer;
    this.recipeEditCookText = recipeEditCookText;
    this.recipeEditHeatText = recipeEditHeatText;
    this.recipeEditModeText = recipeEditModeText;
    this.recipeEditNameText = recipeEditNameText;
    this.recipeEditOvenText = recipeEditOvenText;
    this.recipeEditPrepareText = recipeEditPrepareText;
    this.recipeEditTempText = recipeEditTempText;
    this.recipeEditUpDownTuberText = recipeEditUpDownTuberText;
    this.recipeEditWeightText = recipeEditWeightText;
  }
}
