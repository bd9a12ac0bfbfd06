/*
 * Snapshot of oven state, holding its cook steps as OvenCookDetailsInfo values.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class OvenStatus(
    val light: Boolean,
    var cookStatus: String,
    val tempUnit: String,
    val preheatEndTime: Int,
    val preheatTemp: Int,
    val startTime: Int,
    val cookMode: String,
    val stepArray: List<OvenCookDetailsInfo>,
    val stepIndex: Int,
    val totalTimeRemaining: Int,
    val currentTemp: Int,
    val appointLastTime: Int,
    val shakeStatus: Int,
    val windMode: Int?,
    val openDoor: Boolean
)
