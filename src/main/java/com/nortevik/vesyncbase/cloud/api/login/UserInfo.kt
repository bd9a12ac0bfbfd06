/*
 * Holds an account's profile data along with optional QQ and WeChat third-party details.
 */
package com.nortevik.vesyncbase.cloud.api.login

/**
 * All properties are mutable, and height, gender and birthday may be null.
 */
data class UserInfo(
    var QQInfo: ThirdPartUserInfo?,
    var WeChatInfo: ThirdPartUserInfo?,
    var accountID: String,
    var avatarUrl: String,
    var countryCode: String,
    var defaultHomeID: Int,
    var nickName: String,
    var phoneNumber: String,
    var hasSetPassword: Boolean,
    var heightCm: Int?,
    var gender: Int?,
    var birthday: String?
)
