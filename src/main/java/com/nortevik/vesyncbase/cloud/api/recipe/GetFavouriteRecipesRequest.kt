/*
 * Holds paging inputs for favourite recipes; configModel defaults to null when omitted.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetFavouriteRecipesRequest(
    var index: String,
    var pageSize: Int,
    var configModel: String? = null
)
