/*
 * Wraps one reassignable integer sub-user id, so equality compares only that id.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class DeleteScaleTargetRequest(
    var subUserId: Int,
)
