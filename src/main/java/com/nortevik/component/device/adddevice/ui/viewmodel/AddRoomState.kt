/*
 * Room outcomes posted by AddDeviceViewModel, starting at ROOM_EMPTY.
 */
package com.nortevik.component.device.adddevice.ui.viewmodel

enum class AddRoomState {
    ROOM_EMPTY, ROOM_LIST, ADD_ROOM, ADD_DEVICE, ADD_ERROR, ADD_EXIT
}
