/*
 * Holds paging inputs, a string index and page size, plus a cid string.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class GetCookHistoryListRequest(
    val index: String,
    val pageSize: Int,
    val cid: String
)
