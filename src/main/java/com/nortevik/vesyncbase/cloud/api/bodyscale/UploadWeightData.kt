/*
 * One weight reading plus the age, height and gender recorded with it; none of the 14 fields has a
 * default, so every one must be supplied.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class UploadWeightData(
        val subUserId: Int,
        val deviceId: String,
        val configModel: String,
        val weightG: Int,
        val impedance: Int,
        val timestamp: Long,
        val age: Int,
        val heightCm: Int,
        val gender: Int,
        val arithmeticVersion: Int,
        val bfr: Double,
        val isManualInput: Boolean,
        val impEnabled: Int,
        val scaleIndex: String
)
