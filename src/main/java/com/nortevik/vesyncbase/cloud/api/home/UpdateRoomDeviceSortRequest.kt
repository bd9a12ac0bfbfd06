/*
 * Request carrying a home ID, a room ID and device sort entries.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class UpdateRoomDeviceSortRequest(
    /**
     * 家庭 ID
     */
    var homeID: Int,
    /**
     * 房间 ID
     */
    var roomID: Int,
    var roomSortInfoList: List<DeviceSort>
)
