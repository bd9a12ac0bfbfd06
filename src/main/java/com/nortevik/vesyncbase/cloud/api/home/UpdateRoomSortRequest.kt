/*
 * Request carrying a home ID and its list of room sort entries.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class UpdateRoomSortRequest(
    /**
     * 家庭 ID
     */
    var homeID: Int,
    /**
     * 房间排序信息
     */
    var sortInfoList: List<RoomSort>
)
