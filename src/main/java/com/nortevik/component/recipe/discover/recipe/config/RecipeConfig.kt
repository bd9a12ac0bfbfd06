/*
 * A singleton of fixed lookup tables for the recipe discovery screen: recipe categories keyed by
 * id, the same categories as an ordered list, localized names for work modes and presets keyed by
 * an English name, and names for oven built-in recipes keyed by number. Every table is filled in
 * the init block, which runs once on first access to the object. Display text comes from
 * StringUtils.getString, so it reflects the app's resources at that moment. Only recipeWorkMode
 * can be refreshed later, by calling initRecipeWorkMode again.
 */
package com.nortevik.component.recipe.discover.recipe.config

import android.util.ArrayMap
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.adapter.RecipeEntity

object RecipeConfig {
    /**
     * Category entities keyed by their id, for direct lookup. Ids 9 and 10 are never put, so
     * get(9) returns null. ArrayMap iterates in key-hash order, not insertion order, so this map
     * should not be used to order the categories.
     */
    val recipeMap = ArrayMap<Int, RecipeEntity>()
    /**
     * The same 11 categories in the order they are added, starting with ids 0 and -1. Its entities
     * are separate instances from those in recipeMap, so changing an entity in one collection
     * leaves the other unchanged.
     */
    val recipes = ArrayList<RecipeEntity>()
    /**
     * Starts empty and is neither read nor changed anywhere in this object.
     */
    var configModelBuyDevice = ""
    /**
     * Maps a fixed English key, which is case-sensitive, to the localized display name from
     * initRecipeWorkMode.
     */
    val recipeWorkMode: MutableMap<String, String> = HashMap()
    @JvmField
    val ovenBuildInRecipe: MutableMap<Int, String> = HashMap()

    init {
        // Each id is passed both as the map key and as the entity's first argument. For example,
        // recipeMap[3] yields the beef entity with its normal and green icons.
        recipeMap[0] = RecipeEntity(0, R.string.recipe_discovery_recipe_all, R.drawable.recipe_ic_icon_all_nor, R.drawable.recipe_ic_icon_all_green)
        recipeMap[-1] = RecipeEntity(-1, R.string.recipe_discovery_recipe_favorite, R.drawable.recipe_ic_icon_favorite_nor, R.drawable.recipe_ic_icon_favorite_green)
        recipeMap[1] = RecipeEntity(1, R.string.recipe_discovery_recipe_chicken, R.drawable.recipe_ic_icon_chicken_nor, R.drawable.recipe_ic_icon_chicken_green)
        recipeMap[2] = RecipeEntity(2, R.string.recipe_discovery_recipe_pork, R.drawable.recipe_ic_icon_pork_nor, R.drawable.recipe_ic_icon_pork_green)
        recipeMap[3] = RecipeEntity(3, R.string.recipe_discovery_recipe_beef, R.drawable.recipe_ic_icon_beef_nor, R.drawable.recipe_ic_icon_beef_green)
        recipeMap[4] = RecipeEntity(4, R.string.recipe_discovery_recipe_potato, R.drawable.recipe_ic_icon_potato_nor, R.drawable.recipe_ic_icon_potato_green)
        recipeMap[5] = RecipeEntity(5, R.string.recipe_discovery_recipe_vege, R.drawable.recipe_ic_icon_vege_nor, R.drawable.recipe_ic_icon_vege_green)
        recipeMap[6] = RecipeEntity(6, R.string.recipe_discovery_recipe_fish, R.drawable.recipe_ic_icon_fish_nor, R.drawable.recipe_ic_icon_fish_green)
        recipeMap[7] = RecipeEntity(7, R.string.recipe_discovery_recipe_fruit, R.drawable.recipe_ic_icon_fruite_nor, R.drawable.recipe_ic_icon_fruite_green)
        recipeMap[8] = RecipeEntity(8, R.string.recipe_discovery_recipe_bake, R.drawable.recipe_ic_icon_bake_nor, R.drawable.recipe_ic_icon_bake_green)
        recipeMap[11] = RecipeEntity(11, R.string.recipe_discovery_recipe_other, R.drawable.recipe_ic_icon_other_nor, R.drawable.recipe_ic_icon_other_green)
        // This list repeats the map entries one by one, so a category that is added, removed or
        // renumbered must be changed in both places.
        recipes.add(RecipeEntity(0, R.string.recipe_discovery_recipe_all, R.drawable.recipe_ic_icon_all_nor, R.drawable.recipe_ic_icon_all_green))
        recipes.add(RecipeEntity(-1, R.string.recipe_discovery_recipe_favorite, R.drawable.recipe_ic_icon_favorite_nor, R.drawable.recipe_ic_icon_favorite_green))
        recipes.add(RecipeEntity(1, R.string.recipe_discovery_recipe_chicken, R.drawable.recipe_ic_icon_chicken_nor, R.drawable.recipe_ic_icon_chicken_green))
        recipes.add(RecipeEntity(2, R.string.recipe_discovery_recipe_pork, R.drawable.recipe_ic_icon_pork_nor, R.drawable.recipe_ic_icon_pork_green))
        recipes.add(RecipeEntity(3, R.string.recipe_discovery_recipe_beef, R.drawable.recipe_ic_icon_beef_nor, R.drawable.recipe_ic_icon_beef_green))
        recipes.add(RecipeEntity(4, R.string.recipe_discovery_recipe_potato, R.drawable.recipe_ic_icon_potato_nor, R.drawable.recipe_ic_icon_potato_green))
        recipes.add(RecipeEntity(5, R.string.recipe_discovery_recipe_vege, R.drawable.recipe_ic_icon_vege_nor, R.drawable.recipe_ic_icon_vege_green))
        recipes.add(RecipeEntity(6, R.string.recipe_discovery_recipe_fish, R.drawable.recipe_ic_icon_fish_nor, R.drawable.recipe_ic_icon_fish_green))
        recipes.add(RecipeEntity(7, R.string.recipe_discovery_recipe_fruit, R.drawable.recipe_ic_icon_fruite_nor, R.drawable.recipe_ic_icon_fruite_green))
        recipes.add(RecipeEntity(8, R.string.recipe_discovery_recipe_bake, R.drawable.recipe_ic_icon_bake_nor, R.drawable.recipe_ic_icon_bake_green))
        recipes.add(RecipeEntity(11, R.string.recipe_discovery_recipe_other, R.drawable.recipe_ic_icon_other_nor, R.drawable.recipe_ic_icon_other_green))

        // Kotlin runs property initializers and init blocks in textual order, so recipeWorkMode is
        // already created when this runs. Moving its declaration below the init block would make
        // this call fail.
        initRecipeWorkMode()

        // The name is the shared built-in recipe prefix plus the key minus 1000. For example, 1001
        // gives prefix + "1" and 1020 gives prefix + "20". The prefix is resolved once here, so a
        // later locale change leaves these names unchanged.
        ovenBuildInRecipe[1001] = StringUtils.getString(R.string.oven_build_in_recipe) + "1"
        ovenBuildInRecipe[1002] = StringUtils.getString(R.string.oven_build_in_recipe) + "2"
        ovenBuildInRecipe[1003] = StringUtils.getString(R.string.oven_build_in_recipe) + "3"
        ovenBuildInRecipe[1004] = StringUtils.getString(R.string.oven_build_in_recipe) + "4"
        ovenBuildInRecipe[1005] = StringUtils.getString(R.string.oven_build_in_recipe) + "5"
        ovenBuildInRecipe[1006] = StringUtils.getString(R.string.oven_build_in_recipe) + "6"
        ovenBuildInRecipe[1007] = StringUtils.getString(R.string.oven_build_in_recipe) + "7"
        ovenBuildInRecipe[1008] = StringUtils.getString(R.string.oven_build_in_recipe) + "8"
        ovenBuildInRecipe[1009] = StringUtils.getString(R.string.oven_build_in_recipe) + "9"
        ovenBuildInRecipe[1010] = StringUtils.getString(R.string.oven_build_in_recipe) + "10"
        ovenBuildInRecipe[1011] = StringUtils.getString(R.string.oven_build_in_recipe) + "11"
        ovenBuildInRecipe[1012] = StringUtils.getString(R.string.oven_build_in_recipe) + "12"
        ovenBuildInRecipe[1013] = StringUtils.getString(R.string.oven_build_in_recipe) + "13"
        ovenBuildInRecipe[1014] = StringUtils.getString(R.string.oven_build_in_recipe) + "14"
        ovenBuildInRecipe[1015] = StringUtils.getString(R.string.oven_build_in_recipe) + "15"
        ovenBuildInRecipe[1016] = StringUtils.getString(R.string.oven_build_in_recipe) + "16"
        ovenBuildInRecipe[1017] = StringUtils.getString(R.string.oven_build_in_recipe) + "17"
        ovenBuildInRecipe[1018] = StringUtils.getString(R.string.oven_build_in_recipe) + "18"
        ovenBuildInRecipe[1019] = StringUtils.getString(R.string.oven_build_in_recipe) + "19"
        ovenBuildInRecipe[1020] = StringUtils.getString(R.string.oven_build_in_recipe) + "20"
    }

    /**
     * Puts the same 21 fixed keys each time, 9 work modes followed by 12 presets. A repeat call
     * therefore only overwrites the values with freshly resolved strings and adds no entries. Any
     * other keys already in the map are kept.
     */
    fun initRecipeWorkMode() {
        recipeWorkMode["Custom"] = StringUtils.getString(R.string.kitchen_custom)
        recipeWorkMode["AirFry"] = StringUtils.getString(R.string.kitchen_airfry_name)
        recipeWorkMode["Roast"] = StringUtils.getString(R.string.kitchen_roast_name)
        recipeWorkMode["Bake"] = StringUtils.getString(R.string.kitchen_bake_name)
        recipeWorkMode["Defrost"] = StringUtils.getString(R.string.kitchen_defrost_name)
        recipeWorkMode["Fermentation"] = StringUtils.getString(R.string.kitchen_fermentation_name)
        recipeWorkMode["Dehydrate"] = StringUtils.getString(R.string.kitchen_dehydrate_name)
        recipeWorkMode["SlowCook"] = StringUtils.getString(R.string.kitchen_slow_cook_name)
        recipeWorkMode["Warm"] = StringUtils.getString(R.string.kitchen_warm_name)
        // PRESET
        recipeWorkMode["Steak"] = StringUtils.getString(R.string.air_fryer_steak)
        recipeWorkMode["French fries"] = StringUtils.getString(R.string.air_fryer_french_fries)
        recipeWorkMode["Seafood"] = StringUtils.getString(R.string.air_fryer_seafood)
        recipeWorkMode["Shrimp"] = StringUtils.getString(R.string.air_fryer_shrimp)
        recipeWorkMode["Frozen"] = StringUtils.getString(R.string.air_fryer_skewer)
        recipeWorkMode["Chicken"] = StringUtils.getString(R.string.air_fryer_chicken_leg)
        recipeWorkMode["Whole chicken"] = StringUtils.getString(R.string.air_fryer_whole_chicken)
        recipeWorkMode["Poultry"] = StringUtils.getString(R.string.air_fryer_chicken_wings)
        recipeWorkMode["Vegetables"] = StringUtils.getString(R.string.air_fryer_vegetable)
        recipeWorkMode["Sweetpotato"] = StringUtils.getString(R.string.air_fryer_sweet_potato)
        recipeWorkMode["Bread"] = StringUtils.getString(R.string.air_fryer_bread)
        recipeWorkMode["Eggtart"] = StringUtils.getString(R.string.air_fryer_egg_tart)
    }
}
