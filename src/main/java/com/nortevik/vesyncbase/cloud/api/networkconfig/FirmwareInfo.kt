/*
 * Mutable data holder for one firmware entry.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class FirmwareInfo(
    var pluginName: String,
    var fwVersion: String,
    var priority: Int,
    var isMainfw: Boolean
) {
    /**
     * Main-firmware shorthand: plugin name mainFw, priority 0 and isMainfw true.
     */
    constructor(fwVersion: String) : this("mainFw", fwVersion, 0, true)
}
