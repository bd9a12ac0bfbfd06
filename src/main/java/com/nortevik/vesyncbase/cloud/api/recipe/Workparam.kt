/*
 * Carries one recipe's working temperature, time, unit, level, mode, wind mode and custom
 * extension, and can be passed through an Android Parcel. writeToParcel and createFromParcel must
 * keep the same field order, or every later field is misread.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import android.os.Parcel
import android.os.Parcelable

import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand

data class Workparam(
    var workTemp: Int,
    var workTime: Int,
    var workTempUnit: String = "c",
    var level: Int? = 0,
    var mode: String? = null,
    var windMode: Int? = null,
    var customExpand: CustomExpand? = null) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out?.writeInt(workTemp)
        out?.writeInt(workTime)
        out?.writeString(workTempUnit)
        // Nullable Ints are written as a presence flag and then the value: a null level writes
        // just 0, while level 3 writes 1 and then 3.
        if (null == level) {
            out?.writeInt(0);
        } else {
            out?.writeInt(1);
            out?.writeInt(level!!);
        }
        out?.writeString(mode)
        if (null == windMode) {
            out?.writeInt(0);
        } else {
            out?.writeInt(1);
            out?.writeInt(windMode!!);
        }
        out?.writeParcelable(customExpand, flags)
    }

    companion object CREATOR : Parcelable.Creator<Workparam> {
        override fun createFromParcel(parcel: Parcel): Workparam {
            return Workparam(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (0 == parcel.readInt()) null else parcel.readInt(),
                parcel.readString(),
                if (0 == parcel.readInt()) null else parcel.readInt(),
                parcel.readParcelable(Workparam::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Workparam?> {
            return arrayOfNulls(size)
        }
    }

}
