/*
 * Drives a phone-binding screen. Two-way bound fields hold the country code and phone number, and
 * each phone edit re-checks the input to turn the get-code button on or off. Both
 * checkAccountExist entry points query the login repository, then branch on whether the account
 * exists and whether it is already bound to the current oauthType, and they report the outcome
 * through numbered message events. The phone-number path requests a verification code for a new
 * account, while the access-token path logs in and binds directly. oauthType and
 * thirdPartAccountId must be assigned before either check's result arrives.
 */
package com.nortevik.component.account.ui.bindphone

import android.annotation.SuppressLint
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.nortevik.component.account.AccountManager
import com.nortevik.component.account.repository.LoginRepository
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.api.login.IsAccountExitResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.checkPhoneNumberValid
import io.reactivex.android.schedulers.AndroidSchedulers

class BindPhoneViewModel:BaseViewModel(){

    val countryCode: ObservableField<String> = ObservableField("+86")

    val phone: ObservableField<String> = ObservableField("")

    var phoneInvalid = ObservableBoolean(false)

    var getCodeEnable = ObservableBoolean(false)

    var loginRepository = RepositoryFactory.createByAppSession(LoginRepository::class.java)

    /**
     * This is read when a check result arrives, so an unassigned value throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var oauthType:String

    lateinit var thirdPartAccountId:String

    init {
        // Only phone changes trigger validation, so changing countryCode alone does not refresh
        // getCodeEnable until the phone is edited again.
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                checkInput()
            }
        })
    }

    fun checkInput() {
        getCodeEnable.set(checkPhoneNumberValid(countryCode.get(), phone.get()))
    }

    @SuppressLint("CheckResult")
    fun checkAccountExist(){
        showLoading()
        // The !! assertions throw if either field was set to null; phone starts as an empty
        // string, not null.
        checkAccountExist("phoneNumber", countryCode.get()!!, phone.get()!!, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe(
                {
                    LogHelper.d("it = $it")
                    if (it.accountExist){

                        // && binds tighter than ||, so this reads (WeChat and bound to WeChat) or
                        // (QQ and bound to QQ); any other oauthType always falls through to event
                        // 2.
                        if(oauthType == "WeChat" && it.thirdPartyBindInfo.hasBindWeChatAcc || oauthType == "QQ" && it.thirdPartyBindInfo.hasBindQQAcc){
                            postMessageEvent(3)
                        }else{
                            postMessageEvent(2)
                        }

                    }else{
                        // A number with no existing account goes straight to requesting a bind
                        // code.
                        getVerifyCode()
                    }
                }, {
                    handleError(it)
                }
            )
    }

    /**
     * 第三方登录成功后，检查手机号绑定状态接口
     */
    @SuppressLint("CheckResult")
    fun checkAccountExist(token: String) {
        showLoading()
        // The phone fields are null here, so the account is looked up from the token alone.
        checkAccountExist("accessToken", null, null, token)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe(
                {
                    LogHelper.d("it = $it")
                    if (it.accountExist){

                        if(oauthType == "WeChat" && it.thirdPartyBindInfo.hasBindWeChatAcc || oauthType == "QQ" && it.thirdPartyBindInfo.hasBindQQAcc){
                            // The event carries the number returned in the response, plus the
                            // third-party id and token, so whoever receives it can continue
                            // binding.
                            postMessageEvent(3, obj = ThirdBindRequest(
                                it.countryCode,it.phoneNumber,thirdPartAccountId,token))
                        }else{
                            postMessageEvent(2, obj = ThirdBindRequest(
                                it.countryCode,it.phoneNumber,thirdPartAccountId,token))
                        }

                    }else{
                        // When no account exists, it logs in and binds at once with type "oneKey"
                        // and no verification code.
                        thirdPartLoginAndBindPhone(
                            it.countryCode,it.phoneNumber,thirdPartAccountId,token)
                    }
                }, {
                    handleError(it)
                }
            )
    }


    /**
     * @param type accessToken 第三方登录的accessToken
     */
    fun checkAccountExist(
        type: String,
        countryCode: String?,
        phoneNumber: String?,
        accessToken: String?
    ):io.reactivex.Observable<IsAccountExitResponse>{
        // Both entry points share this call; they pass type "phoneNumber" or "accessToken" and
        // null for the fields they don't use.
        return loginRepository.isAccountExist(type, countryCode, phoneNumber, accessToken)
    }


    fun getVerifyCode(){
        // A null phone skips the request entirely, and no loading indicator is shown.
        phone.get()?.let {
            showLoading()
            loginRepository.getVerifyCode(
                countryCode.get()!!, it, "bindPhoneNumber")
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissLoading() }
                .subscribe({
                    // arg1 encodes the response's accountExist flag as 1 or 0.
                    postMessageEvent(1, arg1 = if(it.accountExist) 1 else 0)
                }, {
                    handleError(it)
                })
        }
    }

    @SuppressLint("CheckResult")
    fun thirdPartLoginAndBindPhone(countryCode: String,phoneNumber: String,thirdPartyAccountID:String,accessToken:String){
        showLoading()
        // The success callback is empty; only errors are handled here.
        AccountManager.thirdPartyLoginAndBindPhone(
            oauthType = oauthType,
            type =  "oneKey",
            countryCode = countryCode,
            phoneNumber = phoneNumber,
            thirdPartyAccountID = thirdPartyAccountID,
            verifyCode = null,
            accessToken = accessToken
        )
        .doFinally { dismissLoading() }
        .subscribe({}, { handleError(it) })
    }

    /**
     * @param accessToken 第三方登录的accessToken
     */
    data class ThirdBindRequest(val countryCode: String,val phoneNumber: String,val thirdPartyAccountID:String,val accessToken: String)
}
