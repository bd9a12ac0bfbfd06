/*
 * Holds a string index, a page size and a nullable recipe item list.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetRecipeListByCatResponse(
    var index: String,
    var pageSize: Int,
    var list: MutableList<RecipeListAllCatRecipeItem>?
)
