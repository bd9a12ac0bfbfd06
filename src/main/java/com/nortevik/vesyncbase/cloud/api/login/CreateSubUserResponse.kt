/*
 * Wraps a single reassignable integer sub-user id as a data value.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class CreateSubUserResponse(
    var subUserId: Int,
)
