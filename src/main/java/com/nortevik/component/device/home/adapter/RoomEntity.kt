/*
 * Holds one room tab's id, display name and sort weight.
 */
package com.nortevik.component.device.home.adapter

data class RoomEntity(
    val roomId: Int,
    val roomName: String,
    val roomSortWeight: Int
)
