/*
 * Holds a single read-only JPush token string for a delete request.
 */
package com.nortevik.vesyncbase.cloud.api.push

data class DeleteJPushTokenRequest(val jpushToken: String)
