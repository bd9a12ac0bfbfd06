/*
 * Pairs a room's display name with the drawable resource id of its icon.
 */
package com.nortevik.component.device.homemanager.roomConfig

data class AddRoomDefaultInfo(
    val roomName: String,
    val resourceImage: Int
)
