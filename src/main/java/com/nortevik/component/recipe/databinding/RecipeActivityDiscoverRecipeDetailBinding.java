/*
 * Declares the binding type for the recipe detail screen, giving callers typed access to two of
 * its views. The constructor receives every view the subclass has located, in a fixed parameter
 * order. It forwards the binding component, root and observed-field count to ViewDataBinding, and
 * keeps only the container and the mode/temp/time text view as fields.
 */
package com.nortevik.component.recipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.component.recipe.discover.widget.FlexibleLayout;
import com.nortevik.component.recipe.discover.widget.MyNestedScrollView;
import com.nortevik.component.recipe.discover.widget.tab.WeTabLayout;
import com.nortevik.vesyncbase.widget.RatioImageView;
import com.nortevik.vesyncbase.widget.ratingbar.CustomRatingBar;

public abstract class RecipeActivityDiscoverRecipeDetailBinding extends ViewDataBinding {
  /**
   * The subclass passes the view it holds at index 0 of its bindings array, which is the layout's
   * root.
   */
  @NonNull
  public final ConstraintLayout llRecipeDetailContainer;

  @NonNull
  public final TextView tvModeTempTime;

  /**
   * Views arrive by position, not by name: the subclass casts each slot of its bindings array into
   * this exact parameter order. Reordering the parameters without changing that caller would put a
   * view in the wrong slot or fail a cast.
   */
  public RecipeActivityDiscoverRecipeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout commonRecipeContainer,
      LinearLayout commonRecipeDetailContainer, FlexibleLayout ffv, FrameLayout flRecipeDetialArgs,
      ImageView iconOvenDifficulty, ImageView ivDetailTime, RatioImageView ivImage,
      ImageView ivServings, RelativeLayout ivTitleHeadBg, LinearLayout llOptionStatus,
      ConstraintLayout llRecipeDetailContainer, LinearLayout llStatus,
      MyNestedScrollView nsvScrollview, CustomRatingBar rbRatingContainer,
      RelativeLayout rlDifficulty, RelativeLayout rlDiscoveryRecipeDetailRating,
      RelativeLayout rlPrepTime, RelativeLayout rlServings, RelativeLayout rlStatus,
      RecyclerView rvCookTool, RecyclerView rvDirections, RecyclerView rvIngredients,
      RecyclerView rvNotes, WeTabLayout tlRecipeDetailArchor2, TextView tvBack,
      TextView tvCookRecipe, TextView tvCookTool, TextView tvDescription, TextView tvDifficulty,
      TextView tvDirections, TextView tvDiscoveryRecipeDetailRating,
      TextView tvDiscoveryRecipeDetailRatingTip, TextView tvEdit, TextView tvFavorite,
      TextView tvIngredients, TextView tvModeTempTime, TextView tvNote, TextView tvPrepTime,
      TextView tvRecipeName, TextView tvServings, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecipeDetailContainer = llRecipeDetailContainer;
    this.tvModeTempTime = tvModeTempTime;
  }
}
