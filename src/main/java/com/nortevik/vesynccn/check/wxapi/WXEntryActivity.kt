/*
 * Receives WeChat SDK callbacks. Each incoming intent, from onCreate or onNewIntent, is passed to
 * WeChatHelper with this activity as the IWXAPIEventHandler. Both onReq and onResp finish the
 * activity, so it lives only while one callback is handled.
 */
package com.nortevik.vesynccn.check.wxapi

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseActivity
import com.nortevik.vesyncbase.wechat.WeChatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.d("onCreate")
        WeChatHelper.handleIntent(this, getIntent(), this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogHelper.d("onNewIntent intent = " + intent)
        // setIntent keeps getIntent in step with the latest delivery, since an existing instance
        // may be reused.
        setIntent(intent)
        WeChatHelper.handleIntent(this, intent, this)
    }

    override fun onReq(req: BaseReq) {
        LogHelper.d("onReq req = " + req)

        val type = req.type
        when (type) {
            else -> {
            }
        }
        finish()
    }

    // auth call back
    @SuppressLint("CheckResult")
    override fun onResp(resp: BaseResp) {
        LogHelper.d("onResp resp = " + GsonUtils.toJson(resp))
        when (resp.type) {
            // 1: login auth response
            1 -> when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // The cast to SendAuth.Resp relies on type 1 being a login auth response. The
                    // auth code is then forwarded to WeChatHelper.authSuccess.
                    val authResp = resp as SendAuth.Resp
                    LogHelper.d("onResp authResp = " + authResp)
                    val code = authResp.code
                    WeChatHelper.authSuccess(code)
                }
                else -> {
                    // A null errStr is passed on as an empty string.
                    WeChatHelper.authFail(resp.errCode, resp.errStr?: "")
                }
            }
            else -> {
            }
        }
        finish()
    }

}
