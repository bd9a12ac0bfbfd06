/*
 * updateUserInfo payload: avatarUrl and nickName must be given, even as null, while the other
 * fields default to null.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class UpdateUserInfoRequest(
    val avatarUrl: String?,
    val nickName: String?,
    var heightCm: Int? = null,
    var gender: Int? = null,
    var birthday: String? = null
)
