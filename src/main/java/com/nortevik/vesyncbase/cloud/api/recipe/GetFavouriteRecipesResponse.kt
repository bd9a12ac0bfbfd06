/*
 * Holds one page of favourite recipe items; list is nullable and cannot be reassigned.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetFavouriteRecipesResponse(
    var index: String,
    var pageSize: Int,
    val list: MutableList<GetFavouriteRecipesItemResponse>?
)
