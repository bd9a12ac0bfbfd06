/*
 * Describes one room with its devices, device count and sort weight.
 */
package com.nortevik.vesyncbase.cloud.api.home

import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo

data class RoomInfo(
    var roomID: Int,
    var roomName: String?,
    var deviceCount: Int,
    var deviceList: List<DeviceInfo>,
    var roomSortWeight: Int
)
