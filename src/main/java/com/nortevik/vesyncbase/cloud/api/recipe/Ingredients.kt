/*
 * Makes a typed list of ingredients parcelable: it writes the list size, then each Ingredient,
 * then ingredientType, and CREATOR reads them back in exactly that order.
 */
package com.nortevik.vesyncbase.cloud.api.recipe

import android.os.Parcel
import android.os.Parcelable

data class Ingredients(
  var ingredient: MutableList<Ingredient>,
  var ingredientType: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(ingredient.size)
    for (item in ingredient) item.writeToParcel(out, flags)

    out.writeString(ingredientType)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Ingredients> = object : Parcelable.Creator<Ingredients> {
      // The count is read first and then that many Ingredient records, so readString sees the type
      // only after them. A null type throws here.
      override fun createFromParcel(parcel: Parcel) = Ingredients(
        (0 until parcel.readInt()).mapTo(ArrayList()) { Ingredient.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
      )

      override fun newArray(size: Int): Array<Ingredients?> {
        return arrayOfNulls(size)
      }
    }
  }
}
