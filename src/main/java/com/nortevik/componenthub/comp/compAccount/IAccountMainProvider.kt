/*
 * Declares the account service that other modules use through an ARouter provider. It covers login
 * state and navigation to login, logout, account info and third-party binding flows. Operations
 * that can fail return RxJava Completable, so callers learn of success or error through their
 * subscription. Account info comes both as a nullable snapshot and as MutableLiveData for
 * observers.
 */
package com.nortevik.componenthub.comp.compAccount

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.api.login.AccountInfo
import com.nortevik.vesyncbase.cloud.api.login.UpdateUserInfoRequest
import io.reactivex.Completable

/**
 * Extends ARouter's IProvider so an implementation can be looked up through the router without a
 * compile-time dependency on it. login defaults showErrorAlert to true and reLogin defaults its
 * flag to false.
 */
interface IAccountMainProvider : IProvider  {

    /**
     * 当前用户是否已经登录
     */
    fun isLogin(): Boolean

    /**
     * 记录登录的主页面
     */
    fun <T : Activity> setMainActivity(mainActivity: Class<T>)

    fun setAliAuthKey(aliAuthKey: String)

    /**
     * 跳转登录页面
     */
    fun login(showErrorAlert: Boolean = true)

    /**
     * 重新登录
     */
    fun reLogin(reLogin: Boolean = false)

    /**
     * 设置退出登录的监听
     */
    fun setLogoutEventListener(logoutEventListener: SingleLiveEvent<Unit>)

    /**
     * 退出登录api接口调用
     */
    fun logout(): Completable

    /**
     * 用户个人信息的livedata中获取
     */
    fun getAccountInfo(): AccountInfo?

    fun getAccountInfoLiveData(): MutableLiveData<AccountInfo>

    /**
     * 刷新登录后的账户信息
     */
    fun refreshAccountInfo()

    /**
     * 更改用户个人信息
     */
    fun changeUserInfo(params: UpdateUserInfoRequest): Completable

    /**
     * 用户绑定微信, 需要安装微信
     */
    fun bindWeChat(): Completable

    /**
     * 用户绑定QQ, 需要安装QQ
     */
    fun bindQQ(activity: Activity): Completable

    /**
     * 解绑第三方账号
     */
    fun unbindThirdParty(type: String): Completable

    /**
     * 开始修改手机号码
     */
    fun startChangePhoneNumberProcess(): Completable

    /**
     * 开始设置密码
     */
    fun startSetPasswordProcess(): Completable

    /**
     * 开始删除用户
     */
    fun startDeleteUserProcess()

}
