/*
 * Holds the state of a phone-and-password login form as observable fields for data binding, and
 * sends the login request. Each edit to phone or password runs checkInput, which enables the login
 * button only when the phone passes checkPhoneNumberValid for the current country code and the
 * password has at least six characters. A change to countryCode alone does not rerun the check; it
 * is picked up at the next phone or password edit. loginByPwd shows loading, calls the repository,
 * hides loading when the call ends, then either finishes login through AccountManager or hands the
 * error to handleError.
 */
package com.nortevik.component.account.ui.login

import android.annotation.SuppressLint
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.nortevik.component.account.AccountManager
import com.nortevik.component.account.repository.LoginRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.checkPhoneNumberValid

class LoginByPwdViewModel : BaseViewModel() {
    val loginButtonEnabled: ObservableBoolean = ObservableBoolean(false)
    val countryCode: ObservableField<String> = ObservableField<String>("+86")
    val phone: ObservableField<String> = ObservableField<String>("")
    var phoneInvalid: ObservableBoolean = ObservableBoolean(false)
    val passwordIsFocus: ObservableField<Boolean> = ObservableField<Boolean>(false)
    val password: ObservableField<String> = ObservableField<String>("")
    val passwordVisible: ObservableBoolean = ObservableBoolean(false)
    val passwordHintVisible: ObservableBoolean = ObservableBoolean(false)
    var loginRepository: LoginRepository = RepositoryFactory.createByAppSession(LoginRepository::class.java)

    init {
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkInput()
            }
        })
        password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                checkInput()
            }
        })
    }

    fun checkInput() {
        val isPhoneValid = checkPhoneNumberValid(countryCode.get(), phone.get())
        // The `!!` relies on password starting as "" and never being set to null. For example,
        // "12345" has length 5 and keeps the button disabled, while "123456" passes.
        val isPasswordValid = password.get()!!.length >= 6
        loginButtonEnabled.set(isPhoneValid && isPasswordValid)
    }

    @SuppressLint("CheckResult")
    fun loginByPwd() {
        showLoading()
        // The `!!` assumes countryCode, phone and password still hold non-null values at this
        // point, which their initial values give.
        loginRepository.loginByPwd(countryCode.get()!!, phone.get()!!, password.get()!!)
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                AccountManager.loginProcessFinish()
            }, {
                handleError(it)
            })
    }
}
