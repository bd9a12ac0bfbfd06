/*
 * Drives the verification-code screen: initTitle stores the request type, country code, phone
 * number and third-party identifiers and picks the title and masked number, getVerifyCode asks the
 * server to send a code and then starts a 60-second resend countdown, and verifyCodeDoNext submits
 * the entered code to the call that matches the request type. Results reach the screen through
 * observable fields and uiEvent messages, with loading shown around the repository and AccountApi
 * requests and dismissed in doFinally. initTitle has to run before the other two, because they
 * read the stored type and use countryCode and phoneNumber with non-null assertions.
 */
package com.nortevik.component.account.ui.verity

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.account.AccountManager
import com.nortevik.component.account.R
import com.nortevik.component.account.repository.LoginRepository
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.login.AccountApi
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.markPhoneNumber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 验证码实现界面
 */
class LoginVerityCodeViewModel : BaseViewModel() {
    val title = ObservableField("")
    /**
     * Defaults to 1, so until initTitle runs the screen behaves as code login and getVerifyCode
     * requests a "login" code.
     */
    private var requestType = 1 //type = 1 验证码登录 ; type = 2 注册验证 type=3 忘记密码(完成按钮) type=4 (点击下一步进入输入新密码页面) type=5 验证当前手机号 type=6 更换新手机号
    var countryCode: String? = null
        private set
    var phoneNumber: String? = null
        private set
    private var oauthType: String? = null
    private var thirdPartyAccountID: String? = null
    /**
     * Starts true, so the screen counts as counting down before any code is sent; only completion
     * of the countdown sets it false.
     */
    val isCountDowning = ObservableBoolean(true)
    val resendCodeCountDown = ObservableField("")
    val maskPhoneNumber = ObservableField("")
    /**
     * Set true only for code login and registration (types 1 and 2).
     */
    private val showThirdPartLogin = ObservableBoolean(false)
    val loginRepository: LoginRepository = RepositoryFactory.createByAppSession(LoginRepository::class.java)
    val accountApi: AccountApi = AccountApi(CloudGlobalConfig.globalParamProvider)
    var verityCode: String? = null
        private set
    /**
     * Kept so a new countdown can cancel the previous one and onCleared can stop it.
     */
    private var countDownDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Stops the interval so it no longer writes to the observable fields after the ViewModel
        // is cleared.
        countDownDisposable?.dispose()
    }

    //type = 1 验证码登录 ; type = 2 注册验证 type=3 忘记密码(完成按钮) type=4 (点击下一步进入输入新密码页面) type=7 第三方登录绑定和原账号登录绑定手机号
    fun initTitle(requestType: Int, countryCode: String?, phoneNumber: String?, oauthType: String?, thirdPartyAccountID: String?) {
        this.requestType = requestType
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
        this.oauthType = oauthType
        this.thirdPartyAccountID = thirdPartyAccountID
        // Only +86 numbers are masked with markPhoneNumber; every other number is shown in full
        // after the country code.
        if (countryCode == "+86") {
            maskPhoneNumber.set("${countryCode} ${phoneNumber?.markPhoneNumber()}")
        } else {
            maskPhoneNumber.set("${countryCode} ${phoneNumber}")
        }
        // Types 3, 4, 6 and 7 share the phone title, and any type outside 1 to 8 leaves the title
        // at its empty initial value.
        when (this.requestType) {
            1 -> {
                title.set(StringUtils.getString(R.string.login_verity_code_login))
                showThirdPartLogin.set(true)
            }
            2 -> {
                title.set(StringUtils.getString(R.string.login_verity_code_register))
                showThirdPartLogin.set(true)
            }
            3, 4, 6 -> {
                title.set(StringUtils.getString(R.string.login_verity_code_phone))
            }
            5 -> {
                title.set(StringUtils.getString(R.string.login_verity_code_cur_phone))
            }
            7 -> {
                title.set(StringUtils.getString(R.string.login_verity_code_phone))
            }
            8 -> {
                title.set(StringUtils.getString(R.string.login_verity_code_delete_account))
            }
        }
    }

    /**
     * Stores the code and sends it to the call for the current type: 1 and 2 log in with it, 3 to
     * 5 only verify it, 6 changes the phone number, 7 binds the phone to a third-party login, and
     * 8 deletes the account; any other type only stores the code.
     */
    fun verifyCodeDoNext(code: String) {
        verityCode = code
        when (requestType) {
            1, 2 -> {
                showLoading()
                loginRepository.loginByVerifyCode(countryCode!!, phoneNumber!!, code)
                    .doFinally { dismissLoading() }
                    .subscribe({
                        LogHelper.d("loginByVerifyCode onComplete")
                        // Both types use the same login call; type 1 finishes the login flow here,
                        // while type 2 posts Message code 1 with arg1 1 for the screen to act on.
                        if (requestType == 1) {
                            AccountManager.loginProcessFinish()
                        } else {
                            uiEvent.msgEvent.value = Message(1, arg1 = 1)
                        }
                    }) { handleError(it) }
            }
            3, 4, 5 -> {
                showLoading()
                accountApi.verifyPhoneCode(countryCode!!, phoneNumber!!, code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { dismissLoading() }
                    .subscribe({
                        // Maps the type to the event sent to the screen: 3 gives code 1 with arg1
                        // 2, 4 gives code 1 with arg1 3, and 5 gives code 2.
                        uiEvent.msgEvent.value = when (requestType) {
                            3 -> Message(1, arg1 = 2)
                            4 -> Message(1, arg1 = 3)
                            else -> Message(2)
                        }
                    }) { handleError(it) }
            }
            6 -> {
                // The change call needs the old country code and number from the cached account
                // info; when it is null the method returns without loading, request or message.
                val accountInfo = loginRepository.accountInfo ?: return
                showLoading()
                accountApi.changePhoneNumber(accountInfo.userInfo.countryCode, accountInfo.userInfo.phoneNumber, countryCode!!, phoneNumber!!, code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { dismissLoading() }
                    .subscribe({
                        showToast(StringUtils.getString(R.string.login_change_phone_success))
                        AccountManager.refreshAccountInfo()
                        postMessageEvent(3)
                    }) { handleError(it) }
            }
            7 -> {
                // Passes null as the last argument and does nothing on success, so the only
                // reaction shown here is error handling.
                AccountManager.thirdPartyLoginAndBindPhone(oauthType!!, "verifyCode", countryCode!!, phoneNumber!!, thirdPartyAccountID!!, code, null)
                    .subscribe({ }) { handleError(it) }
            }
            8 -> {
                AccountManager.deleteUser(code).subscribe({
                    showToast(StringUtils.getString(R.string.host_close_account_success))
                }) { handleError(it) }
            }
        }
    }

    fun getVerifyCode() {
        // Types without a branch below, such as 4 and 5, keep this default "login" code type.
        var codeType = "login"
        when (requestType) {
            1, 2 -> {
                codeType = "login"
            }
            6 -> {
                codeType = "changePhoneNumber"
            }
            3 -> {
                codeType = "changePassword"
            }

            7 -> {
                codeType = "bindPhoneNumber"
            }
            8 -> {
                codeType = "deleteUser"
            }
        }
        // With no phone number nothing is requested and no countdown starts.
        phoneNumber?.let {
            showLoading()
            loginRepository.getVerifyCode(countryCode!!, it, codeType)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissLoading() }
                .subscribe({
                    // The countdown starts only after the server accepts the send, so a failed
                    // request leaves the timer state unchanged.
                    startCountDownTimer()
                }) { handleError(it) }
        }
    }

    @SuppressLint("CheckResult")
    fun startCountDownTimer() {
        isCountDowning.set(true)
        // Cancels any earlier countdown so repeated resends never leave two timers writing the
        // same label.
        countDownDisposable?.dispose()
        // Emits 1 through 60, the first at once and then one per second, so the label runs from
        // 59秒 down to 0秒 and completion clears isCountDowning about 59 seconds after start; errors
        // are dropped by the empty handler.
        countDownDisposable = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()
        ).subscribe({
            resendCodeCountDown.set("${60 - it}秒")
        }, {
        }, {
            isCountDowning.set(false)
        })
    }
}
