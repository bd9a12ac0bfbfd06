/*
 * Builds the device list shown for a whole home or for one room from the repository's current home
 * data, and sends rename, delete and reorder requests to the cloud. roomId selects the scope: -1
 * means the whole home and any other value one room, and it decides which devices are collected
 * and which sort weight and sort API are used. observeData wires home updates into handleData,
 * which gathers entities and hands them to sortDeviceListData to publish. Rename and delete first
 * push the new order when the shown list differs from oldDeviceList, then run the device request,
 * with loading shown until it ends.
 */
package com.nortevik.component.device.home

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.home.adapter.DeviceAdapter
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.home.DeviceSort
import com.nortevik.vesyncbase.cloud.api.home.HomeApi
import com.nortevik.vesyncbase.cloud.api.home.HomeInfo
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class DeviceViewModel : BaseViewModel() {
    val repository = RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)

    private val homeApi = HomeApi(CloudGlobalConfig.getGlobalParamProvider())

    /**
     * handleData reads this on every emission, so a change takes effect from the next home update.
     */
    var roomId = -1

    val deviceListLiveData = MutableLiveData<List<DeviceAdapter.DeviceEntity>>()

    /**
     * Baseline order that checkSortChanged compares by position against the list passed to rename
     * or delete.
     */
    val oldDeviceList = ArrayList<DeviceAdapter.DeviceEntity>()

    init {
        MediatorLiveData<HomeInfo>()
    }

    val curHomeInfoLiveData: MediatorLiveData<HomeInfo>
        get() {
            return repository.curHomeInfoLiveData
        }

    fun observeData(owner: LifecycleOwner) {
        curHomeInfoLiveData.observe(owner) {
            handleData(it)
        }
    }


    /**
     * In home mode this flattens every room's devices, tagging each with its room id and name. In
     * room mode it keeps only the room whose id matches, and the last match wins if ids repeat. A
     * missing home, no rooms, no matching room or a deviceCount of 0 publishes null, and the
     * resulting empty list publishes null again in sortDeviceListData.
     */
    fun handleData(homeInfo: HomeInfo?) {
        val entityList = ArrayList<DeviceAdapter.DeviceEntity>()

        if (roomId == -1) {
            val roomInfoList = homeInfo?.roomInfoList
            if (roomInfoList.isNullOrEmpty()) {
                deviceListLiveData.value = null
            } else {
                for (roomInfo in roomInfoList) {
                    roomInfo.deviceList.forEach {
                        entityList.add(
                            DeviceAdapter.DeviceEntity(
                                it,
                                roomInfo.roomID,
                                roomInfo.roomName
                            )
                        )
                    }
                }
            }
        } else {
            var roomInfoOfRoomId: RoomInfo? = null
            homeInfo?.roomInfoList?.let {
                it.forEach { roomInfo ->
                    if (roomId == roomInfo.roomID) {
                        roomInfoOfRoomId = roomInfo
                    }
                }
            }
            if (roomInfoOfRoomId == null || roomInfoOfRoomId?.deviceCount == 0) {
                deviceListLiveData.value = null
            } else {
                roomInfoOfRoomId?.deviceList?.forEach {
                    entityList.add(
                        DeviceAdapter.DeviceEntity(
                            it,
                            roomInfoOfRoomId?.roomID ?: roomId,
                            roomInfoOfRoomId?.roomName
                        )
                    )
                }
            }
        }

        sortDeviceListData(entityList)
    }

    /**
     * Publishes null for an empty list. Otherwise it sorts in place with the largest weight first,
     * using the home weight when roomId is -1 and the room weight otherwise. For example, weights
     * 5, 9, 1 publish as 9, 5, 1.
     */
    fun sortDeviceListData(list: ArrayList<DeviceAdapter.DeviceEntity>) {
        if (list.isEmpty()) {
            deviceListLiveData.value = null
        } else {
            if (roomId == -1) {
                if (list.size > 1) {
                    //按照家为单位进行排序
                    list.sortByDescending {
                        it.deviceInfo.deviceSortWeightAtHome
                    }
                }
            } else {
                if (list.size > 1) {
                    //按照房间进行排序
                    list.sortByDescending {
                        it.deviceInfo.deviceSortWeightInRoom
                    }
                }
            }
            deviceListLiveData.value = list
        }

    }

    @SuppressLint("CheckResult")
    fun reNameDevice(cid: String, newName: String, deviceList: List<DeviceAdapter.DeviceEntity>) {
        // When the order changed, the sort update is chained ahead of the rename with andThen. The
        // rename runs only after that update completes and is skipped if it fails.
        val single = if (checkSortChanged(deviceList)) {
            reNameDeviceWhenChanged(cid, newName, deviceList)
        } else {
            reNameDeviceWhenNotChanged(cid, newName)
        }
        showLoading()
        single.observeOn(AndroidSchedulers.mainThread()).doFinally {
            dismissLoading()
        }.subscribe({
            val string = StringUtils.getString(R.string.device_rename_success)
            showToast(string)
            postMessageEvent(1)
        }, {
            handleError(it)
            val error = CloudErrorEvent.handleError(it)
            if (CloudErrorCode.COMMON_PERMISSION_DENIED_ERROR == error.errorCode) {
                postMessageEvent(1)
                //刷新数据
                repository.refreshDeviceList()
            }
        })
    }

    fun reNameDeviceWhenChanged(
        cid: String,
        newName: String,
        deviceList: List<DeviceAdapter.DeviceEntity>
    ): Completable {
        return getRoomDeviceSortCompletable(deviceList)
            .andThen(repository.updateDevice(cid, null, newName, null))
    }

    fun reNameDeviceWhenNotChanged(cid: String, newName: String): Completable {
        LogHelper.i("renameDevice cid = $cid name = $newName")
        return repository.updateDevice(cid, null, newName, null)
    }


    @SuppressLint("CheckResult")
    fun deleteDevice(cid: String, deviceList: List<DeviceAdapter.DeviceEntity>) {
        val single = if (checkSortChanged(deviceList)) {
            deleteDeviceWhenChanged(
                cid,
                deviceList
            )
        } else {
            deleteDeviceWhenNotChanged(cid)
        }
        showLoading()
        single.observeOn(AndroidSchedulers.mainThread()).doFinally {
            dismissLoading()
        }.subscribe({
            val string = StringUtils.getString(R.string.device_delete_success)
            showToast(string)
            postMessageEvent(1)
        }, {
            handleError(it)
            val error = CloudErrorEvent.handleError(it)
            if (CloudErrorCode.COMMON_PERMISSION_DENIED_ERROR == error.errorCode) {
                postMessageEvent(1)
                //刷新数据
                repository.refreshDeviceList()
            }
        })
    }

    fun deleteDeviceWhenChanged(cid: String, deviceList: List<DeviceAdapter.DeviceEntity>):Completable{
        return getRoomDeviceSortCompletable(deviceList).andThen(repository.deleteDevice(cid))
    }
    fun deleteDeviceWhenNotChanged(cid: String):Completable{
        return repository.deleteDevice(cid)
    }

    /**
     * Returns true at the first position whose cid differs from oldDeviceList, and an empty list
     * counts as unchanged. Indexes run over the new list, so oldDeviceList must be at least as
     * long.
     */
    fun checkSortChanged(newDeviceList: List<DeviceAdapter.DeviceEntity>): Boolean {
        if (newDeviceList.isEmpty()) {
            return false
        }
        for (index in 0..newDeviceList.size - 1) {
            if (newDeviceList[index].deviceInfo.cid != oldDeviceList[index].deviceInfo.cid) {
                return true
            }
        }
        return false
    }

    /**
     * Sends the order derived from deviceList for the current home to the home or the room sort
     * endpoint, chosen by roomId.
     */
    fun getRoomDeviceSortCompletable(deviceList: List<DeviceAdapter.DeviceEntity>): Completable {
        val deviceSortList = createDeviceSortList(deviceList)
        return if (roomId == -1) {
            homeApi.updateHomeDeviceSort(repository.curHomeId, deviceSortList)
        } else {
            homeApi.updateRoomDeviceSort(repository.curHomeId, roomId, deviceSortList)
        }
    }


    /**
     * Unlike the rename and delete paths, this subscribes at once and shows loading itself.
     */
    fun deviceSort(deviceList: List<DeviceAdapter.DeviceEntity>) {
        val deviceSortList = createDeviceSortList(deviceList)
        if (roomId == -1) {
            updateHomeDeviceSort(deviceSortList)
        } else {
            updateRoomDeviceSort(deviceSortList)
        }
    }

    /**
     * Gives each device a weight of list size minus its index, so the first device gets the
     * highest weight. This matches the descending sort in sortDeviceListData: three devices get 3,
     * 2 and 1, and an empty list yields no entries.
     */
    fun createDeviceSortList(list: List<DeviceAdapter.DeviceEntity>): List<DeviceSort> {
        val arrayList = arrayListOf<DeviceSort>()
        val deviceCount = list.size
        list.forEachIndexed { index, deviceEntity ->
            arrayList.add(DeviceSort(deviceEntity.deviceInfo.cid, deviceCount - index))
        }
        return arrayList
    }

    @SuppressLint("CheckResult")
    fun updateHomeDeviceSort(list: List<DeviceSort>) {
        showLoading()
        homeApi.updateHomeDeviceSort(
            repository.curHomeId,
            list
        )
            .observeOn(AndroidSchedulers.mainThread()).doFinally {
                dismissLoading()
            }.subscribe({
                //放回调用
                uiEvent.msgEvent.value = Message(1)
            }, {
                handleError(it)
            })
    }

    @SuppressLint("CheckResult")
    fun updateRoomDeviceSort(list: List<DeviceSort>) {
        showLoading()
        homeApi.updateRoomDeviceSort(
            repository.curHomeId,
            roomId,
            list
        ).observeOn(AndroidSchedulers.mainThread()).doFinally {
            dismissLoading()
        }.subscribe({
            //放回调用
            uiEvent.msgEvent.value = Message(1)
        }, {
            handleError(it)
        })
    }
}
