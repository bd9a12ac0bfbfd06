/*
 * Requests a "deleteUser" verify code for the signed-in account's phone number, showing a loading
 * indicator meanwhile. On success it posts Message(1) so the activity can open the code screen;
 * errors go to handleError.
 */
package com.nortevik.component.account.ui.delete

import android.annotation.SuppressLint
import com.nortevik.component.account.repository.LoginRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers

class DeleteAccountViewModel : BaseViewModel() {

    val loginRepository = RepositoryFactory.createByAppSession(LoginRepository::class.java)

    @SuppressLint("CheckResult")
    fun getVerifyCode() {
        // With no account or user info, no request is sent and no loading indicator appears.
        loginRepository.accountInfo?.userInfo?.let {
            showLoading()
            loginRepository.getVerifyCode(it.countryCode, it.phoneNumber, "deleteUser")
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs after both success and error, so loading is dismissed either way.
                        dismissLoading()
                    }
                    .subscribe({ _ ->
                        uiEvent.msgEvent.value = Message(1)
                    }, { e ->
                        handleError(e)
                    })
        }
    }

}
