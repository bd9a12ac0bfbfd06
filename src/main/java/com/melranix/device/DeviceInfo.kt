/*
 * Holds one device's record as parsed by Gson, with three fields read under other JSON keys, and
 * moves it between Android components as a Parcelable. Identity depends on connectionType: equals
 * and hashCode use only the MAC for Bluetooth-only and beacon devices, and only deviceId for every
 * other or unrecognised type. writeToParcel and Creator.createFromParcel must keep the same field
 * order, since the parcel carries no field names.
 */
package com.melranix.device

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeviceInfo(
    @SerializedName("macID") val mac: String?,
    val deviceType: String?,
    var configModule: String?,
    @SerializedName("deviceName") var alias: String?,
    @SerializedName("cid") val deviceId: String?,
    @SerializedName("deviceImg") val image: String,
    var connectionType: String,
    var connectionStatus: String?,
    var subDeviceNo: Int?,
    val uuid: String?,
    val deviceRegion: String?,
    var authKey: String?,
    val createTime: Long,
    val deviceSortWeightInRoom: Int?,
    val deviceSortWeightAtHome: Int?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DeviceInfo
        // BLE-only devices are identified by MAC, all others by device id
        return if (connectionTypeEnum == ConnectionTypeEnum.BLE_ONLY || connectionTypeEnum == ConnectionTypeEnum.BLE_BEACON) {
            mac == other.mac
        } else {
            deviceId == other.deviceId
        }
    }

    /**
     * Recomputed from connectionType on every read, so it follows later assignments; unknown
     * strings give null.
     */
    val connectionTypeEnum: ConnectionTypeEnum?
        get() = ConnectionTypeEnum.fromString(connectionType)

    override fun hashCode(): Int {
        // Hash only the field that equals compares for this connection type
        return if (connectionTypeEnum == ConnectionTypeEnum.BLE_ONLY || connectionTypeEnum == ConnectionTypeEnum.BLE_BEACON) {
            mac?.hashCode() ?: 0
        } else {
            deviceId?.hashCode() ?: 0
        }
    }

    /**
     * Zero, because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(mac)
            writeString(deviceType)
            writeString(configModule)
            writeString(alias)
            writeString(deviceId)
            writeString(image)
            writeString(connectionType)
            writeString(connectionStatus)
            // Each nullable Int is written as a presence flag followed by the value: subDeviceNo 7
            // becomes 1 then 7, and null becomes just 0.
            if (subDeviceNo != null) {
                writeInt(1)
                subDeviceNo?.let { writeInt(it) }
            } else {
                writeInt(0)
            }

            writeString(uuid)
            writeString(deviceRegion)
            writeString(authKey)
            writeLong(createTime)

            if (deviceSortWeightInRoom != null) {
                writeInt(1)
                deviceSortWeightInRoom?.let { writeInt(it) }
            } else {
                writeInt(0)
            }

            if (deviceSortWeightAtHome != null) {
                writeInt(1)
                deviceSortWeightAtHome?.let { writeInt(it) }
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(source: Parcel): DeviceInfo {
            // Kotlin evaluates named arguments in the order they are written, so these reads run
            // in the same sequence as the writes in writeToParcel. image and connectionType are
            // read with !!, so a null string in either position throws.
            return DeviceInfo(
                mac = source.readString(),
                deviceType = source.readString(),
                configModule = source.readString(),
                alias = source.readString(),
                deviceId = source.readString(),
                image = source.readString()!!,
                connectionType = source.readString()!!,
                connectionStatus = source.readString(),
                subDeviceNo = if (source.readInt() != 0) source.readInt() else null,
                uuid = source.readString(),
                deviceRegion = source.readString(),
                authKey = source.readString(),
                createTime = source.readLong(),
                deviceSortWeightInRoom = if (source.readInt() != 0) source.readInt() else null,
                deviceSortWeightAtHome = if (source.readInt() != 0) source.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "DeviceInfo(mac=$mac, deviceType=$deviceType, configModule=$configModule, alias=$alias, deviceId=$deviceId, image=$image, connectionType=$connectionType, connectionStatus=$connectionStatus, subDeviceNo=$subDeviceNo, uuid=$uuid, deviceRegion=$deviceRegion, authKey=$authKey, createTime=$createTime, deviceSortWeightInRoom=$deviceSortWeightInRoom, deviceSortWeightAtHome=$deviceSortWeightAtHome)"
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
