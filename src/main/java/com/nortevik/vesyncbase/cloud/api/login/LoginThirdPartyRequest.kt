/*
 * Pairs a required oauthType with a thirdPartyAccountID, both non-null immutable strings.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class LoginThirdPartyRequest(
    val oauthType: String,
    val thirdPartyAccountID: String
)
