/*
 * Callback for the device config picked in the add-device flow; the config may be null.
 */
package com.nortevik.componenthub.comp.compDevice.viewController

import com.nortevik.vesyncbase.cloud.api.networkconfig.DeviceConfig

interface AddDeviceEventListener {
    /**
     * 选中要添加的设备配置
     */
    fun onSelectDeviceConfig(config: DeviceConfig?)
}
