/*
 * Carries one recipe's full detail and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and each nested list goes out as its count
 * followed by its elements. CREATOR.createFromParcel reads them back in exactly that order. Any
 * field added, removed or moved must change both methods together, or the reads pick up the wrong
 * values.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import android.os.Parcel
import android.os.Parcelable

data class GetRecipeDetailResponse(
    var recipeId: Int,
    var recipeType: Int,
    var recipeName: String,
    var deviceConfig: MutableList<DeviceConfig>,
    var imageUrl: String,
    var prepTime: Int,
    var servings: Int,
    var cookSteps: MutableList<CookSteps>,
    var ingredients: MutableList<Ingredients>,
    var createTime: String?,
    var updateTime: String?,
    var isFavourite: Boolean,
    var difficulty: String?,
    var note: MutableList<String>?,
    var description: String?,
    var grade: Int
):Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(recipeId)
        parcel.writeInt(recipeType)
        parcel.writeString(recipeName)
        // The count goes first so the reader knows how many DeviceConfig entries follow; an empty
        // list writes only 0.
        parcel.writeInt(deviceConfig.size)
        deviceConfig.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(imageUrl)
        parcel.writeInt(prepTime)
        parcel.writeInt(servings)
        parcel.writeInt(cookSteps.size)
        cookSteps.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(ingredients.size)
        ingredients.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        // True is stored as 1 and false as 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeString(difficulty)
        // A null note list is written so that createStringArrayList returns null again, which
        // keeps null apart from an empty list.
        parcel.writeStringList(note)
        parcel.writeString(description)
        parcel.writeInt(grade)
    }

    companion object CREATOR : Parcelable.Creator<GetRecipeDetailResponse> {
        override fun createFromParcel(parcel: Parcel): GetRecipeDetailResponse {
            val recipeId = parcel.readInt()
            val recipeType = parcel.readInt()
            val recipeName = parcel.readString()
            val deviceConfigSize = parcel.readInt()
            val deviceConfig = mutableListOf<DeviceConfig>()
            // With a count of 2, two entries are read back to back before imageUrl.
            repeat(deviceConfigSize) {
                deviceConfig.add(DeviceConfig.createFromParcel(parcel))
            }
            val imageUrl = parcel.readString()
            val prepTime = parcel.readInt()
            val servings = parcel.readInt()
            val cookStepsSize = parcel.readInt()
            val cookSteps = mutableListOf<CookSteps>()
            repeat(cookStepsSize) {
                cookSteps.add(CookSteps.CREATOR.createFromParcel(parcel))
            }
            val ingredientsSize = parcel.readInt()
            val ingredients = mutableListOf<Ingredients>()
            repeat(ingredientsSize) {
                ingredients.add(Ingredients.CREATOR.createFromParcel(parcel))
            }
            // A null recipeName or imageUrl throws NullPointerException here. The later fields are
            // read inside the argument list, which works only because Kotlin evaluates arguments
            // left to right, matching the write order.
            return GetRecipeDetailResponse(
                recipeId, recipeType, recipeName!!, deviceConfig, imageUrl!!,
                prepTime, servings, cookSteps, ingredients,
                parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetRecipeDetailResponse?> {
            return arrayOfNulls(size)
        }
    }


}
