/*
 * Makes three optional integer settings Parcelable, writing and reading them in one fixed order so
 * that null values survive the round trip.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

import android.os.Parcel
import android.os.Parcelable

data class CustomExpand(val heatingType:Int?,val upTubeTemp:Int?,val downTubeTemp:Int?):Parcelable {
    /**
     * Reads in the same order that writeToParcel writes, so reordering either side would shift
     * values into the wrong fields; as? turns a null or non-Int entry into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(heatingType)
        parcel.writeValue(upTubeTemp)
        parcel.writeValue(downTubeTemp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomExpand> {
        override fun createFromParcel(parcel: Parcel): CustomExpand {
            return CustomExpand(parcel)
        }

        override fun newArray(size: Int): Array<CustomExpand?> {
            return arrayOfNulls(size)
        }
    }
}
