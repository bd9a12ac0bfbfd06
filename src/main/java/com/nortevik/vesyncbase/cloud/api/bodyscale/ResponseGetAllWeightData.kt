/*
 * Result of getAllWeightData; its only field is nullable, so callers must check it before use.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class ResponseGetAllWeightData(
    val allWeightDataAddr: String?
)
