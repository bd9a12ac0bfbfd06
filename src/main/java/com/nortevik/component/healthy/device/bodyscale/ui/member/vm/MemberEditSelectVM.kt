/*
 * Holds the member edit and select screen state: the action type (MEMBER_CHOOSE by default) and a
 * bindable title. The title is read once from application resources when the view model is built.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.member.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity

class MemberEditSelectVM : BaseBodyScaleVM() {
    var actionType: MemberActionType = MemberActionType.MEMBER_CHOOSE
    val title: ObservableField<String> =
        ObservableField(Utils.getApp().getString(R.string.healthy_member_edit))
    /**
     * The sub-user list is taken from memberRepository at construction time.
     */
    val subUsers: MutableLiveData<List<SubUserEntity>> =
        memberRepository.subUsers
}
