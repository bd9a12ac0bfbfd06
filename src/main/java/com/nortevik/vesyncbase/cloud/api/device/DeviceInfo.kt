/*
 * Describes one device entry, and every field can be changed. rssi is a String here, extension
 * holds raw org.json data, and only btMac may be null.
 */
package com.nortevik.vesyncbase.cloud.api.device

import org.json.JSONObject

data class DeviceInfo(
    var cid: String,
    var deviceName: String,
    var deviceImg: String,
    var deviceSortWeightAtHome: Int,
    var ownerType: Int,
    var switchStatus: String,
    var connectionStatus: String,
    var connectionType: String,
    var configModel: String,
    var deviceRegion: String,
    var rssi: String,
    var wifiName: String,
    var extension: JSONObject,
    var deviceSortWeightInRoom: Int,
    var btMac: String?,
)
