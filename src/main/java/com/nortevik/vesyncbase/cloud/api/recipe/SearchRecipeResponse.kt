/*
 * Carries one page of searchRecipe results, with the paging index and pageSize alongside the item
 * list.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class SearchRecipeResponse(
    val index: String,
    val pageSize: Int,
    val list: MutableList<RecipeListAllCatRecipeItem>
)
