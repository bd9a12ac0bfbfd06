/*
 * Backs a home-management screen. It mirrors the account's current home into bindable name and
 * address fields and a sorted room list, and sends rename, address, delete and room-order changes
 * to the cloud home API. observeData must be called with a lifecycle owner before those fields
 * fill. Every request that reaches the API shows loading, takes its result on the main thread and
 * hides loading when it ends. Each success then asks the repository to refresh its device list.
 */
package com.nortevik.component.device.homemanager

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.home.HomeApi
import com.nortevik.vesyncbase.cloud.api.home.HomeInfo
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo
import com.nortevik.vesyncbase.cloud.api.home.RoomSort
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeManagerViewModel : BaseViewModel() {
    /**
     * Returns the repository's LiveData on each access rather than keeping a field of its own.
     */
    val curHomeInfoLiveData: MediatorLiveData<HomeInfo>
        get() = repository.curHomeInfoLiveData
    private val repository: DeviceListRepository = RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)
    private val homeApi = HomeApi(CloudGlobalConfig.getGlobalParamProvider())
    val homeName = ObservableField("")
    val homeAddress = ObservableField("")
    val isEdit = ObservableBoolean(false)

    /**
     * Set only by handleData.
     */
    var roomInfoListLiveData = MutableLiveData<List<RoomInfo>>()

    init {
        MediatorLiveData<Any>()
    }

    fun observeData(owner: LifecycleOwner) {
        curHomeInfoLiveData.observe(owner) {
            LogHelper.d("it = $it")
            // A null home leaves all fields as they were.
            if (it != null) {
                // The address starts at the first non-empty level and appends the lower levels,
                // with null treated as empty: province empty, city "C" and county "D" give "CD".
                // All three empty gives "--".
                if (it.province.isNullOrEmpty().not()) {
                    homeAddress.set("${it.province.orEmpty()}${it.city.orEmpty()}${it.county.orEmpty()}")
                } else if (it.city.isNullOrEmpty().not()) {
                    homeAddress.set("${it.city.orEmpty()}${it.county.orEmpty()}")
                } else if (it.county.isNullOrEmpty().not()) {
                    homeAddress.set("${it.county.orEmpty()}")
                }else{
                    homeAddress.set("--")
                }
                homeName.set(it.homeName)

                handleData(it.roomInfoList)
            }
        }
    }

    /**
     * Keeps only rooms whose roomID is not 0 and sorts them ascending by roomSortWeight; sortBy is
     * stable, so equal weights keep the input order. Ids 5 and 7 with weights 3 and 1 come out as
     * 7, 5.
     */
    fun handleData(rooms: List<RoomInfo>) {
        var rList = mutableListOf<RoomInfo>()
        for (r in rooms) {
            if ((r.roomID != 0)) {
                rList.add(r)
            }
        }
        if(rList.size>1){
            rList.sortBy { it.roomSortWeight }
        }
        roomInfoListLiveData.value = rList
    }

    @SuppressLint("CheckResult")
    fun renameHome(homeName: String) {
        showLoading()
        homeApi.updateHomeInfo(repository.curHomeId, homeName, null, null, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                repository.refreshDeviceList()
                // Rename is the only write that posts a message event on success.
                uiEvent.msgEvent.value = Message(1)
            }, {
                handleError(it)
            })
    }

    @SuppressLint("CheckResult")
    fun updateAddress(province: String?, city: String?, district: String?) {
        showLoading()
        homeApi.updateHomeInfo(repository.curHomeId, null, province, city, district)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                repository.refreshDeviceList()
            }, {
                handleError(it)
            })
    }

    @SuppressLint("CheckResult")
    fun deleteHome(homeId: Int) {
        showLoading()
        homeApi.deleteRoom(homeId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                repository.refreshDeviceList()
            }, {
                // handleError is called only when CloudErrorEvent marks the error as local. Any
                // other error refreshes the device list, just as success does.
                val errorMsgId = CloudErrorEvent.handleError(it)
                if (CloudErrorEvent.isLocalError(errorMsgId)) {
                    handleError(it)
                } else {
                    repository.refreshDeviceList()
                }
            })
    }

    /**
     * Compares only the roomID at each position, so lists with the same ids in the same order
     * count as unchanged even if their other fields differ. Ids [4, 9] against [9, 4] count as
     * changed.
     */
    fun isRoomSortChanged(oldData: List<RoomInfo>, data: List<RoomInfo>): Boolean {
        if (oldData.size != data.size) return true
        for (i in oldData.indices) {
            if (oldData[i].roomID != data[i].roomID) return true
        }
        return false
    }

    @SuppressLint("CheckResult")
    fun updateRoomSort(oldData: List<RoomInfo>, data: List<RoomInfo>) {
        if (!isRoomSortChanged(oldData, data)) return
        // An empty new list sends nothing, even when the old list had rooms.
        if (data.isEmpty()) return
        val roomSortList = mutableListOf<RoomSort>()
        // Each room's sort value is its index in data, so ids [9, 4] are sent as (9, 0) and (4,
        // 1).
        data.forEachIndexed { index, roomInfo ->
            roomSortList.add(RoomSort(roomInfo.roomID, index))
        }
        showLoading()
        homeApi.updateRoomSort(repository.curHomeId, roomSortList).observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                repository.refreshDeviceList()
            }, {
                handleError(it)
            })
    }
}
