/*
 * Carries a country code, phone number and verification code as one immutable value.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class VerifyPhoneCodeRequest(
    val countryCode: String,
    val phoneNumber: String,
    val verifyCode: String
)
