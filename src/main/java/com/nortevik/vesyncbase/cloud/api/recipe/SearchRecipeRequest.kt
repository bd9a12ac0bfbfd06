/*
 * Holds the keyword and paging inputs sent as the searchRecipe body. configModel may be null.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class SearchRecipeRequest(
    var configModel: String?,
    var keyword: String,
    var index: String,
    var pageSize: Int
)
