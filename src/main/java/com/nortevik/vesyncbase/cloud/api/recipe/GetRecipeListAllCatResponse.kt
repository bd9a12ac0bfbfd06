/*
 * Wraps a nullable, mutable list of RecipeListAllCatItemResponse entries.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetRecipeListAllCatResponse(
    var list: MutableList<RecipeListAllCatItemResponse>?
)
