/*
 * Groups the current and new country code and phone number with a verify code, all immutable
 * strings.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class ChangePhoneNumberRequest(
    val currentCountryCode: String,
    val currentPhoneNumber: String,
    val newCountryCode: String,
    val newPhoneNumber: String,
    val verifyCode: String
)
