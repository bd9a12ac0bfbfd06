/*
 * Pairs a sub-user id with a target weight, sent as the setScaleTarget payload.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class ScaleTarget(
    var subUserId: Int,
    var targetWeightG: Int
)
