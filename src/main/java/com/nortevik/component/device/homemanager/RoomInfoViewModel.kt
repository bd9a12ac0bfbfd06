/*
 * A screen model for creating or editing one room in the current home. It reads the account's room
 * list once from the device repository when it is built. The caller sets isCreateRoom and
 * curRoomId, then calls initData. That splits every device into two bindable lists: devices in the
 * room being edited, and devices in all other rooms. Name checks and change detection work against
 * the same room snapshot, and saveHomeInfo turns the user's final lists into one add-or-update
 * call to the cloud.
 */
package com.nortevik.component.device.homemanager

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.nortevik.component.device.homemanager.adapter.RoomInfoAdapter
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.home.AddOrUpdateRoomRequest
import com.nortevik.vesyncbase.cloud.api.home.HomeApi
import com.nortevik.vesyncbase.cloud.api.home.RemoveAction
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers

class RoomInfoViewModel : BaseViewModel() {
    val repository = RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)
    /**
     * A snapshot taken once in init; the checks below never see rooms added after construction.
     */
    private val roomInfoList: List<RoomInfo>?
    var isCreateRoom = false
    /**
     * This must be set before initData when editing; otherwise no room matches it, and every
     * device lands in the other-room list.
     */
    var curRoomId = Int.MIN_VALUE
    var oldRoomName: String? = null
    val roomName = ObservableField("")

    val isShowEmptyView = ObservableField(true)
    val homeApi = HomeApi(CloudGlobalConfig.getGlobalParamProvider())
    val curOldDeviceList = mutableListOf<RoomInfoAdapter.DeviceEntity>()
    val otherOldDeviceList = mutableListOf<RoomInfoAdapter.DeviceEntity>()

    val curDeviceLiveData = MediatorLiveData<List<RoomInfoAdapter.DeviceEntity>>()
    val otherDeviceLiveData = MediatorLiveData<List<RoomInfoAdapter.DeviceEntity>>()

    init {
        roomInfoList = repository.getRoomList()
    }

    /**
     * handleData adds to curOldDeviceList and otherOldDeviceList without clearing them, so a
     * second call duplicates every device.
     */
    fun initData() {
        handleData(roomInfoList)
    }

    /**
     * It tries numeric suffixes from 2 up. For example, if "Bedroom" and "Bedroom2" are both
     * taken, it returns "Bedroom3".
     */
    fun getRoomNameWhenRepeat(roomName: String): String {
        if (!checkRoomNameRepeat(roomName)) {
            return roomName
        }
        for (i in 2..Integer.MAX_VALUE) {
            val newName = "$roomName$i"
            if (!checkRoomNameRepeat(newName)) {
                return newName
            }
        }
        return roomName
    }

    /**
     * This matches against every room, including the one being edited, unlike checkRoomNameExited.
     */
    fun checkRoomNameRepeat(name: String?): Boolean {
        val list = roomInfoList
        if (list == null || list.isEmpty()) {
            return false
        }
        for (entity in list) {
            if (name == entity.roomName) {
                return true
            }
        }
        return false
    }

    fun handleData(roomInfoList: List<RoomInfo>?) {
        if (roomInfoList == null || roomInfoList.isEmpty()) {
            isShowEmptyView.set(true)
            return
        }
        for (room in roomInfoList) {
            // In create mode every room's devices count as other-room devices. In edit mode the
            // matching room fills the current list, with the extra flag set to true.
            if (!isCreateRoom && room.roomID == curRoomId) {
                oldRoomName = room.roomName
                roomName.set(room.roomName)
                if (room.deviceCount > 0) {
                    for (deviceInfo in room.deviceList) {
                        curOldDeviceList.add(RoomInfoAdapter.DeviceEntity(room.roomID,  room.roomName,room.roomID,deviceInfo.cid, deviceInfo.deviceName, deviceInfo.deviceImg, deviceInfo.deviceSortWeightAtHome, deviceInfo.deviceSortWeightInRoom,true))
                    }
                }
            } else {
                for (deviceInfo in room.deviceList) {
                    otherOldDeviceList.add(RoomInfoAdapter.DeviceEntity(room.roomID, room.roomName,room.roomID,deviceInfo.cid, deviceInfo.deviceName, deviceInfo.deviceImg, deviceInfo.deviceSortWeightAtHome, deviceInfo.deviceSortWeightInRoom))
                }
            }
        }

        // The current list is sorted by in-room weight and the others by home weight, both highest
        // first. For example, weights 1, 5 and 3 become 5, 3, 1.
        if (curOldDeviceList.size > 1) {
            curOldDeviceList.sortByDescending { it.deviceSortWeightInRoom }
        }
        if (otherOldDeviceList.size > 1) {
            otherOldDeviceList.sortByDescending { it.deviceSortWeightAtHome }
        }
        // Both LiveData objects receive the same mutable lists that checkInputChanged later
        // compares against.
        curDeviceLiveData.value = curOldDeviceList
        otherDeviceLiveData.value = otherOldDeviceList
        if (curOldDeviceList.isEmpty() && otherOldDeviceList.isEmpty()) {
            isShowEmptyView.set(true)
        } else {
            isShowEmptyView.set(false)
        }
    }

    /**
     * When editing, the room's own ID is skipped, so keeping its present name is not reported as a
     * clash.
     */
    fun checkRoomNameExited(roomName: String): Boolean {
        if (roomInfoList != null && roomInfoList.isNotEmpty()) {
            for (childRoom in roomInfoList) {
                if (isCreateRoom) {
                    if (roomName == childRoom.roomName) {
                        return true
                    }
                } else {
                    if (curRoomId != childRoom.roomID && roomName == childRoom.roomName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The size check comes first, so the indexed lookup below stays in range. The comparison is by
     * position, so the same devices in a new order count as a change.
     */
    fun checkInputChanged(newCurDeviceList: List<RoomInfoAdapter.DeviceEntity>):Boolean{
        if (curOldDeviceList.size != newCurDeviceList.size)
            return true
        if (oldRoomName != roomName.get()) {
            return true
        }
        for ((index, value) in curOldDeviceList.withIndex()) {
            val newDevice=newCurDeviceList[index]
            if (value.cid != newDevice.cid||value.newRoomId!=newDevice.newRoomId) {
                return true
            }
        }
        return false
    }

    fun saveHomeInfo(inRoomList: List<RoomInfoAdapter.DeviceEntity>, outRoomList: List<RoomInfoAdapter.DeviceEntity>) {
        addOrUpdateRoom(createAddOrUpdateRoomRequest(inRoomList, outRoomList))
    }

    /**
     * Devices kept in the room are sent by cid. Each device moved out becomes a RemoveAction
     * carrying its target room. The room ID is null when a room is created.
     */
    fun createAddOrUpdateRoomRequest(inRoomList: List<RoomInfoAdapter.DeviceEntity>?, outRoomList: List<RoomInfoAdapter.DeviceEntity>?): AddOrUpdateRoomRequest {
        val cidInArray: MutableList<String> = ArrayList()
        val removeDeviceList: MutableList<RemoveAction> = ArrayList()

        if (inRoomList != null && inRoomList.isNotEmpty()) {
            for (entity in inRoomList) {
                cidInArray.add(entity.cid)
            }
        }
        if (outRoomList != null && outRoomList.isNotEmpty()) {
            for (entity in outRoomList) {
                removeDeviceList.add(RemoveAction(listOf(entity.cid),entity.newRoomId))
            }
        }
        return AddOrUpdateRoomRequest(repository.curHomeId, if (isCreateRoom) null else curRoomId, roomName.get(), cidInArray, removeDeviceList)
    }

    @SuppressLint("CheckResult")
    fun addOrUpdateRoom(request: AddOrUpdateRoomRequest) {
        showLoading()
        homeApi.addOrUpdateRoom(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    dismissLoading()
                }
                .subscribe({
                    repository.refreshDeviceList()
                    postMessageEvent(1)
                }, {
                    handleError(it)
                })
    }
}
