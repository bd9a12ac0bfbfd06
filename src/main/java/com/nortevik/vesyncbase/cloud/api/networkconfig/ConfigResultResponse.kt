/*
 * Holds a read-only integer error code alongside its text description.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class ConfigResultResponse(
    val err: Int,
    val description: String
)
