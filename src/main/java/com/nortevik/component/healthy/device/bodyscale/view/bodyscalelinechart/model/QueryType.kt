/*
 * Names the chart's time spans and sends each through a Parcel as its ordinal.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model

import android.os.Parcel
import android.os.Parcelable

enum class QueryType(val int: Int) : Parcelable {
    DAY(0),   // 日视图
    WEEK(1),  // 周视图
    MONTH(2), // 月视图
    YEAR(3), // 年视图
    RANGE(4), //自定义时间段视图
    ALL(5),//展示全部数据
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes ordinal, not int; both run 0 to 5 here.
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<QueryType> {
        override fun createFromParcel(parcel: Parcel): QueryType {
            // Reads by indexing values(), so reordering constants changes what an old parcel
            // yields.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<QueryType?> {
            return arrayOfNulls(size)
        }
    }

}
