/*
 * Maps a device config model string to the way that device is brought onto the network.
 */
package com.nortevik.component.device.adddevice.model

enum class NetworkConfigType {
  WIFI,

  WIFI_BT_ONBOARDING,

  BT,

  UNKNOWN;

  companion object {
    /**
     * Matches exact strings against fixed DeviceConfigModel entries; any other string, including
     * an empty one, gives UNKNOWN.
     */
    fun getConfigType(deviceConfigModel: String): NetworkConfigType {
      return if (deviceConfigModel == DeviceConfigModel.CS158_AF.model) {
        WIFI
      } else if (deviceConfigModel == DeviceConfigModel.CS100_AO.model || deviceConfigModel == DeviceConfigModel.AFR_V3PRO.model) {
        WIFI_BT_ONBOARDING
      } else if (deviceConfigModel == DeviceConfigModel.SCALE_ESF_551.model || deviceConfigModel == DeviceConfigModel.GOOSENECK_KETTLE.model) {
        BT
      } else {
        UNKNOWN
      }
    }
  }
}
