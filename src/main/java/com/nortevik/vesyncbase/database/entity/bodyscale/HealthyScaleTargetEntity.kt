/*
 * Holds one sub-user's target weight in grams, with creation and update times in epoch seconds,
 * and makes it Parcelable so it can be passed in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same four fields in the same order: subUserId,
 * targetWeightG, createTime, updateTime.
 */
package com.nortevik.vesyncbase.database.entity.bodyscale

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description : 用户目标体重信息
 */
data class HealthyScaleTargetEntity (
    val subUserId: Int,
    val targetWeightG: Int,
    var createTime: Long,
    var updateTime: Long
) : Parcelable {
    /**
     * Sets both timestamps to the current time, with milliseconds divided down to whole seconds;
     * for example, a clock reading of 12,345 ms gives 12 for createTime and updateTime.
     */
    constructor(
        subUserId: Int,
        targetWeightG: Int,
    ) : this(subUserId, targetWeightG, System.currentTimeMillis() / 1000, System.currentTimeMillis() / 1000)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(subUserId)
        out.writeInt(targetWeightG)
        out.writeLong(createTime)
        out.writeLong(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<HealthyScaleTargetEntity> {
        /**
         * Reads the fields back in the order writeToParcel wrote them, so changing the order on
         * only one side would put values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): HealthyScaleTargetEntity {
            return HealthyScaleTargetEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HealthyScaleTargetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
