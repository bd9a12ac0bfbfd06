/*
 * Holds one Wi-Fi network entry; Gson maps ssid, mac, auth and rssi to the uppercase JSON keys
 * SSID, MAC, AUTH and RSSI.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.google.gson.annotations.SerializedName

data class NetworkConfigWifiInfo(
    var headerName: String?,
    var deviceConfigModel: String?,
    var modelName: String?,
    var modelImg: String?,
    @SerializedName(value = "SSID") var ssid: String,
    @SerializedName(value = "MAC") var mac: String?,
    @SerializedName(value = "AUTH") var auth: String?,
    @SerializedName(value = "RSSI") var rssi: Int
) {
    /**
     * Sets ssid and auth to empty strings and rssi to 0, and leaves the other fields null.
     */
    constructor() : this(null, null, null, null, "", null, "", 0)
}
