/*
 * Immutable data class pairing a third-party type string with its auth code.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class GetThirdPartyRequest(
        val type: String,
        val authCode: String
)
