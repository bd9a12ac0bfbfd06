/*
 * Lets a user report a device error by sending a contact address along with the error code, config
 * model and cid given to start. start packs those three strings into intent extras, and initParam
 * reads them back. initView fills the contact field from the account and wires the toolbar, clear
 * and submit buttons. Submit is enabled only while the field holds a valid phone number or email.
 * The report itself goes through FeedbackDeviceErrViewModel.
 */
package com.nortevik.vesyncbase.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.BR
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.databinding.ActivityFeedbackErrBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.checkPhoneNumberValid
import kotlinx.android.synthetic.main.activity_feedback_err.*

class FeedbackDeviceErrActivity :
    BaseMvvmActivity<ActivityFeedbackErrBinding, FeedbackDeviceErrViewModel>() {
    // Filled from the intent extras in initParam; stays null if the extra is absent.
    private var errorCode: String? = null
    private var configModel: String? = null
    private var cid: String? = null

    companion object {
        /**
         * The bundle keys written here must match the names initParam reads.
         */
        fun start(context: Context, errorCode: String, configModel: String, cid: String) {
            val bundle = Bundle().apply {
                putString("errorCode", errorCode)
                putString("configModel", configModel)
                putString("cid", cid)
            }
            val intent = Intent(context, FeedbackDeviceErrActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_feedback_err
    }

    override fun initVariableId(): Int {
        return BR.feedbackErr
    }

    override fun createViewModel(activity: FragmentActivity): FeedbackDeviceErrViewModel {
        return ViewModelProvider(this).get(FeedbackDeviceErrViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()

        errorCode = intent.extras?.getString("errorCode")
        configModel = intent.extras?.getString("configModel")
        cid = intent.extras?.getString("cid")
    }

    var nickName: String? = null
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)

        toolbar.setNavigationOnClickListener {
            finish()
        }

        // The account provider is looked up by interface through ARouter. If it or its account
        // info is absent, the field stays empty and nickName stays null.
        val userApi = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        if (userApi?.getAccountInfo() != null) {
            //设置邮箱
            val accountId = userApi.getAccountInfo()!!.userInfo.phoneNumber
            nickName = userApi.getAccountInfo()!!.userInfo.nickName
            et_feedback_my_email.setText(accountId)
        }

        // All three extras are asserted non-null here, so the screen needs them all before a
        // submit; a missing nick name is sent as empty. The same trimmed field text is sent as
        // both feedbackEmail and userEmail.
        bt_commmit.setOnClickListener {
            viewModel.feedbackDeviceErr(
                errorCode!!,
                et_feedback_my_email.text.toString().trim(),
                cid!!,
                configModel!!,
                nickName ?: "",
                et_feedback_my_email.text.toString().trim()
            )
        }

        // Clearing the text fires the watcher, which then disables submit.
        iv_feedback_my_email_clear.setOnClickListener {
            et_feedback_my_email.setText("")
        }

        // The watcher is attached after the prefill above, so the prefilled value does not pass
        // through checkEnable. The button keeps its layout state until the text first changes.
        et_feedback_my_email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
    }

    // Empty or whitespace-only text disables submit. Otherwise the trimmed text enables it if it
    // passes either checkPhoneNumberValid or RegexUtils.isEmail; text that fails both, such as
    // "abc", disables it.
    fun checkEnable() {
        val content = et_feedback_my_email.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            bt_commmit.isEnabled = false
        } else {
            val isPhone = content.checkPhoneNumberValid()
            val isEmail = RegexUtils.isEmail(content)
            bt_commmit.isEnabled = isPhone || isEmail
        }
    }
}
