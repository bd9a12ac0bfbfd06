/*
 * Verification-code login request holding a country code, a phone number and a code, none
 * nullable.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class LoginByVerifyCodeRequest(val countryCode:String, val phoneNumber:String, val verifyCode:String)
