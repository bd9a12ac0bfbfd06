/*
 * Bundles five required strings, while only verifyCode and accessToken are nullable and may be
 * left null.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class LoginThirdPartyBindPhoneRequest(
    val oauthType: String,
    val type: String,
    val countryCode: String,
    val phoneNumber: String,
    val thirdPartyAccountID: String,
    val verifyCode: String?,
    val accessToken: String?
)
