/*
 * Holds the state for phone sign-in and requests the verification code. The layout binds
 * countryCode and phone. Each change to phone, and each explicit checkInput call, recomputes
 * getCodeEnable with checkPhoneNumberValid. getVerifyCode calls the repository, shows a loading
 * indicator until the call ends, and posts CODE_GET_CODE_SUCCESS through uiEvent for the activity
 * to handle.
 */
package com.nortevik.component.account.ui.login

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.nortevik.component.account.repository.LoginRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.checkPhoneNumberValid
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginByPhoneViewModel : BaseViewModel(){
    companion object{
        /**
         * The activity matches this code in handleEvent; arg1 carries 1 for an existing account
         * and 0 otherwise.
         */
        const val CODE_GET_CODE_SUCCESS = 1
    }
    val countryCode: ObservableField<String> = ObservableField("+86")
    val phone: ObservableField<String> = ObservableField("")
    val phoneInvalid: ObservableBoolean = ObservableBoolean(false)
    val getCodeEnable: ObservableBoolean = ObservableBoolean(false)

    var loginRepository : LoginRepository = RepositoryFactory.createByAppSession(LoginRepository::class.java)


    init {
        // Only phone is watched, so code that changes countryCode must call checkInput itself.
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
    }
    fun checkInput(){
        //验证手机号输入格式
        getCodeEnable.set(checkPhoneNumberValid(countryCode.get(),phone.get()))
    }


    /**
     * A null phone returns before the loading indicator appears. doFinally hides the indicator on
     * both success and error. The result is observed on the main thread so that the message is
     * posted from there, and the purpose string "login" is sent with the request.
     */
    fun getVerifyCode(){
        val phone = phone.get()?:return
        showLoading()
        loginRepository.getVerifyCode(countryCode.get()!!,phone,"login")
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                //去主验证页面进行登录
                uiEvent.msgEvent.value = Message(CODE_GET_CODE_SUCCESS, arg1 = if (it.accountExist) 1 else 0)
            },{
                handleError(it)
            })
    }

}
