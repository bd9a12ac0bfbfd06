/*
 * Fronts the account flows (login state, logout, re-login, password and phone changes, deletion,
 * and third-party login and binding) by fetching the session's LoginRepository from
 * RepositoryFactory on every call and chaining hooks onto its Rx results. Success hooks move the
 * user between screens with task-clearing intents. reLogin is the common end point for logout and
 * account deletion: it clears the session, fires every registered logout event and opens the login
 * screen. Shared state is the logout listener list, the activity to open after login and the
 * re-login debounce timestamp. loginProcessFinish does nothing until setMainActivity has supplied
 * a class.
 */
package com.nortevik.component.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.component.account.repository.LoginRepository
import com.nortevik.component.account.ui.login.LoginActivity
import com.nortevik.component.account.ui.verity.LoginVerityCodeActivity
import com.nortevik.componenthub.comp.compAccount.exception.ThirdAuthException
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.api.login.AccountInfo
import com.nortevik.vesyncbase.cloud.api.login.GetThirdPartyResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.tencent.TencentHelper
import com.nortevik.vesyncbase.utils.MelranixActivityUtils
import com.nortevik.vesyncbase.wechat.WeChatHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Unit

object AccountManager {

    /**
     * Wall-clock milliseconds of the latest reLogin message to run. It is read and written only
     * inside the block posted to mainHandler.
     */
    private var lastTokenExpiredTime = 0L

    private val LOGIN_MAIN_ACTIVITY = LoginActivity::class.java

    /**
     * Events fired by reLogin after the session is cleared. contains prevents duplicate
     * registration, and nothing here removes entries.
     */
    private val logoutEventList = ArrayList<SingleLiveEvent<Unit>>()

    fun setLogoutEventListener(logoutEvent: SingleLiveEvent<Unit>) {
        if (!logoutEventList.contains(logoutEvent)) {
            logoutEventList.add(logoutEvent)
        }
    }

    /**
     * Stays null until setMainActivity is called, and passing null turns loginProcessFinish back
     * into a no-op.
     */
    private var loginSuccessStartActivity: Class<out Activity>? = null

    fun <T : Activity> setMainActivity(loginSuccessStartActivity: Class<T>?) {
        this.loginSuccessStartActivity = loginSuccessStartActivity
    }

    fun refreshAccountInfo() {
        RepositoryFactory.createByAppSession(LoginRepository::class.java).refreshAccountInfo()
    }

    fun isLogin(): Boolean {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).isLogin()
    }

    fun getAccountInfo(): AccountInfo? {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).accountInfo
    }

    fun getAccountInfoLiveData(): MutableLiveData<AccountInfo> {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).accountLiveData
    }

    /**
     * When the repository logout completes, reLogin runs after the switch to the main thread.
     * Errors still reach the subscriber.
     */
    fun logout(): Completable {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).logout()
            .observeOn(AndroidSchedulers.mainThread()).doOnComplete { reLogin() }
            .doOnError { }
    }

    fun reLogin(isTokenExpired: Boolean = false) {
        // The body is posted to the repository's mainHandler rather than run on the caller's
        // thread, so concurrent callers are handled one queued message at a time.
        RepositoryFactory.createByAppSession(LoginRepository::class.java).mainHandler.post {
            val currentTime = System.currentTimeMillis()
            // Calls arriving within one second of the previous one are ignored
            if (currentTime - lastTokenExpiredTime >= 1000) {
                // The session is cleared before the listeners fire, so they observe the logged-out
                // state.
                RepositoryFactory.createByAppSession(LoginRepository::class.java).logoutSuccess()
                logoutEventList.forEach {
                    it.call()
                }
                LogHelper.d("reLogin isTokenExpired = $isTokenExpired,topClass = ${ActivityUtils.getTopActivity()}")
                // No launch happens when there is no top activity or the login screen is already
                // on top. The flags clear the task, so Back cannot return to screens from the old
                // session.
                if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity().javaClass != LOGIN_MAIN_ACTIVITY) {
                    Intent(ActivityUtils.getTopActivity(), LOGIN_MAIN_ACTIVITY).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("is_token_expired", isTokenExpired)
                    }.also { MelranixActivityUtils.startActivity(it) }
                }
            }
            // The timestamp is updated even for suppressed calls, so the window counts from the
            // latest call. For calls at 0, 600 and 1500 ms, only the first runs, because 600 − 0
            // and 1500 − 600 are both under 1000.
            lastTokenExpiredTime = currentTime
        }
    }

    /**
     * Unlike reLogin, there is no debounce or top-activity check here, so the login screen is
     * always relaunched with a cleared task.
     */
    fun startLoginProcess(autoShowQuickLoginDialog: Boolean) {
        Intent(ActivityUtils.getTopActivity(), LOGIN_MAIN_ACTIVITY).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("auto_show_quick_login_dialog", autoShowQuickLoginDialog)
        }.also { MelranixActivityUtils.startActivity(it) }

    }

    fun loginProcessFinish() {
        // When no main activity was set, the user stays wherever they are.
        loginSuccessStartActivity?.also {
            Intent(ActivityUtils.getTopActivity(), it).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also { that ->
                ActivityUtils.startActivity(that)
            }
        }
    }

    /**
     * The cached accountInfo is read first. When it is null, an error Completable is returned and
     * the repository is never asked for a code. Otherwise a "changePassword" code is requested,
     * the verify-code screen opens for each emitted response, and completion mirrors the upstream.
     * Errors pass through unchanged.
     */
    fun startSetPasswordProcess(): Completable {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).accountInfo.let {
            it?.run {
                val countryCode = userInfo.countryCode
                val phoneNumber = userInfo.phoneNumber
                RepositoryFactory.createByAppSession(LoginRepository::class.java).getVerifyCode(
                    countryCode,
                    phoneNumber,
                    "changePassword"
                ).observeOn(AndroidSchedulers.mainThread()).doOnNext {
                    LoginVerityCodeActivity.start(
                        ActivityUtils.getTopActivity(),
                        4,
                        countryCode,
                        phoneNumber
                    )
                }.flatMapCompletable { Completable.complete() }
            }

        } ?: Completable.error(Exception("accountInfo is null ,check user is login"))
    }

    /**
     * Same flow as startSetPasswordProcess, but with the "changePhoneNumber" purpose and mode 5
     * passed to the verify-code screen.
     */
    fun startChangePhoneNumberProcess(): Completable {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).accountInfo.let {
            it?.run {
                val countryCode = userInfo.countryCode
                val phoneNumber = userInfo.phoneNumber
                RepositoryFactory.createByAppSession(LoginRepository::class.java).getVerifyCode(
                    countryCode,
                    phoneNumber,
                    "changePhoneNumber"
                ).observeOn(AndroidSchedulers.mainThread()).doOnNext {
                    LoginVerityCodeActivity.start(
                        ActivityUtils.getTopActivity(),
                        5,
                        countryCode,
                        phoneNumber
                    )
                }.flatMapCompletable { Completable.complete() }
            }
        } ?: Completable.error(Exception("accountInfo is null ,check user is login"))
    }

    /**
     * reLogin runs with its default, so the login screen receives is_token_expired = false.
     */
    fun deleteUser(verifyCode: String): Completable {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).deleteUser(verifyCode)
            .doOnComplete { reLogin() }
    }

    fun changeNickName(nickName: String?, userId: String?): Completable {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).changeNickName(nickName, userId)
    }

    /**
     * There is no observeOn here, so loginProcessFinish runs on whichever thread the repository
     * completes on.
     */
    fun quickLogin(token: String): Completable {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).quickLogin(token)
            .doOnComplete {
                LogHelper.d("登录成功")
                loginProcessFinish()
            }
    }

    /**
     * Responses are delivered on the main thread, and the subscriber decides what to do with them.
     */
    @SuppressLint("CheckResult")
    fun getThirdPartyAccount(type: String, authCode: String): Observable<GetThirdPartyResponse> {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).getThirdPartyAccount(type, authCode)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * doAfterNext calls loginProcessFinish after each value has gone downstream. The values are
     * then discarded, and the Completable finishes when the upstream completes.
     */
    fun thirdPartyLogin(oauthType: String, thirdPartyId: String): Completable {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).thirdPartyLogin(
            oauthType,
            thirdPartyId
        ).doAfterNext { loginProcessFinish() }
            .flatMapCompletable { Completable.complete() }
    }

    fun thirdPartyLoginAndBindPhone(
        oauthType: String,
        type: String,
        countryCode: String,
        phoneNumber: String,
        thirdPartyAccountID: String,
        verifyCode: String?,
        accessToken: String?
    ): Completable {
        // observeOn comes before doOnComplete, so loginProcessFinish starts its activity from the
        // main thread.
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).thirdPartyLoginAndBindPhone(
            oauthType,
            type,
            countryCode,
            phoneNumber,
            thirdPartyAccountID,
            verifyCode,
            accessToken
        ).observeOn(AndroidSchedulers.mainThread()).doOnComplete { loginProcessFinish() }
    }

    fun unBindThirdPartyAccount(type: String): Completable {
        return RepositoryFactory.createByAppSession(LoginRepository::class.java).unBindThirdPartyAccount(type)
    }

    fun bindWeChat(): Completable {
        LogHelper.d("bindWeChat")
        // Authorisation starts only when the Completable is subscribed. A success callback emits
        // the code and completes. A failure becomes a ThirdAuthException tagged AUTH_WE_CHAT. The
        // code is then bound under "WeChat".
        return Observable.create<String> { emit ->
            WeChatHelper.initApi(Utils.getApp())
            WeChatHelper.getAuthCode(object : WeChatHelper.WeChatAuthCallback {
                override fun onAuthSuccess(authCode: String) {
                    LogHelper.d("onAuthSuccess")
                    emit.onNext(authCode)
                    emit.onComplete()
                }

                override fun onAuthFail(error: Int, errorMsg: String) {
                    LogHelper.d("onAuthFail error = $error errorMsg = $errorMsg")
                    emit.onError(ThirdAuthException(ThirdAuthException.AUTH_WE_CHAT, error, errorMsg))
                }
            }, true)
        }.observeOn(AndroidSchedulers.mainThread()).flatMapCompletable { authCode ->
            RepositoryFactory.createByAppSession(LoginRepository::class.java).bindThirdPartyAccount(
                "WeChat",
                authCode
            )
        }
    }

    fun bindQQ(activity: Activity): Completable {
        LogHelper.d("bindQQ")
        // The QQ flow needs the caller's Activity for TencentHelper, and otherwise mirrors
        // bindWeChat with the "QQ" binding type.
        return Observable.create<String> { emit ->
            TencentHelper.getAuthCode(activity, object : TencentHelper.QQAuthCallback {
                override fun onAuthSuccess(authCode: String) {
                    LogHelper.d("onAuthSuccess")
                    emit.onNext(authCode)
                    emit.onComplete()
                }

                override fun onAuthFail(error: Int, errorMsg: String?) {
                    LogHelper.d("onAuthFail error = $error errorMsg = $errorMsg")
                    // The callback's message may be null, so an empty string is passed to
                    // ThirdAuthException instead.
                    emit.onError(ThirdAuthException(ThirdAuthException.AUTH_QQ, error, errorMsg ?: ""))
                }
            }, true)
        }.observeOn(AndroidSchedulers.mainThread()).flatMapCompletable { authCode ->
            RepositoryFactory.createByAppSession(LoginRepository::class.java).bindThirdPartyAccount(
                "QQ",
                authCode
            )
        }
    }
}
