/*
 * Pairs a token string with a UserInfo value, both reassignable after construction.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class AccountInfo(
    var token: String,
    var userInfo: UserInfo,
)
