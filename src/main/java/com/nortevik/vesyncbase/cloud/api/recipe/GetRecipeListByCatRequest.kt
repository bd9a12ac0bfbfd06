/*
 * Holds a category id, nullable config model, string index and page size.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetRecipeListByCatRequest(
    var categoryId: Int,
    var configModel: String?,
    var index: String,
    var pageSize: Int
)
