/*
 * Backs the screen that requests an SMS code for a phone number, in one of two modes set by
 * requestType. initData stores the mode and fills the title texts. Each edit to phone re-runs
 * checkInput, which enables or disables the get-code action. getVerifyCode asks LoginRepository
 * for a code and reacts to whether an account already uses that number. Call initData before
 * getVerifyCode, since both branch on requestType.
 */
package com.nortevik.component.account.ui.verity

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.account.R
import com.nortevik.component.account.repository.LoginRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.checkPhoneNumberValid
import io.reactivex.android.schedulers.AndroidSchedulers

// 需要验证短信的页面
class LoginVerityPhoneViewModel : BaseViewModel() {
    // 3 = 3修改密码通过手机验证，4 = 修改手机号
    var requestType: Int = 3

    /**
     * Starts at +86; getVerifyCode forces it non-null, so it must never be set to null.
     */
    val countryCode = ObservableField<String>("+86")
    val phone = ObservableField("")
    var phoneInvalid = ObservableBoolean(false)
    var getCodeEnable = ObservableBoolean(false)
    val title = ObservableField<String>("")
    val titleTip = ObservableField<String>("")

    var loginRepository: LoginRepository = RepositoryFactory.createByAppSession(LoginRepository::class.java)


    /**
     * Any requestType other than 3 or 4 is stored but leaves both titles empty.
     */
    fun initData(requestType: Int) {
        this.requestType = requestType
        when (requestType) {
            3 -> {
                title.set(StringUtils.getString(R.string.login_reset_phone_title))
                titleTip.set(StringUtils.getString(R.string.login_reset_pwd_by_phone))
            }

            4 -> {
                title.set(StringUtils.getString(R.string.login_change_phone_title))
                titleTip.set(StringUtils.getString(R.string.login_change_phone_tip))
            }
        }
    }


    init {
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(s: Observable?, p: Int) {
                checkInput()
            }
        })
    }

    /**
     * Only phone changes trigger this automatically; after changing countryCode, call it directly
     * so the enabled state follows the new code.
     */
    fun checkInput() {
        val isPass = checkPhoneNumberValid(countryCode.get(), phone.get())
        getCodeEnable.set(isPass)
    }

    fun getVerifyCode() {
        val phoneNum = phone.get() ?: return
        // Every type except 4 requests the password-change usage.
        var usageType = "changePassword"

        when (requestType) {
            4 -> usageType = "changePhoneNumberCheckNew"
        }
        showLoading()
        // Results are handled on the main thread, and doFinally hides the spinner after success
        // and after error.
        loginRepository.getVerifyCode(countryCode.get()!!, phoneNum, usageType)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({ response ->
                when (requestType) {
                    // Mode 3 needs an existing account and mode 4 needs an unused number, so the
                    // same accountExist flag leads to opposite outcomes; any other type ignores
                    // the response.
                    3 ->
                        if (response.accountExist) {
                            postMessageEvent(1)
                        } else {
                            showToast(StringUtils.getString(R.string.login_error_phone_not_exit))
                        }

                    4 ->
                        if (response.accountExist) {
                            showToast(StringUtils.getString(R.string.login_error_phone_exit))
                        } else {
                            postMessageEvent(2)
                        }
                }
            }, { e ->
                handleError(e)
            })
    }
}
