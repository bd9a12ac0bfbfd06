/*
 * Carries a device configuration, made of a model string, nested work parameters, image and name
 * strings and a selection flag, and lets it cross process or component boundaries as an Android
 * Parcel. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import android.os.Parcel
import android.os.Parcelable

data class DeviceConfig(
    var configModel: String,
    var workParam: Workparam,
    var modelImage: String,
    var modelName: String,
    var modelDisplay: String,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string throws because of
     * the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Workparam.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(configModel)
        workParam.writeToParcel(parcel, flags)
        parcel.writeString(modelImage)
        parcel.writeString(modelName)
        parcel.writeString(modelDisplay)
        // The boolean is stored as an int, 1 for true, and read back as any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceConfig> {
        override fun createFromParcel(parcel: Parcel): DeviceConfig {
            return DeviceConfig(parcel)
        }

        override fun newArray(size: Int): Array<DeviceConfig?> {
            return arrayOfNulls(size)
        }
    }
}
