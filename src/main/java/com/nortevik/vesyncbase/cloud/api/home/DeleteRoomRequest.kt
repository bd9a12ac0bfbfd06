/*
 * Payload that HomeApi.deleteRoom builds from its roomID argument.
 */
package com.nortevik.vesyncbase.cloud.api.home

data class DeleteRoomRequest(
        var roomID: Int
)
