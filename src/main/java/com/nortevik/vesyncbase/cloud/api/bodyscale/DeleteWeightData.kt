/*
 * Names one weight record to delete by sub-user, device and timestamp.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class DeleteWeightData(
    val subUserId: Int,
    val deviceId: String,
    val timestamp: Long
)
