/*
 * Pairs a user with a weighing, either as data from the scale over Bluetooth or as a stored
 * database record, plus a selection flag, device id, timestamp and list item type. The class can
 * go through a Parcel, and writeToParcel and the Parcel constructor must handle the fields in the
 * same order. Equality and hashing rest only on device id and timestamp.
 */
package com.nortevik.component.healthy.device.bodyscale.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity

class UserAndWeight(
    var user: SubUserEntity? = null,
    var bleData: WeightingData? = null,
    var localData: ScaleWeightDataEntity? = null,
    var isSelected: Boolean = false,
    var deviceId: String? = null,
    var timestamp: Long = 0L,
    override var itemType: Int = 0
) : Parcelable, MultiItemEntity {


    /**
     * Reads in exactly the order writeToParcel writes (user, Bluetooth data, stored record,
     * selected byte, item type, timestamp, device id); changing either side alone shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this() {
        user = parcel.readParcelable<SubUserEntity>(SubUserEntity::class.java.classLoader)
        bleData = parcel.readParcelable<WeightingData>(WeightingData::class.java.classLoader)
        localData = parcel.readParcelable<ScaleWeightDataEntity>(ScaleWeightDataEntity::class.java.classLoader)
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isSelected = parcel.readByte() != 0.toByte()
        itemType = parcel.readInt()
        timestamp = parcel.readLong()
        deviceId = parcel.readString()
    }

    /**
     * Two items with the same device id and timestamp are equal even if user, data or selection
     * differ, so a set or list lookup treats them as one weighing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserAndWeight

        if (timestamp != other.timestamp) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal items share a hash; a null device id counts as
     * 0.
     */
    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(bleData, flags)
        parcel.writeParcelable(localData, flags)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(itemType)
        parcel.writeLong(timestamp)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UserAndWeight(user=$user, bleData=$bleData, localData=$localData, isSelected=$isSelected, deviceId=$deviceId, timestamp=$timestamp, itemType=$itemType)"
    }


    /**
     * Named CREATOR so the Parcelable machinery finds it and rebuilds items through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserAndWeight> {
        override fun createFromParcel(parcel: Parcel): UserAndWeight {
            return UserAndWeight(parcel)
        }

        override fun newArray(size: Int): Array<UserAndWeight?> {
            return arrayOfNulls(size)
        }
    }
}
