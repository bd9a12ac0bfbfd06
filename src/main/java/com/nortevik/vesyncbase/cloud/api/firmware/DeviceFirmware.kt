/*
 * Holds a device's identity, connection and region fields, a result code and message, and an
 * optional list of FirmwarePlugin entries.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

data class DeviceFirmware (
    var cid: String,
    var deviceName: String,
    var deviceImg: String,
    var uuid: String,
    var configModel: String,
    var deviceRegion: String,
    var connectionType: String,
    var deviceMac: String? = null,
    var code: Int,
    var msg: String? = "",
    var firmUpdateInfos: List<FirmwarePlugin>? = null
)
