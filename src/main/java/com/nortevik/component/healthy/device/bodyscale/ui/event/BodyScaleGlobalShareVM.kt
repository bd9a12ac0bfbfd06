/*
 * Shares LiveData holders and single-shot events between body scale screens. They carry a
 * current-user change, two "go back" flags, a sub-user picked from unconfirmed data, a time range
 * and whether that range came from the calendar page. removeObservers detaches one lifecycle owner
 * from all seven holders.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity

/**
 * description :身体秤全局变量
 */
class BodyScaleGlobalShareVM : ViewModel() {
    // 当前用户变化
    val currentUserChangeLiveData = MutableLiveData<Boolean>()
    // 用户引导是否返回
    val userGuideBack = SingleLiveEvent<Boolean>()
    // 创建角色成功后是否返回
    val createUserSuccessNeedBack = SingleLiveEvent<Boolean>()
    // 未确认数据中选中角色后返回选中用户
    val unconfirmedDataSelectUser = SingleLiveEvent<SubUserEntity>()

    /**
     * Range bounds in seconds. CalendarSelectFragment writes the start of the first chosen day
     * here, and the last second of the last chosen day in lastTimestamp.
     */
    val firstTimestamp = MutableLiveData<Long>()
    val lastTimestamp = MutableLiveData<Long>()
    // 是否来自日历页面
    val isFromCalendarPage = MutableLiveData<Boolean>()

    /**
     * Removes only the observers registered by this owner; observers belonging to other owners
     * stay attached.
     */
    fun removeObservers(owner: LifecycleOwner) {
        currentUserChangeLiveData.removeObservers(owner)
        userGuideBack.removeObservers(owner)
        createUserSuccessNeedBack.removeObservers(owner)
        unconfirmedDataSelectUser.removeObservers(owner)
        firstTimestamp.removeObservers(owner)
        lastTimestamp.removeObservers(owner)
        isFromCalendarPage.removeObservers(owner)
    }
}
