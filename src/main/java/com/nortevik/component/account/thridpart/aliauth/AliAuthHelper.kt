/*
 * Runs one-tap phone-number login through the gateway SDK's PhoneNumberAuthHelper as a single
 * shared object. setAliAuthKey must come first. getLoginToken then applies a BaseAliAuthConfig's
 * UI and listeners, stores that config and starts the request. BaseListener parses each SDK result
 * into TokenRet and posts the matching config callback to the main thread. The request and the
 * listener share config and isAuthViewShowed.
 */
package com.nortevik.component.account.thridpart.aliauth

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.blankj.utilcode.util.Utils
import com.nortevik.loghelper.LogHelper
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

//阿里云认证帮助类
object AliAuthHelper {
    //认证页面是否已经显示了
    var isAuthViewShowed = false
    //阿里云认证的key
    private var aliAuthKey: String? = null
    /**
     * Active config that receives the callbacks; getLoginToken sets it, and it becomes null after
     * onAuthSuccess or onAuthFailed has run.
     */
    var config: BaseAliAuthConfig? = null
    //运行主线程的handler
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    //auth认证帮助类
    val mAlicomAuthHelper: PhoneNumberAuthHelper by lazy {
        PhoneNumberAuthHelper.getInstance(Utils.getApp(), mTokenListener)
    }
    //用于ali auth监听消息并回调给相应的config
    private val mTokenListener = BaseListener()

    /**
     * Runs after mTokenListener is initialized, so forcing the lazy helper here passes it a
     * non-null listener; moving this block above that field would break that.
     */
    init {
        //设置认证监听
        mAlicomAuthHelper.setAuthListener(mTokenListener)
        //设置debug模式
        mAlicomAuthHelper.setLoggerEnable(true)
    }

    //设置阿里云的key
    fun setAliAuthKey(key: String) {
        this.aliAuthKey = key
        //通过传入秘钥初始化认证信息
        mAlicomAuthHelper.setAuthSDKInfo(aliAuthKey)
    }

    fun initConfig(config: BaseAliAuthConfig) {
        //设置授权页点击事件监听器
        mAlicomAuthHelper.setUIClickListener(config.createUIClickListener())
        //设置认证页面UI
        mAlicomAuthHelper.setAuthUIConfig(config.createAuthUIConfig())
        //先移除，再添加自定义授权控件，防止多次加载叠加
        mAlicomAuthHelper.removeAuthRegisterXmlConfig()
        //添加自定义授权控件
        mAlicomAuthHelper.addAuthRegisterXmlConfig(config.createAuthRegisterXmlConfig())
    }
    /**
     * 获取登陆认证
     * @param config 登录认证配置
     */
    fun getLoginToken(config: BaseAliAuthConfig) {
        LogHelper.d("getLoginToken")
        // Auth info is only handed to the SDK in setAliAuthKey, so without a key the request stops
        // here.
        if (null == aliAuthKey) {
            LogHelper.e("you should set authKey first!")
            return
        }
        //调用check接口检查环境
        mAlicomAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        // The config is applied and stored, and isAuthViewShowed is reset, before the request
        // starts, so the listener sees this request's config and flag.
        initConfig(config)
        this.config = config
        //记录当前是否展示了认证页
        isAuthViewShowed = false
        //调用一键登录接口
        mAlicomAuthHelper.getLoginToken(Utils.getApp(), 5000)
    }

    class BaseListener : TokenResultListener {
        @SuppressLint("CheckResult")
        override fun onTokenSuccess(s: String?) {
            LogHelper.d("onTokenSuccess ret = $s")
            val tokenRet: TokenRet? = try {
                JSON.parseObject(s, TokenRet::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            if (tokenRet != null) {
                when (tokenRet.code) {
                    //拉起认证成功
                    "600001" -> {
                        // Marks the page as shown, so a later failure gets the in-page message
                        // from getErrorMessage.
                        isAuthViewShowed = true
                        mainHandler.post {
                            config?.onStartAuthUISuccess(s)
                        }
                    }
                    //获取token成功
                    "600000" -> {
                        // The config is cleared inside the posted block, after its callback runs;
                        // quitLoginPage runs at once on the listener's thread.
                        mainHandler.post {
                            config?.onAuthSuccess(tokenRet.token)
                            config = null
                        }
                        mAlicomAuthHelper.quitLoginPage()
                    }
                }
            }
        }

        override fun onTokenFailed(p0: String?) {
            // The loading view is hidden and the page is closed before parsing, whatever the
            // result is.
            mAlicomAuthHelper.hideLoginLoading()
            LogHelper.d("onTokenFailed p0 = $p0")
            mAlicomAuthHelper.quitLoginPage()
            val tokenRet: TokenRet? = try {
                JSON.parseObject(p0, TokenRet::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            // Any code containing 6000, for example 600011, reports a failure; other parsed codes
            // are only logged and leave config set.
            if (tokenRet != null) {
                //返回错误码6000 则表示获取token失败。已经拉起页面，则为已授权页失败
                if (tokenRet.code.contains("6000")) {
                    mainHandler.post {
                        config?.let {
                            it.onAuthFailed(it.getErrorMessage(isAuthViewShowed))
                            config = null
                        }
                    }
                }
            } else {
                // A result that cannot be parsed is still reported as a failure.
                mainHandler.post {
                    config?.let {
                        it.onAuthFailed(it.getErrorMessage(isAuthViewShowed))
                        config = null
                    }
                }
            }
        }
    }
}
