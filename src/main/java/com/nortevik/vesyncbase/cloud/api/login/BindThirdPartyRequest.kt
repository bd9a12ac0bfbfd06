/*
 * Carries two immutable strings, a type and an auth code, as one value.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class BindThirdPartyRequest(
    val type: String,
    val authCode: String
)
