/*
 * Holds one page of cook history entries; list may be null, not just empty.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetCookHistoryListResponse(
    val index: String,
    val pageSize: Int,
    var list: MutableList<CookHistoryItemResponse>?
)
