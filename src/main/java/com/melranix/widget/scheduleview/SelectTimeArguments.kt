/*
 * Carries the settings for a time selection as a Parcelable. writeToParcel writes the fields and
 * the private constructor reads them back in exactly the same order. Each nullable Int is stored
 * as a presence flag, followed by its value only when the flag is 1.
 */
package com.melranix.widget.scheduleview

import android.os.Parcel
import android.os.Parcelable
import java.util.TimeZone

data class SelectTimeArguments(
    val userTimeZone: TimeZone,
    val defaultTime: String?,
    val wheelInCanScrollView: Boolean,
    val scheduleThemeStyle: Int,
    val selectedItemColor: Int?,
    val middleIndicatorStyle: Int?,
    val wholeViewStyle: Int?
) : Parcelable {
    /**
     * Reads must match the write order. The boolean comes back true for any nonzero int, and each
     * null check reads the flag before the value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as TimeZone,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(userTimeZone)
        parcel.writeString(defaultTime)
        parcel.writeInt(if (wheelInCanScrollView) 1 else 0)
        parcel.writeInt(scheduleThemeStyle)
        // For example, a null color writes just 0, while color 7 writes 1 and then 7, so a stored
        // value of 0 is still told apart from null.
        if (selectedItemColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedItemColor)
        }
        if (middleIndicatorStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(middleIndicatorStyle)
        }
        if (wholeViewStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wholeViewStyle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to find it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator < SelectTimeArguments > {
        override fun createFromParcel(parcel: Parcel): SelectTimeArguments {
            return SelectTimeArguments(parcel)
        }

        override fun newArray(size: Int): Array < SelectTimeArguments ? > {
            return arrayOfNulls(size)
        }
    }
}
