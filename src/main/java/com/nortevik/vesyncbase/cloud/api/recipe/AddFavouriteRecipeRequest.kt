/*
 * Names a recipe to mark as favourite by its integer id, with an optional model string.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class AddFavouriteRecipeRequest(
    var configModel: String?,
    var recipeId: Int,
)
