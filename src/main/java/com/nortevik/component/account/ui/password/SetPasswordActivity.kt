/*
 * Screen where the user sets a password for a phone number, opened through start with a type,
 * country code, phone number and verification code as extras. initData copies these extras into
 * SetPasswordViewModel. Type 1 marks the registration flow, which removes the toolbar navigation
 * icon and ignores the back key. initView connects the clear, submit and right-side buttons to the
 * view model and limits the password field with PassWordInputFilter and a 20-character cap. It
 * also registers a callback that reruns checkInput on each password change, and onDestroy removes
 * that callback again.
 */
package com.nortevik.component.account.ui.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.databinding.LoginActivitySetPasswordBinding
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.editInputFilter.PassWordInputFilter
import kotlinx.android.synthetic.main.login_activity_set_password.*

class SetPasswordActivity : BaseMvvmActivity<LoginActivitySetPasswordBinding, SetPasswordViewModel>() {
    override fun layoutId() = R.layout.login_activity_set_password

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): SetPasswordViewModel {
        return ViewModelProvider(this).get(SetPasswordViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        // Defaults to 3 when the extra is absent; only type 1 gets special handling on this
        // screen.
        viewModel!!.setPwdType = intent.getIntExtra("set_pwd_type", 3)
        viewModel!!.isFromRegister.set(viewModel!!.setPwdType == 1)
        // getStringExtra returns null when the extra is missing, so these view model fields can be
        // null.
        viewModel!!.countryCode = intent.getStringExtra("country_code")
        viewModel!!.phoneNumber = intent.getStringExtra("phone_number")
        viewModel!!.verityCode = intent.getStringExtra("verify_code")
        if (viewModel!!.isFromRegister.get()) {
            toolbar.navigationIcon = null
        }
        LogHelper.d(" countryCode = ${viewModel!!.countryCode}  phoneNumber = ${viewModel!!.phoneNumber}")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        tv_right.setOnClickListener {
            // This finishes the login process without setting a password.
            viewModel!!.loginProcessFinish()
        }
        iv_password_clear.setOnClickListener {
            viewModel!!.password.set("")
        }

        // The view model survives configuration changes while this activity does not, so this
        // registration is undone in onDestroy to stop the view model from holding the destroyed
        // activity.
        viewModel!!.password.addOnPropertyChangedCallback(passwordCallback)

        sign_in_submit.setOnClickListener {
            viewModel!!.changePassWord()
        }

        // Assigning filters replaces any filters declared in the layout, so the 20-character cap
        // here is the only length limit.
        input_password.filters = arrayOf( PassWordInputFilter(),InputFilter.LengthFilter(20))
        input_password.requestFocus()
    }

    // The callback reads viewModel only when it fires, so creating it while the activity is
    // constructed is fine even before the view model exists.
    private val passwordCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            viewModel!!.checkInput()
        }
    }

    override fun onDestroy() {
        // Safe calls keep this from throwing if the view model was never created.
        viewModel?.password?.removeOnPropertyChangedCallback(passwordCallback)
        super.onDestroy()
    }

    companion object {
        /**
         * These extra keys must match the keys read back in initData.
         */
        fun start(context: Context, setPwdType: Int, countryCode: String, phoneNumber: String, verityCode: String) {
            val intent = Intent(context, SetPasswordActivity::class.java)
            intent.putExtra("set_pwd_type", setPwdType)
            intent.putExtra("country_code", countryCode)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("verify_code", verityCode)
            context.startActivity(intent)
        }
    }

    // registration flow must not be left via back
    override fun onBackPressed() {
        // Returning before super consumes the back press, so the activity stays open for the
        // registration flow.
        if (viewModel!!.isFromRegister.get()) {
            return
        }

        super.onBackPressed()
    }
}
