/*
 * Holds a full kettle status snapshot as seventeen plain integers, with no decoding or range
 * checks.
 */
package com.nortevik.vesyncbase.bluetooth.model

/**
 * It adds brew, timer, appointment, memory and tone fields to the reported status.
 */
data class KettleQueriedStatus(
        val status: Int,
        val mode: Int,
        val targetTemp: Int,
        val currentTemp: Int,
        val myBrewTemp: Int,
        val keepWarmStatus: Int,
        val keepWarmTime: Int,
        val keepWarmRemainingTime: Int,
        val liftedStatus: Int,
        val dryStatus: Int,
        val errCode: Int,
        val appointTime: Int,
        val appointRemainingTime: Int,
        val liftedRemainingTime: Int,
        val babyStatus: Int,
        val liftedMemoryStatus: Int,
        val WarmingToneStatus: Int
)
