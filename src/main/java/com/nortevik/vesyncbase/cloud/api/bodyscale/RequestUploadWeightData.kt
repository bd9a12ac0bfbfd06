/*
 * Wraps the records sent together in one uploadWeightData call.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class RequestUploadWeightData(
    val weightDataList: List<UploadWeightData>
)
