/*
 * Mirrors InboxManager's shared device message list for the list screen and tracks whether it has
 * entries.
 */
package com.nortevik.vesynccn.message.inbox

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity
import com.nortevik.vesynccn.message.InboxManager

class InboxDeviceMessageListViewModel : BaseViewModel() {
    // Device name shown in the toolbar
    val title = ObservableField<String>("")
    /**
     * True until the first list arrives, then true only while the list is non-empty.
     */
    val existMessage = ObservableField<Boolean>(true)
    val messageListLiveData = MediatorLiveData<List<MessageEntity>>()

    init {
        // Filled by InboxManager.getMessageByCid with the messages of one device.
        messageListLiveData.addSource(InboxManager.getDeviceMessageList()) {
            existMessage.set(it.isNotEmpty())
            // Each list from the source replaces the whole value.
            messageListLiveData.value = it
        }
    }
}
