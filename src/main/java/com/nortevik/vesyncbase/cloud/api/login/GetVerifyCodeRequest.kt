/*
 * Verification-code request for a phone number; bizType defaults to "login" and may be null.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class GetVerifyCodeRequest(val countryCode: String, val phoneNumber: String, val accessToken: String, val bizType: String? = "login")
