/*
 * Request pairing a room ID with the name it should take.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class UpdateRoomInfoRequest(
    /**
     * 房间 ID
     */
    var roomID: Int,
    /**
     * 新的房间名称
     */
    var newRoomName: String
)
