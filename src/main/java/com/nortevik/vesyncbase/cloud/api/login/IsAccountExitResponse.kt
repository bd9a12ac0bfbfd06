/*
 * Account-existence result with the country code, the phone number and the third-party binding
 * info, none of them nullable.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class IsAccountExitResponse(
        val accountExist:Boolean,
        val countryCode:String,
        val phoneNumber:String,
        val thirdPartyBindInfo: ThirdPartyBindInfo
)
