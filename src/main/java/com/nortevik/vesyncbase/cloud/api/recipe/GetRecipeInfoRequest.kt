/*
 * Holds a nullable config model plus a recipe id and type, all mutable.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetRecipeInfoRequest(
    var configModel: String?,
    var recipeId: Int,
    var recipeType: Int
)
