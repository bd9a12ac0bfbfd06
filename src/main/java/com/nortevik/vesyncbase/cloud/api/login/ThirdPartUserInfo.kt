/*
 * Data holder with one required, read-only nickname field.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class ThirdPartUserInfo(
    val nickName: String
)
