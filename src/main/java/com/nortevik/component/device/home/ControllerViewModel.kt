/*
 * Coordinates an edit mode shared between a controller and per-room device lists. Entering edit
 * mode records the room being edited and signals the edit view, and selection counts flow back
 * through a separate event. Lists register an observer under a key with addEventObserve. The
 * select, done, move, rename and delete commands reach only the event registered under the current
 * edit room id as Message codes, and only while editing.
 */
package com.nortevik.component.device.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.base.SingleLiveEvent

class ControllerViewModel : BaseViewModel() {
    private var isEditing: Boolean = false

    val showEditViewLiveData = SingleLiveEvent<Boolean>()

    data class EditSelectDeviceCount(val selectCounts: Int, val totalCounts: Int)

    val onItemSelectChangeLiveData = SingleLiveEvent<EditSelectDeviceCount>()

    /**
     * Keyed by the id passed to addEventObserve, while the command methods look entries up by
     * curEditRoomId. A list therefore receives commands only if it registered under the room id
     * later passed to enterEditModeEvent.
     */
    private var controllerEventMap = mutableMapOf<Int, SingleLiveEvent<Message>>()

    /**
     * Holds Int.MIN_VALUE until the first enterEditModeEvent. quitEditModeEvent leaves it set, and
     * the isEditing checks stop the stale id from being used.
     */
    private var curEditRoomId = Int.MIN_VALUE

    fun addEventObserve(eventId: Int, owner: LifecycleOwner, observer: Observer<Message>) {
        if (!controllerEventMap.containsKey(eventId)) {
            controllerEventMap[eventId] = SingleLiveEvent()
        }
        controllerEventMap[eventId]!!.observe(owner, observer)
    }

    fun enterEditModeEvent(curEditRoomId: Int) {
        isEditing = true
        this.curEditRoomId = curEditRoomId
        showEditViewLiveData.value = true
    }

    fun quitEditModeEvent() {
        isEditing = false
        showEditViewLiveData.value = false
    }

    fun itemSelectChange(selectCounts: Int, totalCounts: Int) {
        onItemSelectChangeLiveData.value = EditSelectDeviceCount(selectCounts, totalCounts)
    }

    fun unSelectAll() {
        if (!isEditing) return
        controllerEventMap[curEditRoomId]?.value = Message(UN_SELECT_ALL_EVENT_ID)
    }

    fun selectAll() {
        if (!isEditing) return
        controllerEventMap[curEditRoomId]?.value = Message(SELECT_ALL_EVENT_ID)
    }

    fun done() {
        if (!isEditing) return
        controllerEventMap[curEditRoomId]?.value = Message(DONE_EVENT_ID)
    }

    fun moveDevice() {
        if (!isEditing) return
        controllerEventMap[curEditRoomId]?.value = Message(MOVE_DEVICE_EVENT_ID)
    }

    fun renameDevice() {
        if (!isEditing) return
        controllerEventMap[curEditRoomId]?.value = Message(RENAME_EVENT_ID)
    }

    fun deleteDevice() {
        if (!isEditing) return
        controllerEventMap[curEditRoomId]?.value = Message(DELETE_EVENT_ID)
    }

    companion object {
        const val UN_SELECT_ALL_EVENT_ID = 0x01
        const val SELECT_ALL_EVENT_ID = 0x02
        const val DONE_EVENT_ID = 0x03
        const val MOVE_DEVICE_EVENT_ID = 0x04
        const val RENAME_EVENT_ID = 0x05
        const val DELETE_EVENT_ID = 0x06
    }
}
