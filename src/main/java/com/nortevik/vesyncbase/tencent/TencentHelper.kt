/*
 * Wraps one Tencent SDK instance for QQ login and for sharing to QQ and Qzone. getAuthCode stores
 * the caller's callback, then either fails at once or starts a server-side login whose result
 * reaches loginListener. That listener routes to authFail or authSuccess, which hand the result to
 * the stored callback and then clear it, so each request gets one answer. The share methods fill a
 * Bundle and pass it to the SDK along with a listener that only logs.
 */
package com.nortevik.vesyncbase.tencent

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.componenthub.comp.compAccount.exception.AuthErrorCode
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import org.json.JSONObject

object TencentHelper {

    val TENCENT_APP_AUTHORITIES = Utils.getApp().packageName + ".tencent.fileprovider"

    /**
     * Created on first access to this object through Utils.getApp(), so the blankj Utils must
     * already hold the application by then.
     */
    val tencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", Utils.getApp().applicationContext, TENCENT_APP_AUTHORITIES)
    /**
     * Holds only the latest request's callback; calling getAuthCode again before the first login
     * finishes replaces it, and the first caller never hears back.
     */
    private var authCallback: QQAuthCallback? = null

    interface QQAuthCallback {
        fun onAuthSuccess(accessToken: String)
        fun onAuthFail(errorCode: Int, errorMsg: String?)
    }

    fun getAuthCode(activity: Activity, callback: QQAuthCallback, isBindThirdLogin: Boolean = false) {
        // Stored before the checks, because the failure branches below report through authFail,
        // which reads this field.
        authCallback = callback
        if (tencent.isQQInstalled(activity.applicationContext).not()) {
            if (isBindThirdLogin) {
                CustomToastUtil.showLong(StringUtils.getString(R.string.login_thirdpart_bind_app_uninstall))
            } else {
                CustomToastUtil.showLong(StringUtils.getString(R.string.login_thirdpart_app_uninstall))
            }
            authFail(AuthErrorCode.QQ_UNINSTALL.errorCode, "未安装QQ")
        } else if (tencent.isSessionValid.not()) {
            LogHelper.d("login by server side")
            tencent.loginServerSide(activity, "all", loginListener)
        } else {
            LogHelper.d("login fail,session valid")
            authFail(AuthErrorCode.QQ_AUTH_SESSION_VALID.errorCode, "session valid")
        }
    }

    val loginListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any) {
            // The response carries the access token, so it is not logged
            LogHelper.d("onComplete")
            // A response that is not a JSONObject, or an empty object, counts as failure;
            // getString throws JSONException if access_token is absent.
            val jsonObject = response as? JSONObject
            if (jsonObject == null || jsonObject.length() == 0) {
                authFail(AuthErrorCode.QQ_AUTH_RESPONSE_EMPTY.errorCode, "登录失败")
            } else {
                authSuccess(jsonObject.getString("access_token"))
            }
        }

        override fun onError(error: UiError) {
            LogHelper.d("onError error = $error")
            authFail(error.errorCode, error.errorMessage)
        }

        override fun onCancel() {
            LogHelper.d("onCancel")
            authFail(AuthErrorCode.QQ_AUTH_USER_CANCEL.errorCode, "用户取消")
        }
    }

    fun authFail(errorCode: Int, errorMsg: String?) {
        LogHelper.d("authFail errorCode = $errorCode errorMsg = $errorMsg ")
        // With no pending callback, such as a late listener event after a result was already
        // delivered, the failure is only logged.
        authCallback?.onAuthFail(errorCode, errorMsg)
        authCallback = null
    }

    fun authSuccess(accessToken: String) {
        authCallback?.onAuthSuccess(accessToken)
        authCallback = null
    }

    fun qqShare(activity: Activity, title: String, targetUrl: String, summary: String, imageUrl: String) {
        LogHelper.d("title = $title summary = $summary targetUrl = $targetUrl imageUrl = $imageUrl")
        val params = Bundle()
        params.putString("title", title)
        //点击后的跳转页面
        params.putString("targetUrl", targetUrl)
        //分享的描述
        params.putString("summary", summary)
        tencent.shareToQQ(activity, params, qqShareListener)
    }

    /**
     * Shared by both share methods; it only logs, so callers of qqShare and qqZoneShare receive no
     * outcome.
     */
    val qqShareListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any) {
            LogHelper.d("onComplete response = $response")

        }

        override fun onError(error: UiError) {
            LogHelper.i("onError error = $error")
        }

        override fun onCancel() {
            LogHelper.i("onCancel")
        }

    }


    fun qqZoneShare(activity: Activity, title: String, targetUrl: String, summary: String, imageUrl: String) {
        val params = Bundle()
        params.putInt("req_type", 1)
        //标题
        params.putString("title", title)
        //描述
        params.putString("summary", summary)
        //跳转链接
        params.putString("targetUrl", targetUrl)
        //图片
        params.putStringArrayList("imageUrl", arrayListOf(imageUrl))
        tencent.shareToQzone(activity, params, qqShareListener)
    }

    /**
     * Uses the same SDK instance as the install check in getAuthCode.
     */
    fun isQQInstalled(context: Context): Boolean = tencent.isQQInstalled(context)

}
