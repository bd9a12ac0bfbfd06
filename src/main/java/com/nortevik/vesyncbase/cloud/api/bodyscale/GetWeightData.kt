/*
 * Holds one weight record from a paged query response: the scale reading plus its sub-user, device
 * and body profile fields.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class GetWeightData(
    val indexId: Int,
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
    val impEnabled: Int
)
