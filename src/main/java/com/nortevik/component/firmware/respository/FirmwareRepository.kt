/*
 * Queries the cloud firmware APIs for update information and firmware status of devices. Each
 * update-check result is rebuilt with its cid and macID firmware lists converted through
 * TransHandler, then cached in a LiveData on the main thread. onClean clears that cache. Status
 * queries are only moved to the main thread.
 */
package com.nortevik.component.firmware.respository

import androidx.lifecycle.MutableLiveData
import com.nortevik.component.firmware.trans.TransHandler
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.firmware.DevicesStatusRequest
import com.nortevik.vesyncbase.cloud.api.firmware.DevicesStatusResponse
import com.nortevik.vesyncbase.cloud.api.firmware.FirmwareApi
import com.nortevik.vesyncbase.cloud.api.firmware.FirmwareApiV2
import com.nortevik.vesyncbase.cloud.api.firmware.UpgradeCheckRequest
import com.nortevik.vesyncbase.cloud.api.firmware.UpgradeCheckResponse
import com.nortevik.vesyncbase.repository.base.BaseRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class FirmwareRepository : BaseRepository() {

    val firmwareApi: FirmwareApi by lazy {
        FirmwareApi(CloudGlobalConfig.getGlobalParamProvider())
    }
    /**
     * Update checks go through this V2 API, while status lists use the older firmwareApi.
     */
    val firmwareApiV2: FirmwareApiV2 by lazy {
        FirmwareApiV2(CloudGlobalConfig.getGlobalParamProvider())
    }
    /**
     * Resetting the cache to null means observers no longer see the last update-check result.
     */
    override fun onClean() {
        upgradeCheckCollection.value = null
    }

    var upgradeCheckCollection: MutableLiveData<UpgradeCheckResponse> = MutableLiveData()
    fun getFirmwareUpdateInfoList(cidList: List<String>): Observable<UpgradeCheckResponse?> {
        return firmwareApiV2.getFirmwareUpdateInfoList(
            UpgradeCheckRequest(cidList)
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t ->
                val response = UpgradeCheckResponse()
                // A fresh response is built from t, and each list is converted only when present,
                // so a null t or list leaves that field null; the converted copy goes only to the
                // LiveData, while subscribers still receive the original t.
                response.cidFwInfoList =
                    t?.cidFwInfoList?.let { TransHandler.covertDeviceFirmwareList(it) }
                response.macIDFwInfoList =
                    t?.macIDFwInfoList?.let { TransHandler.covertDeviceFirmwareList(it) }
                upgradeCheckCollection.value = response
            }
    }

    /**
     * Unlike the update check, the result here is neither cached nor converted, and errors are not
     * logged.
     */
    fun getFirmwareStatusList(devicesStatusRequest: DevicesStatusRequest): Observable<DevicesStatusResponse?> {
        return firmwareApi.getFirmwareStatusList(devicesStatusRequest).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                /* nothing */
            }
    }

}
