/*
 * Holds a single reassignable integer sub-user id, compared by value.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class GetScaleTargetRequest(
    var subUserId: Int,
)
