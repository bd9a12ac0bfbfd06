/*
 * Carries one recipe cooking step and implements Parcelable by hand so it can travel inside an
 * Android Parcel.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CookSteps(
    var stepId: Int,
    var recipeId: Int,
    var recipeType: Int,
    var stepDesc: String,
    var stepImageUrl: String,
    var createTime: String?,
    var updateTime: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in declaration order; createFromParcel reads them back in this same order,
     * so changing either side alone shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(stepId)
        writeInt(recipeId)
        writeInt(recipeType)
        writeString(stepDesc)
        writeString(stepImageUrl)
        writeString(createTime)
        writeString(updateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CookSteps> = object : Parcelable.Creator<CookSteps> {
            // Rebuilds the step in write order; the two non-null strings use !!, so a null read
            // there throws NullPointerException.
            override fun createFromParcel(source: Parcel): CookSteps =
                CookSteps(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<CookSteps?> = arrayOfNulls(size)
        }
    }
}
