/*
 * Bundles a device's identifying text fields with an integer network status into one immutable
 * value, with equality and copy generated from its fields.
 */
package com.nortevik.vesyncbase.networkconfig.wifibleconfig.model

data class DeviceNetworkStatusInfo(
    val firmVersion: String,
    val deviceType: String,
    val cid: String,
    val networkStatus: Int,
    val accountId: String,
    val deviceMac: String,
    val deviceRegion: String
)
