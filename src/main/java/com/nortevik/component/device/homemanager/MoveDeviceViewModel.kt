/*
 * Holds the state of the move-devices screen and sends room changes to the cloud through HomeApi.
 * The activity fills cidArray and roomIdArray, then reads defaultSelectRoomId, which also stores
 * oldSelectRoomId as the baseline for later change checks. observeData turns each home update from
 * the repository into a filtered, sorted room list for the adapter. addRoom and changeDeviceRoom
 * send the same request type with different fields. On success each one refreshes the repository's
 * device list and then either posts an event or finishes the screen.
 */
package com.nortevik.component.device.homemanager

import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.home.AddOrUpdateRoomRequest
import com.nortevik.vesyncbase.cloud.api.home.HomeApi
import com.nortevik.vesyncbase.cloud.api.home.HomeInfo
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.repository.RepositoryFactory

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.ArrayList

class MoveDeviceViewModel : BaseViewModel() {
    /**
     * The repository supplies the current home id, the home live data that the room list comes
     * from, and the device-list refresh run after each change.
     */
    private val repository = RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)

    private val homeApi = HomeApi(CloudGlobalConfig.getGlobalParamProvider())

    val roomInfoListLiveData = MutableLiveData<List<RoomInfo>>()

    init {
        MediatorLiveData<Any>()
    }

    val curHomeInfoLiveData
        get() = repository.curHomeInfoLiveData

    var cidArray: Array<String>? = null
    var roomIdArray: IntArray? = null
    /**
     * This is set only by the defaultSelectRoomId getter, and checkInputChanged uses it as the
     * baseline.
     */
    var oldSelectRoomId: Int? = null

    // the shared room of all devices, or null when they are in different rooms
    val defaultSelectRoomId: Int?
        get() {
            // The first id becomes the candidate, and any differing id clears it to null. For [4,
            // 4, 4] the result is 4; for [4, 7] it is null. An empty or null array returns null
            // without touching oldSelectRoomId.
            if (roomIdArray?.isNotEmpty() == true) {
                oldSelectRoomId = roomIdArray!![0]
                for (id in roomIdArray!!) {
                    if (oldSelectRoomId == null || id != oldSelectRoomId) {
                        oldSelectRoomId = null
                        return null
                    }
                }
                return oldSelectRoomId
            }
            return null
        }

    fun observeData(owner: LifecycleOwner) {
        // Null home values are skipped, so the list keeps its last value until a real home
        // arrives.
        curHomeInfoLiveData.observe(owner) { homeInfo: HomeInfo? ->
            if (homeInfo != null) {
                handleData(homeInfo.roomInfoList)
            }
        }
    }

    fun handleData(list: List<RoomInfo>) {
        // Removals go into a copy, so the repository's list is left unchanged. Rooms are then
        // ordered by ascending roomSortWeight; for example, weights 2, 0, 1 come out as 0, 1, 2.
        val infoList = ArrayList(list)
        //移除默认Room
        for (roomInfo in list) {
            if (roomInfo.roomID == 0) infoList.remove(roomInfo)
        }
        if (infoList.size > 1) infoList.sortBy { it.roomSortWeight }
        roomInfoListLiveData.value = infoList
    }

    fun checkRoomNameExited(roomName: String): Boolean {
        // This is an exact, case-sensitive match against the displayed list, which excludes room
        // 0. It returns false before any list has loaded.
        return roomInfoListLiveData.value?.any {
            roomName == it.roomName
        } ?: false
    }

    @SuppressLint("CheckResult")
    fun addRoom(roomName: String) {
        showLoading()
        // A name with no room id and no device ids creates a room. On success the new roomID goes
        // out as event code 1.
        val request = AddOrUpdateRoomRequest(repository.curHomeId, null, roomName, null, null)
        homeApi.addOrUpdateRoom(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissLoading() }
                .subscribe({
                    repository.refreshDeviceList()
                    postMessageEvent(1, "", it.roomID)
                }, { ex ->
                    handleError(ex)
                })
    }

    fun checkInputChanged(roomId: Int?): Boolean {
        // Returns true when the selection differs from the baseline, including null versus a room
        // id.
        return oldSelectRoomId != roomId
    }

    @SuppressLint("CheckResult")
    fun changeDeviceRoom(roomId: Int?) {
        LogHelper.d("roomId = $roomId")
        // The screen closes without a request when there are no devices, no selection, the
        // excluded room 0, or an unchanged room.
        if (cidArray.isNullOrEmpty() || roomId == null || roomId == 0 || !checkInputChanged(roomId)) {
            finish()
            return
        }
        val cidList = ArrayList<String>().apply {
            for (cid in cidArray!!)
                add(cid)
        }
        if (cidList.isNullOrEmpty()) {
            return
        }

        showLoading()
        // A room id together with the device ids moves those devices into that room.
        val request = AddOrUpdateRoomRequest(repository.curHomeId, roomId, null, cidList, null)
        homeApi.addOrUpdateRoom(request)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissLoading() }
                .subscribe({
                    repository.refreshDeviceList()
                    showToast(StringUtils.getString(R.string.device_move_success))
                    uiEvent.finishEvent.call()
                }, { th ->
                    handleError(th)
                    // A permission-denied error gets the general error handling and also refreshes
                    // the device list and closes the screen. Other errors leave the screen open.
                    val errorCode = CloudErrorEvent.handleError(th).errorCode
                    if (CloudErrorCode.COMMON_PERMISSION_DENIED_ERROR == errorCode) {
                        repository.refreshDeviceList()
                        uiEvent.finishEvent.call()
                    }
                })
    }
}
