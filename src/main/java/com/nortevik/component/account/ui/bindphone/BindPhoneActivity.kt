/*
 * Binds a phone number to an account that signed in through a third-party login. The launch intent
 * carries the login type and third-party account id, which are copied into the view model. The
 * number is then checked either from what the user typed or from a one-tap auth token. The view
 * model replies through handleEvent: code 1 opens the verification-code page, and codes 2 and 3
 * show a confirm dialog. The result of the country picker updates both the view model and the
 * phone field, then input is checked again.
 */
package com.nortevik.component.account.ui.bindphone

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.databinding.LoginActivityBindPhoneBinding
import com.nortevik.component.account.thridpart.aliauth.AliAuthBindConfig
import com.nortevik.component.account.thridpart.aliauth.AliAuthHelper
import com.nortevik.component.account.ui.login.SelectCountryActivity
import com.nortevik.component.account.ui.verity.LoginVerityCodeActivity
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.login_activity_bind_phone.*

class BindPhoneActivity : BaseMvvmActivity<LoginActivityBindPhoneBinding, BindPhoneViewModel>() {

    companion object {
        /**
         * isAutoShow defaults to true here. initData reads the same extra with a default of false,
         * so only launches made without this helper skip the auto dialog.
         */
        fun start(context: Context, type: String, thirdPartAccountId: String, isAutoShow: Boolean = true) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("key_oauth_type", type)
            intent.putExtra("key_third_id", thirdPartAccountId)
            intent.putExtra("key_auto_show", isAutoShow)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.login_activity_bind_phone

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): BindPhoneViewModel =
        ViewModelProvider(activity).get(BindPhoneViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // The typed-number path calls checkAccountExist without a token. The quick-bind path
        // passes the auth token instead.
        ClickUtils.applyGlobalDebouncing(btn_get_code) {
            LogHelper.d("phone = ${viewModel.phone.get()}")
            viewModel.checkAccountExist()
        }

        ClickUtils.applyGlobalDebouncing(tv_quick_bind) {
            showQuickBindDialog()
        }

        // Request code 1000 must match the check in onActivityResult, or the picked country is
        // ignored.
        phoneEditView.phoneCodeListener = View.OnClickListener {
            ActivityUtils.startActivityForResult(this, SelectCountryActivity::class.java, 1000)
        }
        // Seeds the view model from the field's current code, so a country code exists before the
        // user ever opens the picker.
        viewModel.countryCode.set(this.phoneEditView.getPhoneCode())
        this.phoneEditView.editView?.requestFocus()
    }

    override fun initData() {
        super.initData()
        viewModel.oauthType = intent.getStringExtra("key_oauth_type") ?: ""
        viewModel.thirdPartAccountId = intent.getStringExtra("key_third_id") ?: ""

        // A missing extra reads as false, so the quick-bind dialog never opens on its own unless
        // the launch asked for it.
        val isAutoShow = intent.getBooleanExtra("key_auto_show", false)
        if (isAutoShow) {
            showQuickBindDialog(true)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // open the verification code page
            1 -> {
                LoginVerityCodeActivity.start(this,
                    7,
                    viewModel.countryCode.get(),
                    viewModel.phone.get(),
                    viewModel.oauthType,
                    viewModel.thirdPartAccountId)
            }
            // phone already bound
            2 -> {
                // The safe cast gives null when obj is not a ThirdBindRequest. The dialog's
                // positive button then falls back to getVerifyCode.
                showPhoneBoundDialog(msg.obj as? BindPhoneViewModel.ThirdBindRequest)
            }
            // third-party account already bound
            3 -> {
                showThirdPartBindDialog(msg.obj as? BindPhoneViewModel.ThirdBindRequest)
            }
        }
    }

    fun showQuickBindDialog(isAutoShow: Boolean = false) {
        // Loading is dismissed on auth failure or once the auth UI has started. On token success
        // it stays up while checkAccountExist runs.
        viewModel.showLoading()
        AliAuthHelper.getLoginToken(object : AliAuthBindConfig() {
            @SuppressLint("CheckResult")
            override fun onAuthSuccess(token: String) {
                LogHelper.d("onTokenSuccess")
                viewModel.checkAccountExist(token)
            }

            override fun onAuthFailed(errorMsg: String) {
                LogHelper.d("onTokenFailed errorMsg = $errorMsg")
                viewModel.dismissLoading()
                // A failed automatic attempt stays silent, so opening the screen does not greet
                // the user with an error toast. Only a tap on quick bind reports it.
                if (!isAutoShow) {
                    viewModel.showToast(errorMsg ?: StringUtils.getString(R.string.common_un_know_error))
                }
            }

            override fun onStartAuthUISuccess(ret: String?) {
                LogHelper.d("onStartAuthUISuccess ret = $ret")
                viewModel.dismissLoading()
            }

        })
    }

    // Negative clears the phone so another number can be entered. Positive binds at once with the
    // request's data when one was sent, otherwise it requests a verification code for the typed
    // number.
    fun showPhoneBoundDialog(request: BindPhoneViewModel.ThirdBindRequest?) {
        IOSMsgDialog.init(supportFragmentManager)
            .apply {
                setTitle(getDialogTitle())
                setNegativeButton(StringUtils.getString(R.string.login_phone_bound_other)) {
                    viewModel.phone.set("")
                }
                setPositiveButton(StringUtils.getString(R.string.common_bind)) {
                    if (request != null) {
                        viewModel.thirdPartLoginAndBindPhone(request.countryCode,
                            request.phoneNumber,
                            request.thirdPartyAccountID,
                            request.accessToken)
                    } else {
                        viewModel.getVerifyCode()
                    }
                }
            }.show()
    }

    // Behaves the same as showPhoneBoundDialog. Only the event code that opens it differs.
    fun showThirdPartBindDialog(request: BindPhoneViewModel.ThirdBindRequest?) {
        IOSMsgDialog.init(supportFragmentManager)
            .apply {
                setTitle(getDialogTitle())
                setNegativeButton(StringUtils.getString(R.string.login_phone_bound_other)) {
                    viewModel.phone.set("")
                }
                setPositiveButton(StringUtils.getString(R.string.common_bind)) {
                    if (request != null) {
                        viewModel.thirdPartLoginAndBindPhone(request.countryCode,
                            request.phoneNumber,
                            request.thirdPartyAccountID,
                            request.accessToken)
                    } else {
                        viewModel.getVerifyCode()
                    }
                }
            }.show()
    }

    fun getDialogTitle(): String {
        // Any type other than "QQ", including an empty one from a missing extra, gets the WeChat
        // title.
        val title = when (viewModel.oauthType) {
            "WeChat" -> StringUtils.getString(R.string.login_phone_wechat_bound_title)
            "QQ" -> StringUtils.getString(R.string.login_phone_qq_bound_title)
            else -> StringUtils.getString(R.string.login_phone_wechat_bound_title)
        }
        return title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or another request code leaves the state unchanged. A missing
        // country_code extra also skips the update.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            data?.getStringExtra("country_code")?.let {
                viewModel.countryCode.set(it)
                this.phoneEditView.setPhoneCode(it)
                // The country code affects whether the number is valid, so input is checked again
                // after it changes.
                viewModel.checkInput()
            }
        }
    }
}
