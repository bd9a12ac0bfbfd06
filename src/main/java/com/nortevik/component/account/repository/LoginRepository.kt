/*
 * Keeps the signed-in account in memory, in a LiveData and as JSON in SharedPreferences, and wraps
 * the account and push cloud calls around that state. At construction it restores the account from
 * the cache. Each login call hands the returned AccountInfo to loginSuccess, which stores it,
 * uploads the push token and remembers the phone and country code. Profile-changing calls patch
 * the held account and write it back through updateAccountInfo. Results are moved to the main
 * thread with observeOn so the shared state and the LiveData are only written there.
 */
package com.nortevik.component.account.repository

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.nortevik.componenthub.comp.hostApp.IHostConfigProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.login.AccountApi
import com.nortevik.vesyncbase.cloud.api.login.AccountInfo
import com.nortevik.vesyncbase.cloud.api.login.GetThirdPartyResponse
import com.nortevik.vesyncbase.cloud.api.login.GetUserInfoRequest
import com.nortevik.vesyncbase.cloud.api.login.GetVerifyCodeResponse
import com.nortevik.vesyncbase.cloud.api.login.IsAccountExitResponse
import com.nortevik.vesyncbase.cloud.api.push.PushApi
import com.nortevik.vesyncbase.repository.base.BaseRepository
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class LoginRepository: BaseRepository() {
    /**
     * Created on first use and shared by the cache write in updateAccountInfo and the cache read
     * in getAccountFromCache.
     */
    val gson: Gson by lazy { Gson() }
    val accountApi: AccountApi by lazy { AccountApi(CloudGlobalConfig.getGlobalParamProvider()) }
    val pushApi: PushApi by lazy { PushApi(CloudGlobalConfig.getGlobalParamProvider()) }
    /**
     * Only this class can replace the account, through updateAccountInfo and clearAccountInfo;
     * other code can read it, and its nested userInfo stays mutable.
     */
    var accountInfo: AccountInfo? = null
        private set

    /**
     * Mirrors accountInfo for observers. It is set to null when the account is cleared, so
     * observers must handle null.
     */
    val accountLiveData: MutableLiveData<AccountInfo> = MutableLiveData<AccountInfo>()
    /**
     * Used to move account writes onto the main thread, because LiveData.value may only be set
     * there.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    init {
        LogHelper.d("init")
        // Restores the last saved account so isLogin can already succeed before any network call.
        accountInfo = getAccountFromCache()
        accountLiveData.value = accountInfo
    }

    override fun onClean() {

    }

    fun isLogin(): Boolean {
        val tempAccountInfo = accountInfo ?: return false
        // Counts as logged in only when both the account ID and the token are non-empty. For
        // example, an account parsed from the cache default "{}" has neither, so the result is
        // false.
        return tempAccountInfo.userInfo?.accountID?.isNotEmpty() == true && tempAccountInfo.token?.isNotEmpty() == true
    }

    @SuppressLint("CheckResult")
    fun updateUserInfo() {
        if (isLogin()) {
            // The emitted value is ignored because getUserInfo already merges it into the account.
            // Errors are only logged.
            getUserInfo().subscribe({
            }, {
                LogHelper.d("it = $it")
            })
        }
    }

    @SuppressLint("CheckResult")
    fun refreshAccountInfo() {
        if (isLogin()) {
            getUserInfo().subscribe({
                // Re-uploads the push token only after the user info request has succeeded.
                updateJPushToken()
            }, {
                LogHelper.d("it = $it")
            })
        }
    }

    fun loginSuccess(tempAccountInfo: AccountInfo) {
        updateAccountInfo(tempAccountInfo)
        updateJPushToken()
        // Saves the phone and country under a separate "last_account" store. clearAccountInfo does
        // not touch this store, so the values outlive a logout.
        SPUtils.getInstance("last_account").put("last_phone", tempAccountInfo.userInfo.phoneNumber)
        SPUtils.getInstance("last_account").put("last_phone_country", tempAccountInfo.userInfo.countryCode)
    }

    fun logoutSuccess() {
        // Clears only local state. logout does not call this, so callers must call it after logout
        // completes.
        clearAccountInfo()
    }

    fun updateAccountInfo(tempAccountInfo: AccountInfo) {
        // On the main thread the account is applied at once. From another thread the same steps
        // are posted, so a read right after this call may still see the old account.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            accountInfo = tempAccountInfo
            accountLiveData.value = tempAccountInfo
            LogHelper.d("LoginRepository", "updateAccountCache: accountInfo = $tempAccountInfo")
            val accountJson = gson.toJson(tempAccountInfo)
            // Persists the whole object, token included, so init can restore the session.
            SPUtils.getInstance("account").put("account_info", accountJson)
        } else {
            mainHandler.post {
                accountInfo = tempAccountInfo
                accountLiveData.value = tempAccountInfo
                LogHelper.d("LoginRepository", "updateAccountCache: accountInfo = $tempAccountInfo")
                val accountJson = gson.toJson(tempAccountInfo)
                SPUtils.getInstance("account").put("account_info", accountJson)
            }
        }
    }

    fun clearAccountInfo() {
        // Always posted, even on the main thread, so the clear runs after any work already queued
        // on the handler.
        mainHandler.post {
            accountInfo = null
            accountLiveData.value = null
            SPUtils.getInstance("account").put("account_info", "")
        }
    }

    fun getAccountFromCache(): AccountInfo? {
        // Defaults to "{}" when nothing is stored. Gson then builds an AccountInfo with empty
        // fields rather than returning null.
        val oldAccountJson = SPUtils.getInstance("account").getString("account_info", "{}")
        // Only a JsonSyntaxException is caught. It is turned into null, which means no cached
        // account.
        val tempAccountInfo = try { gson.fromJson(oldAccountJson, AccountInfo::class.java) }
        catch (error: JsonSyntaxException) {
            LogHelper.e("error = $error")
            null
        }
        // the cached JSON holds the login token, so only whether it was read is logged
        LogHelper.d("LoginRepository", "getAccountFromCache: loaded = ${tempAccountInfo != null}")
        return tempAccountInfo
    }

    fun getUserInfo(): Observable<GetUserInfoRequest> {
        return accountApi.getUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                LogHelper.d("userInfo = ${it.userInfo}")
                // Only the userInfo of an account that is already held is replaced, so the token
                // is kept. If no account is held, the response is dropped.
                accountInfo?.also { tempAccountInfo ->
                    tempAccountInfo.userInfo = it.userInfo
                    updateAccountInfo(tempAccountInfo)
                }
            }
    }

    // 密码登录
    fun loginByPwd(countryCode: String, phone: String, password: String): Completable {
        // The login response passes through loginSuccess, and flatMapCompletable then drops it, so
        // the caller only learns about success or failure.
        return accountApi.loginByPwd(countryCode, phone, password)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                loginSuccess(it)
            }.doOnError {

            }.flatMapCompletable {
                Completable.complete()
            }
    }

    /**
     * @param countryCode 国代码
     * @param phone 手机号
     * @param verifyCode 验证码
     */
    fun loginByVerifyCode(countryCode: String, phone: String, verifyCode: String): Completable {
        return accountApi.loginByVerifyCode(countryCode, phone, verifyCode)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                LogHelper.d("onnext loginByVerifyCode it = $it")
                loginSuccess(it)
            }.flatMapCompletable {
                Completable.complete()
            }
    }

    fun changePwdByVerifyCode(countryCode: String, phone: String, verifyCode: String, password: String): Completable {
        // hasSetPassword is updated only when the request completes, and only if an account is
        // already held.
        return accountApi.changePwdByVerifyCode(countryCode, phone, verifyCode, password)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    accountInfo?.also { accountInfo ->
                        accountInfo.userInfo.hasSetPassword = true
                        updateAccountInfo(accountInfo)
                    }
                }
    }

    /**
     * @param verifyCode 验证码
     */
    fun deleteUser(verifyCode: String): Completable {
        // Leaves the local account untouched, so clearing it is up to the caller.
        return accountApi.deleteUser(verifyCode)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun changeNickName(avatarUrl: String?, nickName: String?): Completable {
        return accountApi.updateUserInfo(avatarUrl, nickName)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // A null argument leaves the matching field as it was, so either field can be
                // changed alone.
                accountInfo?.also { accountInfo ->
                    nickName?.also { accountInfo.userInfo.nickName = it }
                    avatarUrl?.also { accountInfo.userInfo.avatarUrl = it }
                    updateAccountInfo(accountInfo)
                }
            }
    }

    fun logout(): Completable {
        // Only calls the server; the local account stays until logoutSuccess is called.
        return accountApi.logout()
            .observeOn(AndroidSchedulers.mainThread())
    }


    fun getVerifyCode(countryCode: String, phone: String, accessToken: String?): Observable<GetVerifyCodeResponse> {
        // Has no observeOn, unlike most calls here, so the subscriber runs on whatever thread
        // AccountApi emits on.
        return accountApi.getVerifyCode(countryCode, phone, accessToken)
    }

    /**
     * @param token 一键登录凭证
     */
    fun quickLogin(token: String): Completable {
        // Handles its response the same way loginByVerifyCode does, with a single token as the
        // credential.
        return accountApi.quickLogin(token)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                LogHelper.d("quickLogin success it = $it")
                loginSuccess(it)
            }.flatMapCompletable {
                Completable.complete()
            }
    }

    // 获取第三方账号信息
    fun getThirdPartyAccount(type: String, authCode: String): Observable<GetThirdPartyResponse> {
        return accountApi.getThirdPartyAccount(type, authCode)
    }

    // 第三方登录
    fun thirdPartyLogin(oauthType: String, thirdPartyId: String): Observable<AccountInfo> {
        // Unlike the other logins, this returns the AccountInfo itself. loginSuccess runs only
        // when a token is present, but every response still reaches the caller, including ones
        // without a token.
        return accountApi.thirdPartyLogin(oauthType, thirdPartyId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                LogHelper.d("LoginRepository it =$it")
                if(!it?.token.isNullOrEmpty()){
                    loginSuccess(it)
                }
            }
    }

    // 判断账号是否存在
    fun isAccountExist(type: String, countryCode: String?, phoneNumber: String?, accessToken: String?): Observable<IsAccountExitResponse> {
        return accountApi.isAccountExist(type, countryCode, phoneNumber, accessToken)
            .observeOn(AndroidSchedulers.mainThread())
    }


    // 第三方登录时绑定手机号并登录
    fun thirdPartyLoginAndBindPhone(
        oauthType: String,
        type: String,
        countryCode: String,
        phoneNumber: String,
        thirdPartyAccountID: String,
        verifyCode: String?,
        accessToken: String?
    ): Completable {
        // The returned account is stored through loginSuccess, and only completion or an error is
        // passed on.
        return accountApi.thirdPartyLoginBindPhone(oauthType, type, countryCode, phoneNumber, thirdPartyAccountID,
            verifyCode, accessToken)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                loginSuccess(it)
            }.flatMapCompletable {
                Completable.complete()
            }
    }


    // 绑定到第三方
    fun bindThirdPartyAccount(type: String, authCode: String): Completable {
        return accountApi.bindThirdPartyAccount(type, authCode)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Reloads the user info so the locally held profile reflects the new binding.
                updateUserInfo()
            }
    }

    fun unBindThirdPartyAccount(type: String): Completable {
        return accountApi.unBindThirdPartyAccount(type)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Reloads the user info after unbinding, in the same way bindThirdPartyAccount
                // does.
                updateUserInfo()
            }
    }


    @SuppressLint("CheckResult")
    fun updateJPushToken() {
        LogHelper.d("LoginRepository", "updateJPushToken")
        // Gets the host app's config through ARouter. If no provider is found, the token is null
        // and nothing is uploaded.
        val provider = ARouter.getInstance().navigation(
            IHostConfigProvider::class.java
        )
        val jPushToken = provider?.jPushToken
        LogHelper.d("LoginRepository", "updateJPushToken  $jPushToken")
        // Skips the upload when the token is null or empty.
        if (!TextUtils.isEmpty(jPushToken)) {
            jPushToken?.let {
                // The upload is fire-and-forget: its result is only logged and never changes the
                // account state.
                pushApi.updatePushToken(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        LogHelper.d("LoginRepository", "JPush RegistrationID===  $jPushToken")
                    }, {
                        LogHelper.d("update jpushToken error :$it")
                    })
            }
        }
    }



}
