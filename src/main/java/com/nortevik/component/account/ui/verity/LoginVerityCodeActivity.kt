/*
 * Shows the verification-code step of a login flow. The companion start functions pass the login
 * type, country code and phone number as extras, plus an oauth type and third-party id in one
 * overload. initData reads them back under the same keys and hands them to viewModel.initTitle.
 * initView wires the toolbar, the resend button and the code view, whose completed input goes to
 * verifyCodeDoNext. The view model reports outcomes as messages, and handleEvent turns each
 * message code into navigation.
 */
package com.nortevik.component.account.ui.verity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.databinding.LoginActivityVerityCodeBinding
import com.nortevik.component.account.ui.password.SetPasswordActivity
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncwidget.verifycode.VerificationCodeView
import kotlinx.android.synthetic.main.login_activity_verity_code.*

class LoginVerityCodeActivity :
    BaseMvvmActivity<LoginActivityVerityCodeBinding, LoginVerityCodeViewModel>() {

    companion object {
        fun start(context: Context, loginType: Int, countryCode: String?, phoneNumber: String?) {
            val intent = Intent(context, LoginVerityCodeActivity::class.java)
            intent.putExtra("login_type", loginType)
            intent.putExtra("country_code", countryCode)
            intent.putExtra("phone_number", phoneNumber)
            context.startActivity(intent)
        }

        /**
         * Only this variant lets the caller receive the RESULT_OK that message code 3 sets.
         */
        fun startForResult(
            context: Activity,
            loginType: Int,
            countryCode: String?,
            phoneNumber: String?,
            requestCode: Int
        ) {
            val intent = Intent(context, LoginVerityCodeActivity::class.java)
            intent.putExtra("login_type", loginType)
            intent.putExtra("country_code", countryCode)
            intent.putExtra("phone_number", phoneNumber)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * The other two starters never add oauth_type or third_party_id, so initData reads null
         * for both.
         */
        fun start(
            context: Context,
            loginType: Int,
            countryCode: String?,
            phoneNumber: String?,
            oauthType: String,
            thirdPartId: String
        ) {
            val intent = Intent(context, LoginVerityCodeActivity::class.java)
            intent.putExtra("login_type", loginType)
            intent.putExtra("country_code", countryCode)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("oauth_type", oauthType)
            intent.putExtra("third_party_id", thirdPartId)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.login_activity_verity_code
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): LoginVerityCodeViewModel {
        return ViewModelProvider(this).get(LoginVerityCodeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Requests a new code through the view model; the countdown for the code runs in the view
        // model as well.
        tv_get_verity_code.setOnClickListener { viewModel.getVerifyCode() }
        // Only onComplete acts, passing the whole entered code on; text changes and error
        // dismissal are ignored.
        verity_code.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onComplete(view: View, content: String) {
                viewModel.verifyCodeDoNext(content)
            }

            override fun onTextChange(view: View, content: String?) {
            }

            override fun dismissError() {

            }
        })
        verity_code.autoShowKeyboard()
        // The countdown starts as soon as the view is set up, without waiting for a tap on
        // tv_get_verity_code.
        viewModel.startCountDownTimer()
    }

    override fun initData() {
        super.initData()
        val loginType =
            intent.getIntExtra("login_type", 1)
        val countryCode = intent.getStringExtra("country_code")
        val phoneNumber = intent.getStringExtra("phone_number")
        val oauthType = intent.getStringExtra("oauth_type")
        val thirdPartyId = intent.getStringExtra("third_party_id")
        viewModel.initTitle(loginType, countryCode, phoneNumber, oauthType, thirdPartyId)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
                // The login type comes from the message's arg1, not from the intent extra. The
                // view model's countryCode, phoneNumber and verityCode must be non-null here, or
                // the non-null assertions throw.
                val loginType = msg.arg1
                SetPasswordActivity.start(
                    this,
                    loginType,
                    viewModel.countryCode!!,
                    viewModel.phoneNumber!!,
                    viewModel.verityCode!!
                )
                finish()
            }
            2 -> {
                // Sends the user to phone verification with type 4 and closes this screen.
                LoginVerityPhoneActivity.start(this, 4)
                finish()
            }
            3 -> {
                // Reaches the caller only when it was started with startForResult.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
