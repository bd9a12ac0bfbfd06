/*
 * Payload wrapping the token string that PushApi.updatePushToken sends to the cloud.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class UpdateJPushTokenRequest(
    val jpushToken: String
)
