/*
 * Holds one cooking step's settings and timings as a value class; recipe type, recipe id, wind
 * mode and customExpand may be null.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class OvenCookDetailsInfo(
    val cookSetTime: Int,
    val cookTemp: Int,
    val level: Int,
    val mode: String,
    val cookLastTime: Int,
    val shakeTime: Int,
    val cookEndTime: Int,
    val recipeName: String,
    val recipeType: Int?,
    val recipeId: Int?,
    val windMode: Int?,
    val customExpand: CustomExpand?
)
