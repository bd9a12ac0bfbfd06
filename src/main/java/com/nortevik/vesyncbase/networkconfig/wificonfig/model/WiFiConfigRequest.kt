/*
 * Carries the account, server and Wi-Fi values that MessageBuilder.wifiConfigMessage copies into
 * its JSON payload.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.model

data class WiFiConfigRequest(
    val accountID: String,
    val configKey: String,
    val serverDN: String,
    val serverIP: String,
    val wifiSSID: String,
    val wifiPassword: String,
    val tcpDebugPort: String,
    val hasReset: Boolean,
    val needReset: Boolean
)
