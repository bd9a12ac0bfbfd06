/*
 * Wraps one reassignable integer sub-user id as a data value.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class GetOneSubUserRequest(
    var subUserId: Int,
)
