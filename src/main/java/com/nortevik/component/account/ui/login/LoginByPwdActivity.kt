/*
 * Drives the screen for signing in with a phone number and password. initPhoneEditView fills the
 * phone and country code from start's extras or from the "last_account" preferences; it runs in
 * initView and again from onNewIntent. Country selection returns through request code 1000. The
 * password field is filtered, and its focus state and clear button feed the view model, while
 * submit calls loginByPwd. The forgot-password dialog offers two routes: back to
 * LoginByPhoneActivity for code login, or to LoginVerityPhoneActivity in mode 3 to reset the
 * password.
 */
package com.nortevik.component.account.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.account.BR
import com.nortevik.component.account.R
import com.nortevik.component.account.databinding.LoginActivityByPwdBinding
import com.nortevik.component.account.ui.verity.LoginVerityPhoneActivity
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.tencent.TencentHelper
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.BottomTextListDialog
import com.nortevik.vesyncbase.widget.dialog.adapter.BottomTextListAdapter
import com.nortevik.vesyncbase.widget.editInputFilter.PassWordInputFilter
import com.tencent.tauth.Tencent
import kotlinx.android.synthetic.main.login_activity_by_pwd.*

class LoginByPwdActivity : BaseMvvmActivity<LoginActivityByPwdBinding, LoginByPwdViewModel>(){


    companion object{
        /**
         * Uses the same extras as LoginByPhoneActivity.start; data_from_pre makes
         * initPhoneEditView take the values from the intent instead of the stored ones.
         */
        fun start(context: Context, countryCode: String?, phone:String?){
            val intent = Intent(context, LoginByPwdActivity::class.java).apply {
                putExtra("data_from_pre",true)
                putExtra("country_code",countryCode)
                putExtra("phone_number",phone)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.login_activity_by_pwd

    override fun initVariableId(): Int {
       return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): LoginByPwdViewModel {
        return ViewModelProvider(activity).get(LoginByPwdViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window,0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        sign_in_submit.setOnClickListener {
            viewModel.loginByPwd()
        }
        // Opens a bottom dialog that offers code login or a password reset.
        sign_in_forget_password.setOnClickListener {
            //选择登录或者修改密码
            showForgetPwdDialog()
        }
        iv_password_clear.setOnClickListener {
            viewModel.password.set("")
        }
        // Keeps passwordIsFocus in step with the field each time it gains or loses focus.
        sign_in_input_password.setOnFocusChangeListener { v, hasFocus ->
            viewModel.passwordIsFocus.set(hasFocus)
        }
        // The selected country comes back in onActivityResult under request code 1000.
        phoneEditView.phoneCodeListener = View.OnClickListener {
            //区号点击事件
            ActivityUtils.startActivityForResult(this@LoginByPwdActivity,
                SelectCountryActivity::class.java,1000)
        }

        // Assigning filters replaces any filters set in the layout. Filters run in array order, so
        // PassWordInputFilter sees input first, then LengthFilter limits the text to 20
        // characters.
        sign_in_input_password.filters = arrayOf(PassWordInputFilter(),
            InputFilter.LengthFilter(20)
        )

        // The third-party login view gets this same view model instance.
        third_part_view.setViewModel(viewModel)

        initPhoneEditView(intent)
    }
    // An existing instance receives new extras here, so the phone and country fields are filled
    // again from them.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            initPhoneEditView(it)
        }

    }

    // Without data_from_pre the values come from "last_phone" and "last_phone_country" in
    // "last_account", which default to "" and "+86". checkInput runs explicitly because setting an
    // unchanged value does not notify observers, and a new country code alone does not trigger it.
    fun initPhoneEditView(intent: Intent){
        val isDataFromPre = intent.getBooleanExtra("data_from_pre",false)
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
    //腾讯登录结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for request code 11101 go to the Tencent SDK with the shared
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
                    LogHelper.d("onActivityResult it = $countryCode")
                    viewModel.countryCode.set(countryCode)
                    phoneEditView.setPhoneCode(countryCode)
                    viewModel.checkInput()
                }
            }
        }
    }

    /**
     * 忘记密码
     */
    fun showForgetPwdDialog(){
        // The click handler matches positions to this list order: 0 is code login and 1 is
        // password reset, so reordering the entries changes what each choice does.
        val list = arrayListOf(
            BottomTextListAdapter.TextInfo(StringUtils.getString(R.string.login_by_verify_code)),
            BottomTextListAdapter.TextInfo(StringUtils.getString(R.string.login_reset_pwd))
        )
        // setCancelableOutside(true) lets a touch outside the dialog close it without a choice
        // being made.
        val cancelableDialog = BottomTextListDialog.init(supportFragmentManager)
            .apply { setTextList(list) }
            .setCancelableOutside(true)
        cancelableDialog.setOnItemClickListener(object :BottomTextListAdapter.OnItemClickListener{
            override fun onClick(view: View, position: Int, data: BottomTextListAdapter.TextInfo) {
                when(position){
                    0->{
                        LogHelper.d("使用验证码登录")
                        //去主验证页面进行登录
                        LoginByPhoneActivity.start(this@LoginByPwdActivity,viewModel.countryCode.get(),viewModel.phone.get())
                        cancelableDialog.dismiss()
                    }
                    1->{
                        LogHelper.d("重置密码")
                        // Starts the verification screen in mode 3 for a password reset, with null
                        // entries replaced by empty strings; the dialog is dismissed only after
                        // the screen has been started.
                        LoginVerityPhoneActivity.start(this@LoginByPwdActivity,
                            3,viewModel.countryCode.get() ?: "", viewModel.phone.get() ?: "")
                        cancelableDialog.dismiss()
                    }
                }

            }
        })
        cancelableDialog.show()
    }
}
