/*
 * Pairs a device cid with a plugin name; DevicesStatusRequest carries a list of these.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

data class DeviceCidPlugin(
    var cid: String,
    var pluginName: String
)
