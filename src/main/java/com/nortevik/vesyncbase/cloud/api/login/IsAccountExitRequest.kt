/*
 * Account-existence query keyed by a required type; country code, phone number and token may be
 * null.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class IsAccountExitRequest(val type: String, val countryCode: String?, val phoneNumber: String?, val accessToken: String?)
