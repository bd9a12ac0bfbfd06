/*
 * Pairs a room ID with the weight used to order that room.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class RoomSort(
    var roomID: Int,
    var sortWeight: Int
)
