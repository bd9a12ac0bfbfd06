/*
 * Bundles country code, phone number, verify code and new password as immutable strings.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class ChangePwdByVerifyCodeRequest(
    val countryCode: String,
    val phoneNumber: String,
    val verifyCode: String,
    val newPassword: String
)
