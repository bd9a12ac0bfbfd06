/*
 * Loads and updates per-device push settings through InboxManager and exposes the list as
 * LiveData.
 */
package com.nortevik.vesynccn.message.inbox

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.api.push.DevicePushSettingInfo
import com.nortevik.vesynccn.message.InboxManager

class InboxDeviceMessageSettingViewModel : BaseViewModel() {
    val devicePushSettingLiveData = MediatorLiveData<List<DevicePushSettingInfo>>()

    init {
        // The setting list reaches the screen only through this source; the request callbacks
        // below leave their success branch empty.
        devicePushSettingLiveData.addSource(InboxManager.getDevicePushSettingList()) {
            devicePushSettingLiveData.value = it
        }
    }

    @SuppressLint("CheckResult")
    fun getDeviceSettingList() {
        showLoading()
        // doFinally hides the loader after success and after error alike.
        InboxManager.getDeviceSettingList()
            .doFinally { dismissLoading() }
            .subscribe({}, { handleError(it) })
    }

    /**
     * A failed update reloads the list, so each switch shows what the cloud holds again.
     */
    @SuppressLint("CheckResult")
    fun updateDeviceSetting(cid: String, isEnable: Boolean) {
        // Success needs no step, because the switch already shows the new state.
        InboxManager.updateDeviceSetting(cid, isEnable)
            .subscribe({}, {
                handleError(it)
                getDeviceSettingList()
            })
    }
}
