/*
 * Holds one pending firmware update per device cid and plugin, with a mutable poll counter and the
 * timeout in seconds.
 */
package com.nortevik.component.firmware.main

class UpdateMessage constructor(val deviceCid: String,
                                val pluginName: String,
                                var looperCount: Int,
                                val upgradeTimeoutInSec: Int) {

    /**
     * Equality uses only deviceCid and pluginName, so two messages for the same device and plugin
     * are equal whatever their looperCount or timeout.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateMessage

        if (deviceCid != other.deviceCid) return false
        if (pluginName != other.pluginName) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal messages always share a hash code.
     */
    override fun hashCode(): Int {
        var result = deviceCid.hashCode()
        result = 31 * result + pluginName.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateMessage(deviceCid=$deviceCid, pluginName=$pluginName, looperCount=$looperCount, upgradeTimeoutInSec=$upgradeTimeoutInSec)"
    }
}
