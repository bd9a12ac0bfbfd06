/*
 * Hosts the phone-number entry screen that requests a verification code and then forwards to the
 * code screen. The activity binds LoginVerityPhoneViewModel, feeds it the country code from the
 * phone input view, an intent extra or the country picker, and lets a debounced button call
 * getVerifyCode. The type extra is passed to the view model in initData; message 1 from the view
 * model opens the code screen with type 3, message 2 opens it with type 6 for a result, and an OK
 * result from that screen closes this one.
 */
package com.nortevik.component.account.ui.verity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.databinding.LoginActivityVerityPhoneBinding
import com.nortevik.component.account.ui.login.SelectCountryActivity
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper
import kotlinx.android.synthetic.main.login_activity_verity_phone.*

class LoginVerityPhoneActivity : BaseMvvmActivity<LoginActivityVerityPhoneBinding, LoginVerityPhoneViewModel>() {

    override fun layoutId(): Int {
        return R.layout.login_activity_verity_phone
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): LoginVerityPhoneViewModel {
        return ViewModelProvider(activity).get(
            LoginVerityPhoneViewModel::class.java
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Debouncing keeps rapid taps from sending several code requests.
        ClickUtils.applyGlobalDebouncing(btn_get_code) { viewModel.getVerifyCode() }
        phoneEditView.phoneCodeListener = View.OnClickListener {
            // Request code 1000 is matched in onActivityResult to read the picked country.
            ActivityUtils.startActivityForResult(this, SelectCountryActivity::class.java, 1000)
        }
        // Seeds the view model with the input view's current code, so a country code is set even
        // if the user never opens the picker.
        viewModel.countryCode.set(phoneEditView.getPhoneCode())
    }

    override fun initData() {
        super.initData()
        // A missing type defaults to 3, and only type 3 prefills from the extras; an empty country
        // code keeps the input view's own code while the phone number is always applied.
        val type: Int = intent.getIntExtra("verity_phone_type", 3)
        viewModel.initData(type)
        if (type == 3) {
            val countryCode = intent.getStringExtra("country_code") ?: ""
            val phoneNumber = intent.getStringExtra("phone_number") ?: ""
            if (countryCode.isNotEmpty()) {
                viewModel.countryCode.set(countryCode)
                phoneEditView.setPhoneCode(countryCode)
            }
            viewModel.phone.set(phoneNumber)
            phoneEditView.setPhoneNumber(phoneNumber)
        }
        phoneEditView.editView?.requestFocus()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {//获取验证码成功，进入验证码验证页面
                // Opens the code screen as type 3 with the view model's number, and this screen
                // stays open behind it.
                LoginVerityCodeActivity.start(this, 3, viewModel.countryCode.get(), viewModel.phone.get())
            }
            2 -> {
                val countryCode = viewModel.countryCode.get()
                val phone = viewModel.phone.get()
                // Request code 2000 lets onActivityResult finish this screen once the code screen
                // returns RESULT_OK.
                LoginVerityCodeActivity.startForResult(this, 6, countryCode, phone, 2000)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    if (data != null) {
                        val countryCode = data.getStringExtra("country_code")
                        if (countryCode != null) {
                            viewModel.countryCode.set(countryCode)
                            phoneEditView.setPhoneCode(countryCode)
                            // Re-runs the view model's input check so it takes the newly picked
                            // country code into account.
                            viewModel.checkInput()
                        }
                    }
                }
                2000 -> {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Country code and phone number go into the intent only for type 3, matching initData,
         * which reads them only for that type.
         */
        fun start(context: Context, type: Int, countryCode: String = "", phoneNumber: String = "") {
            val intent = Intent(context, LoginVerityPhoneActivity::class.java)
            intent.putExtra("verity_phone_type", type)
            if (type == 3) {
                intent.putExtra("country_code", countryCode)
                intent.putExtra("phone_number", phoneNumber)
            }
            context.startActivity(intent)
        }
    }

}
