/*
 * Holds a device cid, its region and its config model as mutable strings.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class ConfigStatusResponse(
    var cid: String,
    var deviceRegion: String,
    var configModel: String
)
