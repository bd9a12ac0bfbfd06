/*
 * Configuration states; AddDeviceViewModel posts them as from/to pairs.
 */
package com.nortevik.component.device.adddevice.ui.viewmodel

// 配网状态流
enum class ConfigState {
    IDLE, CONNECT, CONFIG, GET_FIRMWARE_VERSION, ADD_ACCOUNT, ADD_DEVICE, SUCCESS, FAILED
}
