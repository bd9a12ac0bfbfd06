/*
 * Drives the phone-number screen for signing in with a verification code. initPhoneEditView fills
 * the view model's phone and country code, either from the extras that start puts in or from the
 * "last_account" preferences, and copies them into phoneEditView. It runs once from initView and
 * again from onNewIntent. Tapping the get-code button asks the view model for a code, and
 * handleEvent opens LoginVerityCodeActivity when the view model reports success. Country selection
 * comes back through onActivityResult under request code 1000, and the same method passes request
 * code 11101 to the Tencent SDK.
 */
package com.nortevik.component.account.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.databinding.LoginActivityByPhoneBinding
import com.nortevik.component.account.ui.verity.LoginVerityCodeActivity
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.tencent.TencentHelper
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.tencent.tauth.Tencent
import kotlinx.android.synthetic.main.login_activity_by_phone.*

class LoginByPhoneActivity : BaseMvvmActivity<LoginActivityByPhoneBinding, LoginByPhoneViewModel>() {


    companion object{
        /**
         * Sets data_from_pre so that initPhoneEditView reads the country code and phone from these
         * extras instead of stored values; there, a null argument becomes an empty string.
         */
        fun start(context: Context,countryCode: String?,phone:String?){
            val intent = Intent(context, LoginByPhoneActivity::class.java).apply {
                putExtra("data_from_pre",true)
                putExtra("country_code",countryCode)
                putExtra("phone_number",phone)
            }
            context.startActivity(intent)
        }
    }


    override fun layoutId() = R.layout.login_activity_by_phone

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): LoginByPhoneViewModel {
        return ViewModelProvider(activity).get(LoginByPhoneViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window,0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        //获取验证码
        ClickUtils.applyGlobalDebouncing(btn_get_code) {
            LogHelper.d("phone = ${viewModel.phone.get()}")
            viewModel.getVerifyCode()
        }
        // The chosen country returns in onActivityResult under request code 1000.
        phoneEditView.phoneCodeListener = View.OnClickListener {
            //区号点击事件
            ActivityUtils.startActivityForResult(this@LoginByPhoneActivity,
                SelectCountryActivity::class.java,1000)
        }
        // The third-party login view gets this same view model instance.
        third_part_view.setViewModel(viewModel)

        //使用密码登录
        tv_login_by_pwd.setOnClickListener {
            // Passes the current entries to the password screen, which reads them through its own
            // data_from_pre extra so nothing has to be retyped.
            LoginByPwdActivity.start(this,viewModel.countryCode.get(),viewModel.phone.get())
        }
        initPhoneEditView(intent)

    }

    // When an existing instance is brought to the front, new extras arrive here instead of in
    // initView, so the fields are filled again from the new intent.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogHelper.d("onNewIntent")
        intent?.let {
            initPhoneEditView(it)
        }

    }

    // Without data_from_pre the method falls back to "last_phone" and "last_phone_country" in
    // "last_account", which default to "" and "+86". checkInput is called explicitly for two
    // reasons: ObservableField.set does not notify when the phone value is unchanged, and a
    // country code change has no callback at all.
    fun initPhoneEditView(intent: Intent){
        val isDataFromPre = intent.getBooleanExtra("data_from_pre",false)
        LogHelper.d("initPhoneEditView isDataFromPre = $isDataFromPre")
        val phone :String
        val countryCode :String
        if (isDataFromPre){
            countryCode =  intent.getStringExtra("country_code")?:""
            phone = (intent.getStringExtra("phone_number")?:"")
        }else{
            phone =  SPUtils.getInstance("last_account").getString("last_phone","")
            countryCode =  SPUtils.getInstance("last_account").getString("last_phone_country","+86")
        }
        viewModel.phone.set(phone)
        viewModel.countryCode.set(countryCode)
        viewModel.checkInput()

        phoneEditView.setPhoneCode(countryCode)
        phoneEditView.setPhoneNumber(phone)

        phoneEditView.editView?.requestFocus()

    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.code){
            // The view model sets arg1 to 1 when the account already exists. The verification
            // screen is then started with mode 1 for an existing account and mode 2 otherwise,
            // along with the current country code and phone.
            LoginByPhoneViewModel.CODE_GET_CODE_SUCCESS ->{
                //主验证页面登录
                LoginVerityCodeActivity.start(this,
                    if (msg.arg1 == 1){
                        1
                    }else{
                        2
                    },viewModel.countryCode.get(),viewModel.phone.get())
            }
        }
    }

    //腾讯登录结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 11101 go to the Tencent SDK together with the shared
        // TencentHelper.loginListener.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                TencentHelper.loginListener
            );
        }

        //处理选择的结果
        if(resultCode == Activity.RESULT_OK && requestCode == 1000){
           data?.let {
               it.getStringExtra("country_code")?.let { countryCode ->
                   viewModel.countryCode.set(countryCode)
                   phoneEditView.setPhoneCode(countryCode)
                   viewModel.checkInput()
               }
           }
        }
    }
}
