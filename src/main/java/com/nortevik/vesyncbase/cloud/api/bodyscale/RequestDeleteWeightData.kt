/*
 * Wraps the list of records removed in one deleteWeightData call.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class RequestDeleteWeightData(
    val weightDataList: List<DeleteWeightData>
)
