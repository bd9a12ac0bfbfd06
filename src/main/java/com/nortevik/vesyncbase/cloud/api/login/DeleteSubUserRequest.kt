/*
 * Holds one reassignable sub-user id, and the generated equals and hashCode depend on it alone.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class DeleteSubUserRequest(
    var subUserId: Int,
)
