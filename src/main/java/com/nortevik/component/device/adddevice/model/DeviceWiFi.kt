/*
 * Maps a Wi-Fi SSID to a config model string by checking whether the SSID contains an enum entry's
 * name fragment.
 */
package com.nortevik.component.device.adddevice.model

import com.nortevik.vesyncbase.utils.or

enum class DeviceWiFi constructor(var wifiName: String) {
    KITCHEN_WF_AFR_CS158_CN("Cosori_AirFryer_"),
    UNKNOWN("");

    companion object {
        fun getDeviceConfigModel(ssid: String): String? {
            return when (DeviceWiFi.values().find { ssid.contains(it.wifiName) }.or(UNKNOWN)
            ) {
                // Only the air fryer entry yields a model string; any other result gives null.
                KITCHEN_WF_AFR_CS158_CN -> DeviceConfigModel.CS158_AF.model
                else -> null
            }
        }
    }
}
