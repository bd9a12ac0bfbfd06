/*
 * Resolves this module's layout resources to their binding classes for the Android data binding
 * library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the exact "layout/<name>_0"
 * string before the matching binding is built, and ids this class does not know give null.
 * getLayoutId runs the reverse path from tag to resource id, and convertBrIdToString turns binding
 * variable ids back into names. collectDependencies returns the further mappers for layouts
 * outside this module.
 */
package com.nortevik.component.recipe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.recipe.databinding.RecipeActivityDiscoverRecipeDetailBindingImpl;
import com.nortevik.component.recipe.databinding.RecipeActivityDiscoverRecipeEditBindingImpl;
import com.nortevik.component.recipe.databinding.RecipeActivityDiscoverSearchBindingImpl;
import com.nortevik.component.recipe.databinding.RecipeActivityMyRecipeBindingImpl;
import com.nortevik.component.recipe.databinding.RecipeActivityMyfavoriteRecipeBindingImpl;
import com.nortevik.component.recipe.databinding.RecipeFragmentDiscoverBindingImpl;
import com.nortevik.component.recipe.databinding.RecipeFragmentItemRecipeListBindingImpl;
import com.nortevik.component.recipe.databinding.RecipeItemMyfavoriteRecipeBindingImpl;
import com.nortevik.component.recipe.databinding.RecipeItemMyrecipeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because the sparse lookup below returns 0 for a missing key,
   * so 0 means "not a layout of this module".
   */
  private static final int LAYOUT_RECIPEACTIVITYDISCOVERRECIPEDETAIL = 1;

  private static final int LAYOUT_RECIPEACTIVITYDISCOVERRECIPEEDIT = 2;

  private static final int LAYOUT_RECIPEACTIVITYDISCOVERSEARCH = 3;

  private static final int LAYOUT_RECIPEACTIVITYMYRECIPE = 4;

  private static final int LAYOUT_RECIPEACTIVITYMYFAVORITERECIPE = 5;

  private static final int LAYOUT_RECIPEFRAGMENTDISCOVER = 6;

  private static final int LAYOUT_RECIPEFRAGMENTITEMRECIPELIST = 7;

  private static final int LAYOUT_RECIPEITEMMYFAVORITERECIPE = 8;

  private static final int LAYOUT_RECIPEITEMMYRECIPE = 9;

  /**
   * Keyed by R.layout id and valued by the local numbers above, sized for the nine layouts put in
   * below. Adding a layout needs an entry here, a case in getDataBinder and a tag in
   * InnerLayoutIdLookup; without the entry here getDataBinder returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_activity_discover_recipe_detail, LAYOUT_RECIPEACTIVITYDISCOVERRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_activity_discover_recipe_edit, LAYOUT_RECIPEACTIVITYDISCOVERRECIPEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_activity_discover_search, LAYOUT_RECIPEACTIVITYDISCOVERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_activity_my_recipe, LAYOUT_RECIPEACTIVITYMYRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_activity_myfavorite_recipe, LAYOUT_RECIPEACTIVITYMYFAVORITERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_fragment_discover, LAYOUT_RECIPEFRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_fragment_item_recipe_list, LAYOUT_RECIPEFRAGMENTITEMRECIPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_item_myfavorite_recipe, LAYOUT_RECIPEITEMMYFAVORITERECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nortevik.component.recipe.R.layout.recipe_item_myrecipe, LAYOUT_RECIPEITEMMYRECIPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id it does not hold, such as a layout from another module,
    // so such ids skip to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a known layout whose view has no tag cannot be
      // matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string for its layout and throws
      // IllegalArgumentException, naming the tag received, on any mismatch. For example, the id of
      // recipe_item_myrecipe maps to 9, and the tag must then equal
      // "layout/recipe_item_myrecipe_0".
      switch(localizedLayoutId) {
        case  LAYOUT_RECIPEACTIVITYDISCOVERRECIPEDETAIL: {
          if ("layout/recipe_activity_discover_recipe_detail_0".equals(tag)) {
            return new RecipeActivityDiscoverRecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_activity_discover_recipe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEACTIVITYDISCOVERRECIPEEDIT: {
          if ("layout/recipe_activity_discover_recipe_edit_0".equals(tag)) {
            return new RecipeActivityDiscoverRecipeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_activity_discover_recipe_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEACTIVITYDISCOVERSEARCH: {
          if ("layout/recipe_activity_discover_search_0".equals(tag)) {
            return new RecipeActivityDiscoverSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_activity_discover_search is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEACTIVITYMYRECIPE: {
          if ("layout/recipe_activity_my_recipe_0".equals(tag)) {
            return new RecipeActivityMyRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_activity_my_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEACTIVITYMYFAVORITERECIPE: {
          if ("layout/recipe_activity_myfavorite_recipe_0".equals(tag)) {
            return new RecipeActivityMyfavoriteRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_activity_myfavorite_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEFRAGMENTDISCOVER: {
          if ("layout/recipe_fragment_discover_0".equals(tag)) {
            return new RecipeFragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEFRAGMENTITEMRECIPELIST: {
          if ("layout/recipe_fragment_item_recipe_list_0".equals(tag)) {
            return new RecipeFragmentItemRecipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_fragment_item_recipe_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEITEMMYFAVORITERECIPE: {
          if ("layout/recipe_item_myfavorite_recipe_0".equals(tag)) {
            return new RecipeItemMyfavoriteRecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_item_myfavorite_recipe is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPEITEMMYRECIPE: {
          if ("layout/recipe_item_myrecipe_0".equals(tag)) {
            return new RecipeItemMyrecipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipe_item_myrecipe is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the lookup, because every local number from 1 to 9 has
    // a case that returns or throws.
    return null;
  }

  /**
   * For a layout whose content spans several root views. A null or empty array gives null, and for
   * a known layout the first view must carry a tag, but no case builds a binding from several
   * views, so a tagged first view still gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/recipe_fragment_discover_0" gives R.layout.recipe_fragment_discover.
    // The null check guards the unboxing, since HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put in InnerBrLookup, so 16 gives
    // "myRecipeViewModel" while 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added below. Each call creates new instances, and the list
    // keeps the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncbase.DataBinderMapperImpl());
    result.add(new com.nortevik.vesyncwidget.DataBinderMapperImpl());
    result.add(new com.melranix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse map used by getLayoutId; its keys must match, letter for letter, the tag strings
   * tested in getDataBinder, since both describe the same nine layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/recipe_activity_discover_recipe_detail_0", com.nortevik.component.recipe.R.layout.recipe_activity_discover_recipe_detail);
      sKeys.put("layout/recipe_activity_discover_recipe_edit_0", com.nortevik.component.recipe.R.layout.recipe_activity_discover_recipe_edit);
      sKeys.put("layout/recipe_activity_discover_search_0", com.nortevik.component.recipe.R.layout.recipe_activity_discover_search);
      sKeys.put("layout/recipe_activity_my_recipe_0", com.nortevik.component.recipe.R.layout.recipe_activity_my_recipe);
      sKeys.put("layout/recipe_activity_myfavorite_recipe_0", com.nortevik.component.recipe.R.layout.recipe_activity_myfavorite_recipe);
      sKeys.put("layout/recipe_fragment_discover_0", com.nortevik.component.recipe.R.layout.recipe_fragment_discover);
      sKeys.put("layout/recipe_fragment_item_recipe_list_0", com.nortevik.component.recipe.R.layout.recipe_fragment_item_recipe_list);
      sKeys.put("layout/recipe_item_myfavorite_recipe_0", com.nortevik.component.recipe.R.layout.recipe_item_myfavorite_recipe);
      sKeys.put("layout/recipe_item_myrecipe_0", com.nortevik.component.recipe.R.layout.recipe_item_myrecipe);
    }
  }

  /**
   * Maps local binding variable ids to names, sized for three entries. The ids equal the constants
   * in BR, so a change there needs the same change here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(16, "myRecipeViewModel");
      sKeys.put(26, "viewModel");
    }
  }
}
