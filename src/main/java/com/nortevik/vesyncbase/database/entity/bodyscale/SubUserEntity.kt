/*
 * Holds a body-scale user profile with an optional last weighing record, and passes it through
 * Android Parcels. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order. An int presence flag stands in front of the nested ScaleWeightDataEntity, so
 * the write side and the read side must change together.
 */
package com.nortevik.vesyncbase.database.entity.bodyscale

import android.os.Parcel
import android.os.Parcelable

data class SubUserEntity(var userId: Int,
                         var nickname: String,
                         var avatarUrl: String?,
                         var heightCm: Double,
                         var gender: Int,
                         var birthday: String,
                         var createTime: Long,
                         var updateTime: Long,
                         var lastScaleWeightData: ScaleWeightDataEntity? = null,
                         var lastWeightG: Int = 0,
                         var targetWeightG: Int = 0) : Parcelable {
    /**
     * The no-argument form sets every field to zero or empty. avatarUrl becomes an empty string
     * rather than null, and there is no weight record.
     */
    constructor() : this(0, "", "", 0.0, 0, "", 0, 0, null, 0, 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userId)
        out.writeString(nickname)
        out.writeString(avatarUrl)
        out.writeDouble(heightCm)
        out.writeInt(gender)
        out.writeString(birthday)
        out.writeLong(createTime)
        out.writeLong(updateTime)
        // Presence flag precedes the optional weight data
        if (lastScaleWeightData == null) {
            // Writes 0 for an absent record. The reader only tests for 0, so any other value means
            // a nested record follows.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested record's bytes go inline here, so its layout must match what
            // ScaleWeightDataEntity.CREATOR reads back.
            lastScaleWeightData!!.writeToParcel(out, flags)
        }
        // These ints sit after the variable-length block, so reading them correctly depends on the
        // flag being handled first.
        out.writeInt(lastWeightG)
        out.writeInt(targetWeightG)
    }

    companion object CREATOR : Parcelable.Creator<SubUserEntity> {

        override fun createFromParcel(parcel: Parcel): SubUserEntity {
            // Arguments are evaluated left to right, matching the write order. The !! on nickname
            // and birthday throws if the parcel holds null for either.
            val subscriber = SubUserEntity(parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else ScaleWeightDataEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt())

            return subscriber
        }

        override fun newArray(size: Int): Array<SubUserEntity?> {
            return arrayOfNulls(size)
        }
    }
}
