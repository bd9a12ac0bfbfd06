/*
 * Password login request holding a country code, a phone number and a password, none nullable.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class LoginByPwdRequest(val countryCode:String, val phoneNumber:String, val password:String)
