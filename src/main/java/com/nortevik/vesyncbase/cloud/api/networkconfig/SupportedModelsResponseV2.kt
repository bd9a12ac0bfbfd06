/*
 * Response payload that lists the supported models, grouped by product line.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

data class SupportedModelsResponseV2(
    var productLineList: List<ProductLine>
)
