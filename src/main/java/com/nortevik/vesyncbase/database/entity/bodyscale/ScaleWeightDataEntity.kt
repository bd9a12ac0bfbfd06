/*
 * Holds one stored body-scale weighing: who and which device, the raw weight and impedance, the
 * profile used, and the computed body-composition values. It is Parcelable, and writeToParcel and
 * CREATOR.createFromParcel must list every field in the same order and with the same type.
 * Equality and hashing use only deviceId and timestamp, so sets and maps treat records from one
 * device at one moment as duplicates even when their ids or metrics differ.
 */
package com.nortevik.vesyncbase.database.entity.bodyscale

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description : 体脂秤本地存储称重数据
 */
data class ScaleWeightDataEntity(
    var id: Int? = null,
    var cloudId: Int = 0,

    var subUserId: Int = 0,
    var deviceId: String = "",
    var configModel: String = "",

    var weightG: Int = 0,
    var impedance: Double = 0.0,
    var isManualInput: Boolean = false,
    var timestamp: Long = 0,

    var age: Int = 0,
    var heightCm: Double = 0.0,
    var gender: Int = 0,
    var arithmeticVersion: Int = 0,
    var impEnabled: Int = 0,
    var status: Int = 0,
    var bmi: Double = 0.00,
    var bfr: Double = 0.00,
    var leanFatWeight: Double = 0.00,
    var subcutaneousFat: Double = 0.00,
    var visceralFat: Double = 0.00,
    var bodyWater: Double = 0.00,
    var skeletalMuscle: Double = 0.00,
    var muscleMass: Double = 0.00,
    var boneMass: Double = 0.00,
    var protein: Double = 0.00,
    var bmr: Double = 0.00,
    var physiologicalAge: Double = 0.00,
    var heartRate: Double = 0.00,

    var createTime: Long = 0,
    var updateTime: Long = 0
) : Parcelable {

    /**
     * Two records are equal when deviceId and timestamp match, whatever their id, cloudId or
     * measured values are. The javaClass comparison rejects null and any object that is not
     * exactly this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false

        other as ScaleWeightDataEntity
        if (deviceId != other.deviceId) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    /**
     * Uses the same two fields as equals so that equal records hash alike. Starting from 0, this
     * gives 31 * hash(deviceId) + hash(timestamp), with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // nullable id: presence flag followed by the value
        val id = this.id
        // Produces either one int or two: a null id is written as 0, and an id of 7 is written as
        // 1 followed by 7. The reader relies on this layout.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeInt(cloudId)
        out.writeInt(subUserId)
        // Both strings have non-null types, so a null is never written here. That matches the !!
        // used when they are read back.
        out.writeString(deviceId)
        out.writeString(configModel)
        out.writeInt(weightG)
        out.writeDouble(impedance)
        // Stores the Boolean as 1 or 0. On read, any nonzero value becomes true.
        out.writeInt((if (isManualInput) 1 else 0))
        out.writeLong(timestamp)
        out.writeInt(age)
        out.writeDouble(heightCm)
        out.writeInt(gender)
        out.writeInt(arithmeticVersion)
        out.writeInt(impEnabled)
        out.writeInt(status)
        out.writeDouble(bmi)
        out.writeDouble(bfr)
        out.writeDouble(leanFatWeight)
        out.writeDouble(subcutaneousFat)
        out.writeDouble(visceralFat)
        out.writeDouble(bodyWater)
        out.writeDouble(skeletalMuscle)
        out.writeDouble(muscleMass)
        out.writeDouble(boneMass)
        out.writeDouble(protein)
        out.writeDouble(bmr)
        out.writeDouble(physiologicalAge)
        out.writeDouble(heartRate)
        out.writeLong(createTime)
        out.writeLong(updateTime)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable loading looks up.
     */
    companion object CREATOR : Parcelable.Creator<ScaleWeightDataEntity> {
        override fun createFromParcel(parcel: Parcel): ScaleWeightDataEntity {
            return ScaleWeightDataEntity(
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                (parcel.readInt() != 0),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ScaleWeightDataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
