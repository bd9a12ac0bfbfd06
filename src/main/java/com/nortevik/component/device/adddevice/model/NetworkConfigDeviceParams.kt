/*
 * Holds the mutable values gathered while adding a device: model details, region, the scanned auth
 * code and signal strength, server addresses, Wi-Fi credentials, account IDs and the reset flags.
 */
package com.nortevik.component.device.adddevice.model

data class NetworkConfigDeviceParams(

  /**设备配网参数*/
  var configModel: String,
  var modelName: String,
  var modelImg: String,
  var cid: String,
  var deviceRegion: String,

  /**是否手动输入二维码*/
  var isManualInput: Boolean,
  /**认证码*/

  var auth: String,
  var rssi: Int,
  var configKey: String,
  var serverDN: String,
  var serverIP: String,
  /**ssid不能为空*/

  var wifiSSID: String,
  var wifiPassword: String,
  var accountID: String,
  var tcpDebugPort: String,

  /**设备绑定账号ID    不为空*/

  var configAccountId: String,
  /**是否已重置,默认否*/

  var hasReset: Boolean,
  /**是否需要重置，默认否*/

  var needReset: Boolean
) {
  /**
   * Every string starts empty except tcpDebugPort, which is "off"; rssi is 0 and all three flags
   * are false, so callers fill in the fields afterwards.
   */
  constructor() : this(
    "",
    "",
    "",
    "",
    "",
    false,
    "",
    0,
    "",
    "",
    "",
    "",
    "",
    "",
    "off",
    ""
    ,false
    ,false
  )
}
