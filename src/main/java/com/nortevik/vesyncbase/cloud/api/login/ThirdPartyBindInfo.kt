/*
 * Holds three read-only Boolean flags for third-party account binding state.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class ThirdPartyBindInfo(
    val hasBindWeChatAcc: Boolean,
    val hasBindQQAcc: Boolean,
    val hasBindAppleAcc: Boolean
)
