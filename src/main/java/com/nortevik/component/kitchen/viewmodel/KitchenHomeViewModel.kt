/*
 * Builds the fixed list of recipe categories for the kitchen home screen once, when the view model
 * is created.
 */
package com.nortevik.component.kitchen.viewmodel

import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.RecipeEntity
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.base.BaseViewModel

class KitchenHomeViewModel : BaseViewModel() {
    /**
     * Holds categories in insertion order, ids 0 to 8 and then optionally 11; the setter is
     * private, but callers can still change the ArrayList's contents.
     */
    var recipeEntity = ArrayList<RecipeEntity>()
        private set

    init {
        recipeEntity.add(RecipeEntity(0, R.string.recipe_discovery_recipe_all))
        recipeEntity.add(RecipeEntity(1, R.string.recipe_discovery_recipe_chicken))
        recipeEntity.add(RecipeEntity(2, R.string.recipe_discovery_recipe_pork))
        recipeEntity.add(RecipeEntity(3, R.string.recipe_discovery_recipe_beef))
        recipeEntity.add(RecipeEntity(4, R.string.recipe_discovery_recipe_potato))
        recipeEntity.add(RecipeEntity(5, R.string.recipe_discovery_recipe_vege))
        recipeEntity.add(RecipeEntity(6, R.string.recipe_discovery_recipe_fish))
        recipeEntity.add(RecipeEntity(7, R.string.recipe_discovery_recipe_fruit))
        recipeEntity.add(RecipeEntity(8, R.string.recipe_discovery_recipe_bake))
        // Only the CS100 oven model gets the extra category, with id 11, so ids 9 and 10 never
        // appear.
        if (ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model == KitchenManager.deviceInfo.configModel) {
            recipeEntity.add(RecipeEntity(11, R.string.recipe_discovery_recipe_other))
        }
    }

}
