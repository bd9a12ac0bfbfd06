/*
 * Carries the provider (AUTH_WE_CHAT or AUTH_QQ), error code and message of a failed
 * authorization.
 */
package com.nortevik.componenthub.comp.compAccount.exception

/**
 * 第三方授权失败
 */
class ThirdAuthException(val authType: Int, val errorCode: Int, val errorMsg: String) : Exception() {
    companion object {
        const val AUTH_WE_CHAT = 1
        const val AUTH_QQ = 2
    }
}
