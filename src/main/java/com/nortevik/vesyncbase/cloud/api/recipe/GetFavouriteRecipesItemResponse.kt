/*
 * Holds one favourite recipe entry; only tag can be reassigned after construction.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetFavouriteRecipesItemResponse(
    val recipeName: String,
    val recipeId: Int,
    val recipeType: Int,
    val imageUrl: String,
    var tag: String
)
