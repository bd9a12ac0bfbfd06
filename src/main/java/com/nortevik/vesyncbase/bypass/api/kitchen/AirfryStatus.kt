/*
 * Mutable snapshot of an air fryer's cook state, with preheat timing, temperatures and a list of
 * CookDetailsInfo steps held alongside a separate stepIndex.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

data class AirfryStatus(
    var cookStatus: String,
    var tempUnit: String,
    var preheatSetTime: Int,
    var preheatLastTime: Int,
    var preheatEndTime: Int,
    var preheatTemp: Int,
    var startTime: Int,
    var cookMode: String,
    var stepArray: List<CookDetailsInfo>,
    var stepIndex: Int,
    var totalTimeRemaining: Int,
    var currentTemp: Int,
    var appointLastTime: Int,
    var shakeStatus: Int
)
