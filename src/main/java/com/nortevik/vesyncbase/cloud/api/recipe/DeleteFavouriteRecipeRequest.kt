/*
 * Names a favourite recipe by id; the model value may be null.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class DeleteFavouriteRecipeRequest(
    var configModel: String?,
    var recipeId: Int
)
