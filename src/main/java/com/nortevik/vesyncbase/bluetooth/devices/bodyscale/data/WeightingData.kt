/*
 * Holds one body-scale weighing reading and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data

import android.os.Parcel
import android.os.Parcelable

data class WeightingData(
    var weightG: Int = 0,
    var isStable: Boolean = false,
    var impedance: Int = 0,
    var timestamp: Long = 0L,
    var index: Int = 0,
    var impedanceEnabled: Int = 1,
    var weightUnit: Int = 0,
    var guestUser: Int = 0,
    var userId: Int = 0,
    var heartRate: Int = 0,
    var measuringState: Int = 0,
    var deviceId: String? = null,
) : Parcelable {
    /**
     * Starts from the defaults, then overwrites each field in writeToParcel's order; any mismatch
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        weightG = parcel.readInt()
        // The Boolean travels as a byte, 1 or 0, and any nonzero byte reads back as true.
        isStable = parcel.readByte() != 0.toByte()
        impedance = parcel.readInt()
        timestamp = parcel.readLong()
        index = parcel.readInt()
        impedanceEnabled = parcel.readInt()
        weightUnit = parcel.readInt()
        guestUser = parcel.readInt()
        userId = parcel.readInt()
        heartRate = parcel.readInt()
        measuringState = parcel.readInt()
        // A null deviceId comes back as null.
        deviceId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(weightG)
        parcel.writeByte(if (isStable) 1 else 0)
        parcel.writeInt(impedance)
        parcel.writeLong(timestamp)
        parcel.writeInt(index)
        parcel.writeInt(impedanceEnabled)
        parcel.writeInt(weightUnit)
        parcel.writeInt(guestUser)
        parcel.writeInt(userId)
        parcel.writeInt(heartRate)
        parcel.writeInt(measuringState)
        parcel.writeString(deviceId)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeightingData> {
        override fun createFromParcel(parcel: Parcel): WeightingData {
            return WeightingData(parcel)
        }

        /**
         * Elements stay null until filled.
         */
        override fun newArray(size: Int): Array<WeightingData?> {
            return arrayOfNulls(size)
        }
    }

}
