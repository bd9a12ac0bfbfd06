/*
 * Shows the delete-account screen and, when its delete button is tapped, asks
 * DeleteAccountViewModel to request a verify code. When a Message with code 1 reaches handleEvent,
 * it opens LoginVerityCodeActivity with the signed-in user's country code and phone number. The
 * layout is bound to the view model through BR.viewModel.
 */
package com.nortevik.component.account.ui.delete

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.databinding.LoginActivityDeleteAccountBinding
import com.nortevik.component.account.ui.verity.LoginVerityCodeActivity
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper

class DeleteAccountActivity : BaseMvvmActivity<LoginActivityDeleteAccountBinding, DeleteAccountViewModel>() {

    override fun layoutId() = R.layout.login_activity_delete_account

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(activity: FragmentActivity) = ViewModelProvider(activity).get(DeleteAccountViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The status bar is made immersive with dark icons, and the toolbar is resized and padded
        // so its content sits below the status bar.
        SystemBarHelper.immersiveStatusBar(window,0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        findViewById<AppCompatButton>(R.id.btn_delete_user).setOnClickListener {
            // Only requests the code; the screen changes later, when the view model posts its
            // success message.
            viewModel.getVerifyCode()
        }

    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // posted by the view model once the verify code request succeeded
            1 -> {
                // Reads the same repository user info the view model sent the code to; if it is
                // now null, no screen opens.
                viewModel.loginRepository.accountInfo?.userInfo?.let {
                    // Launched from the current top activity rather than from this one.
                    LoginVerityCodeActivity.start(ActivityUtils.getTopActivity(),
                            8,
                            it.countryCode,
                            it.phoneNumber)
                }
            }
        }
    }

}
