/*
 * Holds one ingredient's description, weight, ids and optional timestamps, and makes it Parcelable
 * by writing every field in declaration order and rebuilding it by reading the same order back.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import android.os.Parcel
import android.os.Parcelable

data class Ingredient(
    var ingredientDesc: String,
    var ingredientWeight: String,
    var ingredientId: Int,
    var createTime: String?,
    var updateTime: String?,
    var recipeId: Int,
    var recipeType: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ingredientDesc)
        out.writeString(ingredientWeight)
        out.writeInt(ingredientId)
        out.writeString(createTime)
        out.writeString(updateTime)
        out.writeInt(recipeId)
        out.writeInt(recipeType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ingredient> = object : Parcelable.Creator<Ingredient> {
            // Reads must follow writeToParcel's exact order; the two leading strings are asserted
            // non-null, so a null there throws.
            override fun createFromParcel(parcel: Parcel): Ingredient = Ingredient(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Ingredient?> = arrayOfNulls(size)
        }
    }
}
