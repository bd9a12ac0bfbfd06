/*
 * Runs WeChat or QQ sign-in in stages: a provider helper yields an auth code, AccountManager turns
 * it into a third-party account, and then either logs in with that account or opens
 * BindPhoneActivity when no phone is bound. The shared field mCallback holds the caller's listener
 * for the running flow. Each final outcome (auth failure, login success or failure, lookup
 * failure, or the start of phone binding) notifies it once and then clears it. Starting another
 * login before one ends replaces the stored listener, so the earlier caller gets no final result.
 */
package com.nortevik.component.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.account.ui.bindphone.BindPhoneActivity
import com.nortevik.vesyncbase.tencent.TencentHelper
import com.nortevik.vesyncbase.wechat.WeChatHelper

/**
 * 第三方登录管理器
 */
object ThirdPartLoginManger {

    /**
     * 登录回调
     */
    interface ThirdPartLoginCallback {
        fun onLoginSuccess()
        fun onLoginFail(e: Throwable)
        /**
         * Called with the raw code before the account lookup starts; the flow has not ended yet.
         */
        fun onAuthSuccess(authCode: String)
        fun onAuthFail(errorCode: Int, errorMsg: String)
        /**
         * Final event when the account has no bound phone; binding then goes on in
         * BindPhoneActivity, outside this listener.
         */
        fun onBindPhoneProcessStart()
    }

    var mCallback: ThirdPartLoginCallback? = null

    fun weChatLogin(context: Context, callback: ThirdPartLoginCallback) {
        WeChatHelper.initApi(context)
        mCallback = callback
        WeChatHelper.getAuthCode(object : WeChatHelper.WeChatAuthCallback {
            @SuppressLint("CheckResult")
            override fun onAuthSuccess(authCode: String) {
                callback.onAuthSuccess(authCode)
                // The type string "WeChat" is passed on to both the lookup and the login request.
                getThirdPartyAccount("WeChat", authCode)
            }

            override fun onAuthFail(code: Int, errorMsg: String) {
                mCallback?.apply {
                    onAuthFail(code, errorMsg)
                    mCallback = null
                }
            }

        })
    }

    fun qqLogin(activity: Activity, callback: ThirdPartLoginCallback) {
        mCallback = callback
        TencentHelper.getAuthCode(activity, object : TencentHelper.QQAuthCallback {
            override fun onAuthSuccess(authCode: String) {
                callback.onAuthSuccess(authCode)
                getThirdPartyAccount("QQ", authCode)
            }

            override fun onAuthFail(code: Int, errorMsg: String?) {
                mCallback?.apply {
                    // A null message from the QQ helper reaches the listener as an empty string.
                    onAuthFail(code, errorMsg ?: "")
                    mCallback = null
                }
            }
        })

    }


    @SuppressLint("CheckResult")
    fun getThirdPartyAccount(oauthType: String, authCode: String) {
        AccountManager.getThirdPartyAccount(oauthType, authCode).subscribe({ response ->
            if (response.hasBindPhoneNumber) {
                // Logs in with the account ID from the lookup, using the same oauthType.
                AccountManager.thirdPartyLogin(oauthType, response.thirdPartyAccountID).subscribe({
                    mCallback?.apply {
                        onLoginSuccess()
                        mCallback = null
                    }
                }, { e ->
                    mCallback?.apply {
                        onLoginFail(e)
                        mCallback = null
                    }
                })
            } else {
                mCallback?.apply {
                    onBindPhoneProcessStart()
                    mCallback = null
                }
                // Runs after the listener is cleared, so nothing from the bind screen reaches
                // mCallback.
                bindPhoneByVerityPhone(oauthType, response.thirdPartyAccountID)
            }
        }, { e ->
            mCallback?.apply {
                onLoginFail(e)
                mCallback = null
            }
        })
    }
    fun bindPhoneByVerityPhone(oauthType: String, thirdPartyAccountId: String) {
        // Starts the screen from whichever activity is on top when the lookup returns, not
        // necessarily the one that began the login.
        val topActivity = ActivityUtils.getTopActivity()
        BindPhoneActivity.start(topActivity, oauthType, thirdPartyAccountId)
    }

}
