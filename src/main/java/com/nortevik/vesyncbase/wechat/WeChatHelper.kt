/*
 * Drives WeChat login authorization and web-page sharing through a single shared WeChat Open SDK
 * IWXAPI instance. setWxAppId must be called before initApi, and initApi creates and registers the
 * API at most once. getAuthCode stores the caller's callback and sends a SendAuth request. The
 * outcome arrives later through authSuccess or authFail, each of which answers the stored callback
 * once and then clears it. handleIntent passes the SDK's incoming intents to a handler and
 * initializes the API on demand, as shareUrl also does.
 */
package com.nortevik.vesyncbase.wechat

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.componenthub.comp.compAccount.exception.AuthErrorCode
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.KotlinNullPointerException

object WeChatHelper {

    /**
     * 微信第三方授权回调
     */
    interface WeChatAuthCallback {
        fun onAuthSuccess(code: String)

        fun onAuthFail(errorCode: Int, errorMsg: String)
    }

    /**
     * 调起第三方授权时的回调
     */
    internal var authCallback: WeChatAuthCallback? = null

    /**
     * 微信开放体系AppId
     */
    internal var WXAppId: String? = null

    /**
     * 是否初始化了
     */
    private var isInit: Boolean = false

    /**
     * [IWXAPI]
     */
    private var api: IWXAPI? = null

    /**
     * 设置微信的AppId，需要在初始化 api 之前设置
     * @param appId
     */
    fun setWxAppId(appId: String) {
        LogHelper.i("setWxAppId appId = $appId")
        this.WXAppId = appId
    }

    /**
     * 初始化微信 IWXAPI
     */
    fun initApi(context: Context) {
        // Without an app id no API is created, so later getAuthCode calls do nothing and
        // handleIntent hits its caught null-pointer path.
        if (WXAppId == null) {
            LogHelper.e("you should set appId first!")
            return
        }
        // The API is created only on the first successful call; later calls with another context
        // or app id are ignored.
        if (!isInit && api == null) {
            isInit = true
            api = WXAPIFactory.createWXAPI(context, WXAppId, true)
            api!!.registerApp(WXAppId)
        }
    }

    /**
     * 获取授权码
     * @param callback 回调
     * @param isBind 是否是绑定微信
     */
    fun getAuthCode(callback: WeChatAuthCallback, isBind: Boolean = false) {
        // When initApi has not run, api is null and the whole block is skipped, so the callback is
        // neither stored nor ever called.
        api?.apply {
            // The callback is stored before the install check so that authFail below can deliver
            // the failure to it.
            authCallback = callback
            if (!isWXAppInstalled) {
                CustomToastUtil.showLong(
                    if (isBind) {
                        StringUtils.getString(R.string.login_thirdpart_bind_app_uninstall)
                    } else {
                        StringUtils.getString(R.string.login_thirdpart_app_uninstall)
                    }
                )
                authFail(AuthErrorCode.WE_CHAT_UNINSTALL.errorCode, "未安装微信")
                return
            }
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "request_login"
            }
            sendReq(req)
        }
    }

    /**
     * The callback is cleared after one delivery, so a repeated result is only logged and does not
     * reach an earlier caller.
     */
    fun authFail(errorCode: Int, errorMsg: String) {
        LogHelper.d("authFail errorCode = $errorCode errorMsg = $errorMsg ")
        authCallback?.onAuthFail(errorCode, errorMsg)
        authCallback = null
    }

    fun authSuccess(code: String) {
        authCallback?.onAuthSuccess(code)
        authCallback = null
    }

    /**
     * 分享消息至微信
     *
     * @param url   网址链接
     * @param title 标题
     * @param description 描述
     * @param scene 1:分享到会话 其他:分享到朋友圈
     */
    fun shareUrl(
        url: String,
        thumbData: ByteArray,
        title: String,
        description: String,
        scene: Int
    ) {
        val context = Utils.getApp()
        // Initializes the API on demand so sharing works without an earlier initApi call; if no
        // app id is set, api stays null and the request is silently skipped.
        initApi(context)
        val webpage = WXWebpageObject().apply {
            webpageUrl = url
        }
        val message = WXMediaMessage(webpage).apply {
            this.title = title
            this.description = description
            this.thumbData = thumbData
        }
        val req = SendMessageToWX.Req().apply {
            transaction = "share"
            this.message = message
            // Only 1 selects the chat session; any other value, including 0, shares to the
            // timeline.
            this.scene = when (scene) {
                1 -> SendMessageToWX.Req.WXSceneSession
                else -> SendMessageToWX.Req.WXSceneTimeline
            }
        }
        api?.sendReq(req)
    }

    fun handleIntent(context: Context, intent: Intent, handler: IWXAPIEventHandler) {
        // If the app id is still unset, api stays null, and the null-pointer exception from api!!
        // is caught and printed, so the intent is dropped.
        if (!isInit) {
            initApi(context)
        }
        try {
            api!!.handleIntent(intent, handler)
        } catch (e: KotlinNullPointerException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

}
