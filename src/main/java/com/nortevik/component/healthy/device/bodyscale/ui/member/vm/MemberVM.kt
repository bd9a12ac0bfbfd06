/*
 * Backs the member list screen. It loads the locally stored sub users on creation and shows them
 * through the repository's shared subUsers. refreshCloudUser fetches members from the cloud,
 * reloads the local list and fires refreshEnd on success or failure.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.member.vm

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent

class MemberVM : BaseBodyScaleVM() {

    val title = ObservableField(Utils.getApp().getString(R.string.healthy_member_manager))
    var actionType = MemberActionType.MEMBER_CHOOSE

    /**
     * The repository's LiveData itself, so the reload calls below update this screen.
     */
    val subUsers = memberRepository.subUsers
    val refreshEnd = SingleLiveEvent<Boolean>()

    init {
        memberRepository.getLocalAllSubUser()
    }

    fun refreshCloudUser() {
        val disposable = memberRepository.getAllSubUser(true).io2Main().subscribe({
            memberRepository.getLocalAllSubUser()
            refreshEnd.value = true
            // A true result from the cloud fetch also tells shared screens that the current user
            // changed.
            if (it) {
                shareVM.currentUserChangeLiveData.value = true
            }
        }, {
            LogHelper.e("MemberVM", "refreshCloudUser: ${it.message}")
            // Fired on failure too, so the screen can stop its refresh indicator.
            refreshEnd.value = true
            handleError(it)
        })
        disposeOnCleared(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the shared list to null, so a later observer starts without this screen's data.
        memberRepository.subUsers.value = null
    }
}
