/*
 * Validates a nickname held in a data-binding field and sends it to the account component, looked
 * up through ARouter, as a user-info update with no avatar. A loading indicator covers the
 * request. Success shows a toast and fires uiEvent.finishEvent, and failures go to handleError.
 */
package com.nortevik.vesynccn.mine.settings

import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.api.login.UpdateUserInfoRequest
import com.nortevik.vesynccn.R

class NickNameViewModel : BaseViewModel() {
    //用户昵称
    val nickName: ObservableField<String> = ObservableField("")

    /**
     * 更改昵称
     */
    fun changeNickName() {
        // Null, empty and whitespace-only names are rejected with a toast before any request is
        // made.
        if (nickName.get().isNullOrEmpty() || nickName.get().isNullOrBlank()) {
            showToast(StringUtils.getString(R.string.host_change_nick_name_not_empty))
            return
        }
        val mProvider: IAccountMainProvider? = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        nickName.get()?.let { name ->
            mProvider?.let {
                showLoading()
                it.changeUserInfo(UpdateUserInfoRequest(avatarUrl = null, nickName = name)).doFinally {
                    dismissLoading()
                }.subscribe({
                    showToast(StringUtils.getString(R.string.host_change_nickname_success))
                    uiEvent.finishEvent.call()
                }, {
                    handleError(it)
                })
            }
        }
    }
}
