/*
 * Wraps a reassignable list of ScaleTarget values as one data object.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class GetScaleTargetResponse(
    var scaleTargetList: List<ScaleTarget>,
)
