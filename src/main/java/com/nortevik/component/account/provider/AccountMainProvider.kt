/*
 * Exposes the account component to other modules under the ARouter path "/login/mainProvider" as
 * an IAccountMainProvider. Most methods forward straight to the AccountManager singleton, so login
 * status, account info, the logout event and the main activity class are kept there, not in this
 * class. Delete-account opens its screen directly, and the one-tap key goes to AliAuthHelper.
 */
package com.nortevik.component.account.provider

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.account.AccountManager
import com.nortevik.component.account.thridpart.aliauth.AliAuthHelper
import com.nortevik.component.account.ui.delete.DeleteAccountActivity
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.api.login.AccountInfo
import com.nortevik.vesyncbase.cloud.api.login.UpdateUserInfoRequest
import io.reactivex.Completable

/**
 * 登录与账号main对外部的提供者
 */
@Route(path = "/login/mainProvider")
class AccountMainProvider : IAccountMainProvider {

    /**
     * Keeps no state; the context is only logged.
     */
    override fun init(context: Context?) {
        LogHelper.d("init context = $context")
    }

    override fun setLogoutEventListener(logoutEvent: SingleLiveEvent<Unit>) {
        AccountManager.setLogoutEventListener(logoutEvent)
    }

    override fun <T : Activity> setMainActivity(mainActivity: Class<T>) {
        AccountManager.setMainActivity(mainActivity)
    }

    override fun isLogin(): Boolean = AccountManager.isLogin()

    /**
     * force is passed through unchanged; AccountManager.startLoginProcess decides what it does.
     */
    override fun login(force: Boolean) {
        AccountManager.startLoginProcess(force)
    }

    override fun logout(): Completable {
        return AccountManager.logout()
    }

    override fun getAccountInfo(): AccountInfo? {
        return AccountManager.getAccountInfo()
    }

    override fun getAccountInfoLiveData(): MutableLiveData<AccountInfo> {
        return AccountManager.getAccountInfoLiveData()
    }

    override fun refreshAccountInfo() {
        AccountManager.refreshAccountInfo()
    }

    override fun reLogin(force: Boolean) {
        AccountManager.reLogin(force)
    }

    override fun startSetPasswordProcess(): Completable {
        return AccountManager.startSetPasswordProcess()
    }

    override fun startChangePhoneNumberProcess(): Completable {
        return AccountManager.startChangePhoneNumberProcess()
    }

    /**
     * Only avatarUrl and nickName are read from the request and handed to changeNickName.
     */
    override fun changeUserInfo(request: UpdateUserInfoRequest): Completable {
        return AccountManager.changeNickName(request.avatarUrl, request.nickName)
    }

    /**
     * Opens DeleteAccountActivity through ActivityUtils without AccountManager, so the caller gets
     * no Completable to follow.
     */
    override fun startDeleteUserProcess() {
        ActivityUtils.startActivity(DeleteAccountActivity::class.java)
    }

    override fun unbindThirdParty(type: String): Completable {
        return AccountManager.unBindThirdPartyAccount(type)
    }

    override fun bindWeChat(): Completable {
        return AccountManager.bindWeChat()
    }

    /**
     * Unlike bindWeChat, QQ binding needs the calling activity, which is passed on.
     */
    override fun bindQQ(activity: Activity): Completable {
        return AccountManager.bindQQ(activity)

    }

    /**
     * The key goes to AliAuthHelper rather than AccountManager.
     */
    override fun setAliAuthKey(key: String) {
        AliAuthHelper.setAliAuthKey(key)
    }

}
