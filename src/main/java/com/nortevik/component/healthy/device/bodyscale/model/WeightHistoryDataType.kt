/*
 * Wraps a stored weighing record for a sectioned history list, with a flag marking the entry as a
 * section header, and writes both to a Parcel.
 */
package com.nortevik.component.healthy.device.bodyscale.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.SectionEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity

@SuppressLint("ParcelCreator")
class WeightHistoryDataType(val historyScaleWeightData: ScaleWeightDataEntity, val header: Boolean) : SectionEntity, Parcelable {

    /**
     * Points to the same record passed to the constructor, under a second name.
     */
    val historyData = historyScaleWeightData

    override val isHeader: Boolean
        get() = header

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The record is written first and the header flag second, as 1 or 0; createFromParcel reads
     * them in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(historyScaleWeightData, flags)
        out.writeInt(if (header) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WeightHistoryDataType> {
        override fun createFromParcel(parcel: Parcel): WeightHistoryDataType {
            // The !! throws if the Parcel holds a null record, and any nonzero int reads back as a
            // header.
            return WeightHistoryDataType(parcel.readParcelable<ScaleWeightDataEntity>(WeightHistoryDataType::class.java.classLoader)!!, if (parcel.readInt() == 0) false else true)
        }

        override fun newArray(size: Int): Array<WeightHistoryDataType?> {
            return arrayOfNulls(size)
        }

    }
}
