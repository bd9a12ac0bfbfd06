/*
 * Wraps one UserInfo in a var property, so the held object can be replaced after construction.
 */
package com.nortevik.vesyncbase.cloud.api.login

data class GetUserInfoRequest(var userInfo: UserInfo)
