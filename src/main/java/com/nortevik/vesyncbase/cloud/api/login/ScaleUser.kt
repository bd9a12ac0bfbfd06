/*
 * Sub-user profile used by createSubUser, updateSubUser and getOneSubUser; every field defaults to
 * null.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class ScaleUser(
    var subUserId: Int? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var heightCm: Int? = null,
    var gender: Int? = null,
    var birthday: String? = null,
)
