/*
 * Pairs a list of cid strings with the room ID they target.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class RemoveAction(
    var cidList: List<String>,
    var roomID: Int
)
