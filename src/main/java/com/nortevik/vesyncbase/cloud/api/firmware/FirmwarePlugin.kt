/*
 * Describes one firmware component's versions, download URLs, priority and upgrade timeout.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

data class FirmwarePlugin(
        var upgradeLevel: Int = 0,
        var latestVersionUrl: String,
        var partFirmwareVersionUrl: String,
        var currentVersion: String,
        var latestVersion: String,
        var releaseNotes: String? = "",
        var pluginName: String,
        var priority: Int,
        var isMainFw: Boolean,
        val upgradeTimeoutInSec: Int
    ) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var cid: String = ""
}
