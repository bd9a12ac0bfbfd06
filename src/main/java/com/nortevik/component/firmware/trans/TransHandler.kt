package com.nortevik.component.firmware.trans

import com.nortevik.component.firmware.UpdateLevel
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceFirmware
import com.nortevik.vesyncbase.cloud.api.firmware.FirmwarePlugin

/**
 * Turns the cloud's per-device firmware info into what the update screens read: the device's
 * version is the one of its main firmware plugin (the first plugin when none is marked main).
 */
object TransHandler {

    /**
     * Copies the list and hands every plugin its device's cid, which the update requests are sent
     * with; the cloud leaves it out of the plugin entries.
     */
    @JvmStatic
    fun covertDeviceFirmwareList(list: List<DeviceFirmware>): List<DeviceFirmware> {
        return list.map { device ->
            device.copy(firmUpdateInfos = device.firmUpdateInfos?.map { plugin ->
                plugin.copy().also { it.cid = device.cid }
            })
        }
    }

    /**
     * Highest known update level among the plugins; an unknown level counts as LEVEL_0.
     */
    @JvmStatic
    fun getMaxUpdateLevel(deviceFirmware: DeviceFirmware): UpdateLevel {
        var max = UpdateLevel.LEVEL_0
        deviceFirmware.firmUpdateInfos?.forEach {
            val level = UpdateLevel.findLevel(it.upgradeLevel)
            if (level.level > max.level) {
                max = level
            }
        }
        return max
    }

    @JvmStatic
    fun getRealCurrentVersion(deviceFirmware: DeviceFirmware): String? =
        mainPlugin(deviceFirmware)?.currentVersion

    @JvmStatic
    fun getRealLastVersion(deviceFirmware: DeviceFirmware): String =
        mainPlugin(deviceFirmware)?.latestVersion ?: ""

    /**
     * Notes of every plugin that has an update, main firmware first, one per line.
     */
    @JvmStatic
    fun getRealReleaseNote(deviceFirmware: DeviceFirmware): String {
        val main = mainPlugin(deviceFirmware)
        return (deviceFirmware.firmUpdateInfos ?: emptyList())
            .filter { it.upgradeLevel != 0 && !it.releaseNotes.isNullOrBlank() }
            .sortedBy { if (it === main) 0 else 1 }
            .joinToString("\n") { it.releaseNotes!!.trim() }
    }

    private fun mainPlugin(deviceFirmware: DeviceFirmware): FirmwarePlugin? {
        val plugins = deviceFirmware.firmUpdateInfos ?: return null
        return plugins.firstOrNull { it.isMainFw } ?: plugins.firstOrNull()
    }
}
