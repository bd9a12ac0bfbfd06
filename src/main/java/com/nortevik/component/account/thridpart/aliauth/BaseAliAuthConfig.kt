/*
 * Joins the three UI factories that AliAuthHelper.initConfig applies with the token callbacks, so
 * one object both builds the page and receives its results.
 */
package com.nortevik.component.account.thridpart.aliauth

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener

abstract class BaseAliAuthConfig: AliAuthTokenListener {
    /**
     * 模版UI
     */
    abstract fun createAuthUIConfig(): AuthUIConfig

    /**
     * 授权页自定义控件
     */
    abstract fun createAuthRegisterXmlConfig(): AuthRegisterXmlConfig

    /**
     * 点击回调
     */
    abstract fun createUIClickListener(): AuthUIControlClickListener

    /**
     * Receives AliAuthHelper.isAuthViewShowed whenever a failure is reported.
     */
    abstract fun getErrorMessage(isAuthViewShowed: Boolean): String
}
