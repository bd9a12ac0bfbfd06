/*
 * Callbacks that a login config receives from AliAuthHelper, always posted on the main thread.
 */
package com.nortevik.component.account.thridpart.aliauth

interface AliAuthTokenListener {
    /**
     * onStartAuthUISuccess auth拉起成功的回调，拉起认证页成功
     */
    fun onStartAuthUISuccess(token: String?)

    /*
     * onAuthSuccess 认证成功的回调
     */
    fun onAuthSuccess(token: String)

    /*
    * onAuthFailed 认证失败的回调
    */
    fun onAuthFailed(errorMsg: String)
}
