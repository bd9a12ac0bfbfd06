/*
 * Mutable settings and timing for one cook step; recipeType and recipeId are its only nullable
 * fields.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class CookDetailsInfo(
    var cookSetTime: Int,
    var cookTemp: Int,
    var mode: String,
    var cookLastTime: Int,
    var shakeTime: Int,
    var cookEndTime: Int,
    var recipeName: String,
    var recipeType: Int?,
    var recipeId: Int?
)
