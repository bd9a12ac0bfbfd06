/*
 * Maps each of three add-device modes to a fixed integer code, 0 through 2.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

enum class AddDeviceType(val type: Int) {
    /**
     * 正常添加设备
     */
    TYPE_ADD_DEVICE(0),

    TYPE_SELECT_DEVICE(1),

    TYPE_WIFI_SETTING(2)
}
