/*
 * Payload that uploadWeightData emits, carrying the integer index id of the upload.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class ResponseUploadWeightData(
        val indexId: Int
)
