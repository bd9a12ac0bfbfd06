/*
 * Room ID and name returned by HomeApi.addOrUpdateRoom's Observable.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class AddOrUpdateRoomResponse(
        var roomID: Int,
        var roomName: String
)
