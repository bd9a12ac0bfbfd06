/*
 * Payload that HomeApi.addOrUpdateRoom sends; room fields and device move lists are nullable.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class AddOrUpdateRoomRequest(
        var homeID: Int,
        var roomID: Int?,
        var roomName: String?,
        var deviceMoveInList: List<String>?,
        var deviceMoveOutList: List<RemoveAction>?
)
