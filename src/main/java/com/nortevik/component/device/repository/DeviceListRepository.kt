/*
 * Keeps the selected home's devices in memory and publishes them through LiveData, loading the
 * data from the cloud home API. A refresh either loads details for the stored home id or, when no
 * id is set, fetches the home list, adopts its first home and loads that one. Every result goes
 * through handleHomeListData into setCurHomeInfo, which rebuilds the flattened, weight-sorted
 * device list. Delete and update requests trigger a refresh once the server call completes, and a
 * delete also drops any Bluetooth link for that device.
 */
package com.nortevik.component.device.repository

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.nortevik.componenthub.ConfigModel
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType
import com.nortevik.vesyncbase.cloud.api.device.DeviceDetailInfoApi
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.device.DeviceV2Api
import com.nortevik.vesyncbase.cloud.api.device.GetDeviceConfigurationsResponse
import com.nortevik.vesyncbase.cloud.api.home.HomeApi
import com.nortevik.vesyncbase.cloud.api.home.HomeInfo
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo
import com.nortevik.vesyncbase.repository.base.BaseRepository
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

class DeviceListRepository : BaseRepository() {
    private val homeApi: HomeApi = HomeApi(CloudGlobalConfig.globalParamProvider)
    private val deviceV2Api = DeviceV2Api(CloudGlobalConfig.globalParamProvider)
    private val deviceDetailInfoApi: DeviceDetailInfoApi = DeviceDetailInfoApi(CloudGlobalConfig.globalParamProvider)

    /**
     * 当前的homeId
     */
    var curHomeId: Int = -1
    /**
     * Backing value for getRoomList; it is null until a home is loaded and again after clearData.
     */
    private var curHomeInfo: HomeInfo? = null
    /**
     * deviceListLiveData is given this same list object, so a later clear() also empties the list
     * that observers already received.
     */
    private var allDeviceList: MutableList<DeviceInfo> = mutableListOf()

    val deviceListLiveData = MediatorLiveData<List<DeviceInfo>>()
    val bluetoothDetectionExitLiveData = SingleLiveEvent<Boolean>()

    var curHomeInfoLiveData = MediatorLiveData<HomeInfo>()
        private set

    /**
     * 多屋的home信息
     */
    fun setCurHomeInfo(curHomeInfo: HomeInfo?) {
        // Clearing first keeps devices from a previously selected home from piling up; a null home
        // leaves the list empty.
        allDeviceList.clear() // reset before add
        curHomeInfo?.let {
            for (roomInfo in it.roomInfoList) {
                allDeviceList.addAll(roomInfo.deviceList)
            }
        }

        //使用权重进行排序
        if (allDeviceList.size > 1) {
            // Highest deviceSortWeightAtHome comes first, so weights 1, 5, 3 end up ordered 5, 3,
            // 1.
            allDeviceList.sortByDescending { it.deviceSortWeightAtHome }
        }

        // Setting value directly requires the main thread, which is why every fetch chain switches
        // to AndroidSchedulers.mainThread before reaching here.
        deviceListLiveData.value = allDeviceList
        curHomeInfoLiveData.value = curHomeInfo
        this.curHomeInfo = curHomeInfo
    }

    @SuppressLint("CheckResult")
    fun refreshDeviceList() {
        // A value of zero or below means no home is chosen yet. Errors are swallowed by the empty
        // handlers, so a failed refresh keeps the previous list.
        if(curHomeId <= 0){
            getHomeList().subscribe({}, {})
        } else {
            homeApi.getHomeInfo(curHomeId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ homeInfo -> handleHomeListData(homeInfo)}, { _ -> })
        }
    }

    /**
     * Takes the same two paths as refreshDeviceList but hands errors and completion back to the
     * caller.
     */
    fun refreshDeviceListByResult() : Completable{
        return if (curHomeId > 0) {
            homeApi.getHomeInfo(curHomeId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext{
                        handleHomeListData(it)
                    }
                    .flatMapCompletable { Completable.complete() }

        } else {
            getHomeList()
        }
    }

    fun getHomeList() : Completable {
        return homeApi.getHomeList().observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if (it.homeList.isNotEmpty()) {
                        // Only the first home is used; storing its id lets later refreshes skip
                        // the home list call.
                        curHomeId = it.homeList[0].homeID
                        return@flatMap homeApi.getHomeInfo(curHomeId).observeOn(AndroidSchedulers.mainThread())
                    } else {
                        // An empty home list becomes an error, which the returned Completable
                        // reports to its subscriber.
                        return@flatMap Observable.error<HomeInfo>(Exception("no home info found!"))
                    }
                }
                .doOnNext { homeList -> handleHomeListData(homeList) }
                .doOnError { }
                .flatMapCompletable { Completable.complete() }
    }


    fun deleteDevice(cid: String) : Completable {
        // Captured before the delete so that the device's connection details are still available
        // after the refresh replaces allDeviceList.
        val deviceInfo = getDeviceInfo(cid)
        return deviceV2Api.deleteDevice(cid)
                .doOnComplete {
                    refreshDeviceList()
                    deviceInfo?.let {
                        disConnectBleDevice(it.configModel, it.btMac, cid, it.connectionType)
                    }
                }
    }

    /**
     * 根据传输方式和CID断开蓝牙连接、在删除设备流程都会调
     * @param configModel 设备机型
     * @param btMac 蓝牙MAC地址
     * @param cid 设备CID
     * @param connectionType 传输方式
     */
    fun disConnectBleDevice(configModel: String?, btMac: String?, cid: String?, connectionType: String?) {
        when (connectionType) {
            DeviceConnectType.BT.name -> {
                // For the kettle, a delete command is queued before the disconnect. cid!! throws
                // if a BT device arrives without a CID.
                if (configModel == ConfigModel.SMART_GOOSENECK_KETTLE.model) {
                    val kettleBleManager = MelranixBleSdk.getInstance().genericBleManager(
                        cid!!.uppercase(Locale.ROOT),
                        BleDeviceModel.GOOSENECK_KETTLE.deviceModel
                    ) as KettleBleManager
                    kettleBleManager.deleteDevice()?.enqueue()
                    MelranixBleSdk.getInstance().disconnect(cid.uppercase(Locale.ROOT))
                } else {
                    MelranixBleSdk.getInstance().disconnect(cid!!.uppercase(Locale.ROOT))
                }
            }
            else -> {
                // A non-BT device is disconnected by MAC only when its config model maps to at
                // least one BLE model; a null model is looked up as an empty string.
                BleDeviceModel.getDeviceModels(configModel ?: "").let {
                    if (it.isNotEmpty()) {
                        btMac?.let { mac ->
                            MelranixBleSdk.getInstance().disconnect(mac)
                        }
                    }
                }
            }
        }
    }


    fun updateDevice(cid: String, deviceImg: String?, deviceName: String?, tempUnit: Int?) : Completable {
        return deviceV2Api.updateDevice(cid, deviceImg, deviceName, tempUnit, null)
                .doOnComplete {
                    refreshDeviceList()
                }
    }

    fun getDeviceConfigurations(configModel: String): Observable<GetDeviceConfigurationsResponse> {
        return deviceDetailInfoApi.getDeviceConfigurations(configModel)
    }

    fun handleHomeListData(homeInfo: HomeInfo) {
        setCurHomeInfo(homeInfo)
    }

    fun getRoomList(): List<RoomInfo>? {
        return curHomeInfo?.roomInfoList
    }

    fun getDeviceInfo(deviceId: String): DeviceInfo? {
        // This is a linear scan that returns the first device whose cid matches, or null if none
        // does.
        for (deviceInfo in allDeviceList) {
            if (deviceId == deviceInfo.cid) {
                return deviceInfo
            }
        }
        return null
    }

    fun clearData() {
        // This publishes an empty list and a null home, then disconnects every BLE device.
        // curHomeId is left unchanged, so the next refresh reloads the same home.
        setCurHomeInfo(null)
        allDeviceList.clear()
        MelranixBleSdk.getInstance().disConnectAll()
    }

    override fun onClean() {
        LogHelper.d("onClean")
        clearData()
    }

}
