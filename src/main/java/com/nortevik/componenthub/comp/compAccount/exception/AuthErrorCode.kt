/*
 * Numeric codes for third-party authorization failures: 100 for WeChat, 200 to 203 for QQ.
 */
package com.nortevik.componenthub.comp.compAccount.exception

enum class AuthErrorCode(val errorCode: Int) {
    WE_CHAT_UNINSTALL(100),
    QQ_UNINSTALL(200),
    QQ_AUTH_SESSION_VALID(201),
    QQ_AUTH_RESPONSE_EMPTY(202),
    QQ_AUTH_USER_CANCEL(203)
}
