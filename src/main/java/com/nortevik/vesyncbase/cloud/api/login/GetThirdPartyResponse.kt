/*
 * Immutable result holding a third-party account ID and whether a phone number is bound.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class GetThirdPartyResponse(
        val hasBindPhoneNumber: Boolean, val thirdPartyAccountID: String
)
