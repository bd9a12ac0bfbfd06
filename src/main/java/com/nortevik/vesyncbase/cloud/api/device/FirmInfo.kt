/*
 * Holds one firmware component's plugin name, version and ordering; the version-only constructor
 * fills main-firmware defaults.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class FirmInfo(
        var pluginName: String,
        var fwVersion: String,
        var priority: Int?,
        var isMainfw: Boolean?,
) {
    constructor(fwVersion: String) : this("mainFw", fwVersion, 0, true)
}
