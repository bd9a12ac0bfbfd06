/*
 * Exposes the inbox's device message groups by republishing InboxManager's LiveData through a
 * mediator, alongside two observable flags that both start true.
 */
package com.nortevik.vesynccn.message.inbox

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity
import com.nortevik.vesynccn.message.InboxManager

class InboxViewModel : BaseViewModel() {
    val existDeviceMessage = ObservableField<Boolean>(true)
    val showDeviceMessageLoadingView = ObservableField<Boolean>(true)
    val deviceGroupMessageLiveData = MediatorLiveData<List<DeviceMessageGroupEntity>>()

    init {
        // Every list from InboxManager, including an empty one, is passed on unchanged.
        deviceGroupMessageLiveData.addSource(InboxManager.getDeviceGroupMessageList()) {
            deviceGroupMessageLiveData.value = it
        }
    }
}
