/*
 * Holds the signed-in account's profile in observable fields for data binding and starts account
 * actions through the account provider found by ARouter. The fields change only inside the
 * LiveData observer that observeAccount registers, and every emission rewrites all of them. The
 * bind, unbind, password and phone-number actions all follow one pattern: show loading, call the
 * provider, dismiss loading in doFinally, and send failures to error handling. Avatar upload
 * chains an image upload into a user-info update that uses the returned URL.
 */
package com.nortevik.vesynccn.mine.settings

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.componenthub.comp.compAccount.exception.ThirdAuthException
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.common.ImageUploadApi
import com.nortevik.vesyncbase.cloud.api.login.AccountInfo
import com.nortevik.vesyncbase.cloud.api.login.ThirdPartUserInfo
import com.nortevik.vesyncbase.cloud.api.login.UpdateUserInfoRequest
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.markPhoneNumber
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesynccn.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.security.NoSuchAlgorithmException

class AccountInfoViewModel : BaseViewModel() {

    val nickName: ObservableField<String> = ObservableField<String>("")
    val avatarUrl: ObservableField<String> = ObservableField<String>("")
    private val phoneNumber: ObservableField<String> = ObservableField<String>("")
    val completePhoneNumber : ObservableField<String> = ObservableField<String>("")
    val isSetPwd: ObservableBoolean = ObservableBoolean(false)
    var isBindQQ: Boolean = false
    var isBindWechat: Boolean = false
    val qqNickName = ObservableField<String>("")
    val wechatNickName = ObservableField<String>("")

    /**
     * Looked up once at construction; refreshAccountInfo dereferences it with !!, so it must be
     * non-null by the time that method is called.
     */
    private var loginProvider: IAccountMainProvider? = null


    /**
     * Null when the provider lookup returned null; observeAccount then registers nothing and the
     * fields keep their empty defaults.
     */
    private var accountInfoLiveData: MutableLiveData<AccountInfo>? = null

    init {
        loginProvider = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        accountInfoLiveData = loginProvider?.getAccountInfoLiveData()
    }

    /**
     * Must be called by the view with its lifecycle owner before the fields show anything. When an
     * emission has no user info, nickname and avatar become null, the password flag becomes false
     * and both third-party entries show the not-bound text.
     */
    fun observeAccount(owner: LifecycleOwner) {

        accountInfoLiveData?.observe(owner) {
            LogHelper.d("accountInfo changed!! it = $it")
            val userInfo = it?.userInfo
            nickName.set(userInfo?.nickName)
            avatarUrl.set(userInfo?.avatarUrl)
            phoneNumber.set(userInfo?.phoneNumber)
            // Every number shows masked, as the change-number dialog takes it; no user info shows none.
            completePhoneNumber.set(
                userInfo?.let { info -> "${info.countryCode} ${info.phoneNumber.markPhoneNumber()}" } ?: "")
            isSetPwd.set(userInfo?.hasSetPassword ?: false)
            setQQInfo(userInfo?.QQInfo)
            setWechatInfo(userInfo?.WeChatInfo)
        }

    }

    /**
     * Null info means not bound: the flag becomes false and the localized not-bound text takes the
     * nickname's place. The flag is a plain var, so changing it notifies no binding.
     */
    fun setWechatInfo(info: ThirdPartUserInfo?) {
        isBindWechat = info != null
        if (info == null) {
            wechatNickName.set(StringUtils.getString(R.string.not_bind_text))
        } else {
            wechatNickName.set(info.nickName)
        }
    }

    /**
     * Same rule as setWechatInfo, applied to the QQ flag and nickname.
     */
    fun setQQInfo(info: ThirdPartUserInfo?) {
        isBindQQ = info != null
        if (info == null) {
            qqNickName.set(StringUtils.getString(R.string.not_bind_text))
        } else {
            qqNickName.set(info.nickName)
        }
    }

    /**
     * Nothing is returned here, so the screen changes only if the provider posts to the LiveData
     * observed in observeAccount.
     */
    fun refreshAccountInfo() {
        loginProvider!!.refreshAccountInfo()
    }

    fun unBindWeChat() {
        unBindThirdPart( "WeChat" )
    }

    fun unBindQQ() {
        unBindThirdPart( "QQ")
    }

    /**
     * The type string goes to the provider unchanged ("WeChat" or "QQ" from the two wrappers).
     * doFinally dismisses loading on both success and error; success shows a toast but does not
     * touch the bound flags.
     */
    @SuppressLint( "CheckResult" )
    fun unBindThirdPart(type: String) {
        showLoading()
        ARouter.getInstance()
            .navigation(IAccountMainProvider::class.java)
            .unbindThirdParty( type )
            .doFinally {
                dismissLoading()
            }
            .subscribe( {
                showToast(StringUtils.getString(R.string.host_unbind_success))
            } ) {
                handleError(it)
            }
    }

    /**
     * A bind result reaches the fields only through the account LiveData; this method itself
     * updates nothing on success.
     */
    @SuppressLint("CheckResult")
    fun bindWeChat() {
        showLoading()
        ARouter.getInstance()
            .navigation(IAccountMainProvider::class.java)
            .bindWeChat()
            .doFinally {
                dismissLoading()
            }
            .subscribe( {
                LogHelper.d("bindWeChat success")
            } ) {
                LogHelper.d("error it =$it")
                // ThirdAuthException is not reported to the user
                if (it !is ThirdAuthException){
                    val errorInfo = CloudErrorEvent.handleError(it)
                    // Example: if the cloud reports that this WeChat account is already bound to
                    // another account, the user sees the WeChat-specific message; any other code
                    // falls back to handleError.
                    if (errorInfo.errorCode == CloudErrorCode.THIRD_PARTY_ACCOUNT_HAVE_BIND_TO_ANOTHER_ACCOUNT_ERROR) {
                        CustomToastUtil.showShort(StringUtils.getString(R.string.common_bind_by_wechat))
                    } else {
                        handleError(it)
                    }
                }

            }
    }

    /**
     * Needs an Activity, which is passed on to the provider. Errors are handled the same way as in
     * bindWeChat, but with the QQ message.
     */
    @SuppressLint("CheckResult")
    fun bindQQ(activity: Activity) {
        showLoading()
        ARouter.getInstance()
            .navigation(IAccountMainProvider::class.java)
            .bindQQ(activity)
            .doFinally {
                dismissLoading()
            }
            .subscribe( {
                LogHelper.d("bindQQ success")
            } ) {
                LogHelper.d("error it =$it")
              // ThirdAuthException is not reported to the user
              if (it !is ThirdAuthException){

                  val errorInfo = CloudErrorEvent.handleError(it)
                  if (errorInfo.errorCode == CloudErrorCode.THIRD_PARTY_ACCOUNT_HAVE_BIND_TO_ANOTHER_ACCOUNT_ERROR) {
                      CustomToastUtil.showShort(StringUtils.getString(R.string.common_bind_by_QQ))
                  } else {
                      handleError(it)
                  }
              }
            }
    }

    /**
     * The success handler is empty, so this method adds only the loading indicator and error
     * reporting around the provider's flow.
     */
    @SuppressLint("CheckResult")
    fun setPassword(){
        showLoading()
        ARouter.getInstance()
            .navigation(IAccountMainProvider::class.java)
            .startSetPasswordProcess()
            .doFinally {  dismissLoading() }
            .subscribe({

            }){
                handleError(it)
            }
    }

    /**
     * Same shape as setPassword: loading around the provider's flow, with errors sent to
     * handleError.
     */
    @SuppressLint("CheckResult")
    fun changePhoneNumber() {
        showLoading()
        ARouter.getInstance()
            .navigation(IAccountMainProvider::class.java)
            .startChangePhoneNumberProcess()
            .doFinally {  dismissLoading() }
            .subscribe({

            }){
                handleError(it)
            }

    }

    /**
     * Created on the first avatar upload and reused for later ones.
     */
    val uploadImageApi: ImageUploadApi by lazy {
        ImageUploadApi(CloudGlobalConfig.globalParamProvider)
    }

    @SuppressLint("CheckResult")
    @Throws(
        FileNotFoundException::class,
        IllegalAccessException::class,
        InvocationTargetException::class,
        NoSuchAlgorithmException::class
    )
    /**
     * The file is uploaded under "profilePhoto", and its imgUrl goes to updateUser. Because of
     * flatMapCompletable, the chain completes only after the user update completes. A failure in
     * either step reaches handleError, and loading is dismissed once. observeOn comes before
     * flatMapCompletable, so updateUser is called on the main thread.
     */
    fun uploadAvatarImage(file: File) {
        showLoading()
        uploadImageApi.uploadImage(file, "profilePhoto").observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable {
                LogHelper.d("it = $it")
                updateUser(it.imgUrl)
            }
            .doFinally {
                LogHelper.d("doFinally")
                dismissLoading()
            }
            .subscribe({
                LogHelper.d("subscribe")
            }) {
                LogHelper.d("error it=$it")
                handleError(it)
            }
    }

    /**
     * Returns an unsubscribed Completable; nothing is sent until the caller subscribes, as
     * uploadAvatarImage does.
     */
    fun updateUser(url: String): Completable {
        return ARouter.getInstance().navigation(IAccountMainProvider::class.java).changeUserInfo(
            UpdateUserInfoRequest(url, null)
        )

    }

}
