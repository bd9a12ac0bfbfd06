/*
 * Identifies the cook-history entry to delete by its id.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

data class DeleteCookHistoryRequest(
    val cookHistoryId: Int
)
