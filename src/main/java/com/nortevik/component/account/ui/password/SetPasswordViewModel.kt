/*
 * Holds the state of a set-password screen as observable fields bound to its layout, and sends the
 * new password to the server. checkInput validates the typed password and drives both the invalid
 * flag and the done button. changePassWord needs countryCode, phoneNumber and verityCode to be set
 * beforehand. It calls the repository with those values and the password, shows loading until the
 * call ends, and on success acts according to setPwdType.
 */
package com.nortevik.component.account.ui.password

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.account.AccountManager
import com.nortevik.component.account.R
import com.nortevik.component.account.repository.LoginRepository
import com.nortevik.component.account.ui.login.LoginByPwdActivity
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.passwordRegex

class SetPasswordViewModel : BaseViewModel() {
    var countryCode: String? = null
    var phoneNumber: String? = null
    var verityCode: String? = null
    /**
     * Defaults to 3, so a successful change re-logs in unless the caller sets another type.
     */
    var setPwdType = 3
    val isFromRegister = ObservableBoolean(false)
    val doneButtonEnable = ObservableBoolean(false)
    val passwordVisible = ObservableBoolean(false)
    val password = ObservableField<String>("")
    val passwordInvalid = ObservableBoolean(false)
    var loginRepository: LoginRepository =
        RepositoryFactory.createByAppSession(LoginRepository::class.java)

    fun checkInput() {
        val psd = password.get()
        // Despite its name, this is true when the password is acceptable: non-null, matching
        // passwordRegex, with no space and at least six characters. For example, a five-character
        // password gives false, so passwordInvalid becomes true and the done button is disabled.
        val psdIllegal = psd != null && psd.matches(
            passwordRegex
        ) && !psd.contains(' ') && psd.length >= 6
        passwordInvalid.set(!psdIllegal)
        doneButtonEnable.set(psdIllegal)
    }

    fun loginProcessFinish() {
        // Only a screen opened from registration ends the login process here.
        if (isFromRegister.get()) {
            AccountManager.loginProcessFinish()
        }
    }

    @SuppressLint("CheckResult")
    fun changePassWord() {
        val cc = countryCode
        val pn = phoneNumber
        val vc = verityCode
        // If any of the three values is null or empty, a generic error toast is shown and the
        // method returns before loading starts, so no request is sent.
        if (cc.isNullOrEmpty() || pn.isNullOrEmpty() || vc.isNullOrEmpty()) {
            uiEvent.toastEvent.value = StringUtils.getString(R.string.common_un_know_error)
            return
        }
        showLoading()
        loginRepository.changePwdByVerifyCode(cc, pn, vc, password.get()!!)
            .doFinally {
                dismissLoading()
            }.subscribe({
                // 1: finish login, 2: back to password login, 3: log in again
                when (setPwdType) {
                    1 -> {
                        AccountManager.loginProcessFinish()
                    }
                    2 -> {
                        val msg = StringUtils.getString(R.string.login_change_pwd_success)
                        showToast(msg)
                        // Reopens password login prefilled with the same country code and phone
                        // number, then closes this screen.
                        LoginByPwdActivity.start(
                            ActivityUtils.getTopActivity(),
                            countryCode,
                            phoneNumber
                        )
                        finish()
                    }
                    3 -> {
                        val msg = StringUtils.getString(R.string.login_change_pwd_success)
                        showToast(msg)
                        AccountManager.reLogin()
                    }
                }
            }, {
                // Errors skip every setPwdType branch and go to the base class handler.
                handleError(it)
            })
    }
}
