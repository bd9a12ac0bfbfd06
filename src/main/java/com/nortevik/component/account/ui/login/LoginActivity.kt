/*
 * Drives the login screen: a one-tap quick login through AliAuthHelper, plus phone, password,
 * WeChat and QQ routes, each of the latter four gated by checkLoginEnable on the view model's
 * terms-and-policy agreement. Passing that gate, or starting quick login, calls initSDK, which
 * initializes the host's third-party SDKs once per activity instance. Each login route shows the
 * view model's loading indicator before handing off and dismisses it from its result callbacks.
 * Intent extras read in initData can open a token-expired dialog and an automatic quick login,
 * which yields to a pending app upgrade dialog.
 */
package com.nortevik.component.account.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.account.AccountManager
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.ThirdPartLoginManger
import com.nortevik.component.account.databinding.LoginActivityLoginBinding
import com.nortevik.component.account.thridpart.aliauth.AliAuthHelper
import com.nortevik.component.account.thridpart.aliauth.AliAuthLoginConfig
import com.nortevik.componenthub.comp.hostApp.IHostConfigProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.tencent.TencentHelper
import com.nortevik.vesyncbase.upgrade.AppUpgradeManager
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.MelranixActivityUtils
import com.nortevik.vesyncbase.utils.createTranslationXShakeByPropertyAnim
import com.nortevik.vesyncbase.utils.makeLinks
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.tencent.tauth.Tencent

class LoginActivity : BaseMvvmActivity<LoginActivityLoginBinding, LoginViewModel>() {

    /**
     * Resolved through ARouter when the activity is constructed; only initSDK uses it.
     */
    val iHostConfigProvider: IHostConfigProvider = ARouter.getInstance().navigation(IHostConfigProvider::class.java)

    override fun layoutId(): Int = R.layout.login_activity_login

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): LoginViewModel =
        ViewModelProvider(activity).get(LoginViewModel::class.java)


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0F)
        SystemBarHelper.setStatusBarDarkMode(this, false)
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatButton>(R.id.btn_quick_login)) {
            //快速登录
            showQuickLoginDialog()
        }
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_login_by_phone)) {
            //账号登录
            if (checkLoginEnable()) {
                ActivityUtils.startActivity(LoginByPhoneActivity::class.java)
            }
        }
        // Tapping the surrounding row forwards a click to the checkbox, so the whole row toggles
        // agreement just as a direct tap on the box does.
        ClickUtils.applyGlobalDebouncing(findViewById<LinearLayout>(R.id.fl_check_box)) {
            val cb: AppCompatCheckBox = findViewById(R.id.cb_term_and_policy)
            cb.performClick()
        }

        //用户协议、隐私政策初始化处理
        val termTitle: String = getString(R.string.login_term)
        val policyTitle: String = getString(R.string.login_policy)
        val termLeft: String = getString(R.string.login_term_brackets)
        val policyLeft: String = getString(R.string.login_policy_brackets)
        val textView = findViewById<AppCompatTextView>(R.id.tv_term_and_policy)
        // Each bracketed string is paired with a listener that opens the matching page under the
        // plain title; the links are drawn without underlines.
        textView.makeLinks(arrayOf(Pair(termLeft, TermOfUserClickListener(termTitle)),
            Pair(policyLeft, PrivacyPolicyClickListener(policyTitle))), isUnderlineText = false)
        otherWayLoginInit()
    }


    /**
     * Agreement also triggers initSDK, so this path initializes the third-party SDKs only once
     * agreement is given; without it, the agreement row shakes, a toast asks for agreement and the
     * caller gets false.
     */
    fun checkLoginEnable(): Boolean {
        val isAgreed: Boolean = viewModel.isAgreedTermAndPolicy.get()
        return if (isAgreed) {
            initSDK()
            true
        } else {
            shakeTermAndPrivacyView()
            CustomToastUtil.showShort(R.string.login_agree_term_policy_first)
            false
        }
    }

    fun shakeTermAndPrivacyView() {
        val view = findViewById<LinearLayout>(R.id.ll_term_and_policy)
        createTranslationXShakeByPropertyAnim(view, 15f, 500).start()
    }

    /**
     * True when the upgrade dialog is already showing, or when cached upgrade info exists for
     * exactly the running version name and AppUpgradeManager says it must show. No cache, or a
     * cache recorded for a different version, gives false.
     */
    fun checkUpgradeDialogNeedShow():Boolean{
        if (AppUpgradeManager.isAppUpgradeDialogShow()) return true
        val appUpgradeInfo = AppUpgradeManager.repository.getAppUpgradeInfoForCache()
        LogHelper.d("checkUpgradeDialogNeedShow appUpgradeInfo = $appUpgradeInfo")
        if (appUpgradeInfo == null || AppUtils.getAppVersionName() != appUpgradeInfo.appVersion){
            return false
        }
        return AppUpgradeManager.isNeedShowUpgradeDialog(appUpgradeInfo.appUpgradeResponse)
    }

    /**
     * isAutoShow is true only when called from initData; then quick login is skipped if an upgrade
     * dialog is or should be showing, and auth failures stay silent. A manual tap always proceeds,
     * the upgrade check only being logged. Agreement is not checked here; initSDK is called
     * directly.
     */
    @SuppressLint("CheckResult")
    fun showQuickLoginDialog(isAutoShow: Boolean = false) {
        val checkUpgradeDialogNeedShow = checkUpgradeDialogNeedShow()
        LogHelper.d("isAutoShow = $isAutoShow isShowed = $checkUpgradeDialogNeedShow")
        if (isAutoShow && checkUpgradeDialogNeedShow){
            return
        }
        initSDK()
        viewModel.showLoading()
        // The loading shown just before covers the wait until the auth UI appears and is dismissed
        // there; onAuthSuccess shows it again for the token exchange.
        AliAuthHelper.getLoginToken(object : AliAuthLoginConfig() {
            override fun onStartAuthUISuccess(code: String?) {
                viewModel.dismissLoading()
            }

            override fun onAuthSuccess(token: String) {
                LogHelper.d("onTokenSuccess")
                viewModel.showLoading()
                // doFinally dismisses the loading on both success and error; the success handler
                // is empty, while errors are logged and passed to handleError.
                AccountManager.quickLogin(token).doFinally {
                    viewModel.dismissLoading()
                }.subscribe({
                }) {
                    LogHelper.d("error it = $it")
                    viewModel.handleError(it)
                }
            }

            override fun onAuthFailed(code: String) {
                LogHelper.v("LoginActivity", "onAuthFailed ret = $code")
                viewModel.dismissLoading()
                // Failures of an automatic show only clear the loading; the toast appears only for
                // a user-initiated attempt.
                if (isAutoShow.not()) {
                    viewModel.showToast(code ?: StringUtils.getString(R.string.common_un_know_error))
                }
            }
        })
    }

    /**
     * The two extras are checked independently, so both can apply: the token-expired dialog is
     * requested first, then the automatic quick login.
     */
    override fun initData() {
        super.initData()
        intent.extras?.let {
            if (it.getBoolean("is_token_expired", false)) {
                showTokenExpiredDialog()
            }
            if (it.getBoolean("auto_show_quick_login_dialog", false)) {
                showQuickLoginDialog(true)
            }
        }
    }

    fun showTokenExpiredDialog() {
        // A tap outside does not close it; the confirm button does.
        IOSMsgDialog.init(supportFragmentManager).setTitle(StringUtils.getString(R.string.login_login_token_expired))
            .setPositiveButton(StringUtils.getString(R.string.common_confirm)).setCancelableOutside(false).show()
    }

    /**
     * Binds the WeChat, QQ and password entries; each runs only after checkLoginEnable passes,
     * which initializes the SDKs first.
     */
    fun otherWayLoginInit() {
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.tv_wechat)) {
            //微信登录
            if (checkLoginEnable()) {
                weChatLogin()
            }
        }
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.tv_qq)) {
            //QQ登录
            if (checkLoginEnable()) {
                qqLogin()
            }
        }
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.tv_pwd)) {
            //品牌账号
            if (checkLoginEnable()) {
                MelranixActivityUtils.startActivity(LoginByPwdActivity::class.java)
            }
        }
    }

    /**
     * The loading shown here is dismissed by every callback except onAuthSuccess, which does
     * nothing; onLoginFail also routes the error to handleError. On auth failure the dismissal is
     * posted 200 ms later on the WeChat icon view.
     */
    fun weChatLogin() {
        viewModel.showLoading()
        ThirdPartLoginManger.weChatLogin(this, object : ThirdPartLoginManger.ThirdPartLoginCallback {
            override fun onAuthSuccess(authCode: String) {
            }

            override fun onAuthFail(errorCode: Int, errorMsg: String) {
                LogHelper.v("LoginActivity", "onAuthFail errorMsg = $errorMsg")
                findViewById<ImageView>(R.id.tv_wechat).postDelayed({
                    viewModel.dismissLoading()
                }, 200)
            }

            override fun onLoginSuccess() {
                viewModel.dismissLoading()
            }

            override fun onLoginFail(error: Throwable) {
                viewModel.dismissLoading()
                viewModel.handleError(error)
            }

            override fun onBindPhoneProcessStart() {
                viewModel.dismissLoading()
            }

        })
    }

    /**
     * Same flow as weChatLogin, with the delayed dismissal posted on the QQ icon; the QQ result
     * reaches the SDK through onActivityResult.
     */
    fun qqLogin() {
        viewModel.showLoading()
        ThirdPartLoginManger.qqLogin(this, object : ThirdPartLoginManger.ThirdPartLoginCallback {
            override fun onAuthSuccess(authCode: String) {
            }

            override fun onAuthFail(errorCode: Int, errorMsg: String) {
                LogHelper.v("LoginActivity", "onAuthFail errorMsg = $errorMsg")
                findViewById<ImageView>(R.id.tv_qq).postDelayed({
                    viewModel.dismissLoading()
                }, 200)
            }

            override fun onLoginSuccess() {
                viewModel.dismissLoading()
            }

            override fun onLoginFail(error: Throwable) {
                viewModel.dismissLoading()
                viewModel.handleError(error)
            }

            override fun onBindPhoneProcessStart() {
                viewModel.dismissLoading()
            }

        })
    }

    /**
     * Instance field, so a recreated activity starts at false and initSDK calls initThirdPartySDK
     * again.
     */
    var isInitThirdPartySDK = false

    /**
     * Repeated gate passes, such as tapping WeChat then QQ, call initThirdPartySDK only once; the
     * flag is set after the call, so if that call throws, the next attempt retries.
     */
    fun initSDK() {
        if (isInitThirdPartySDK) return
        iHostConfigProvider.initThirdPartySDK(application)
        isInitThirdPartySDK = true
    }

    /**
     * Only the QQ request code is forwarded to Tencent with TencentHelper.loginListener; every
     * result, that one included, still goes to super afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogHelper.d("-->onActivityResult $requestCode resultCode=$resultCode")
        // Request code used by the Tencent (QQ) login flow
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, TencentHelper.loginListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
