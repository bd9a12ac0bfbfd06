/*
 * Carries one page of DIY recipes; list may be null rather than empty.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetRecipeDiyListResponse(
    val index: String,
    val pageSize: Int,
    val list: MutableList<GetRecipeDiyListItemResponse>?
)
