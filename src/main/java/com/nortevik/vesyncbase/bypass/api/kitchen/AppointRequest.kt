/*
 * Immutable request describing a cook with its recipe, temperature, times and an appointment
 * timestamp; windMode and customExpand default to null, so callers can omit them.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class AppointRequest(
    val mode: String,
    val accountId: String,
    val recipeId: Int,
    val recipeName: String,
    val recipeType: Int,
    val tempUnit: String,
    val cookSetTime: Int,
    val cookTemp: Int,
    val shakeTime: Int,
    val appointmentTs: Int,
    val windMode: Int? = null,
    val customExpand: CustomExpand? = null
)
