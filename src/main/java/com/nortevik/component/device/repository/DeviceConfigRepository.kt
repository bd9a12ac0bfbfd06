/*
 * Loads a device's detail info from the cloud by cid and keeps the latest result in deviceInfo, so
 * observers get it as well as the caller.
 */
package com.nortevik.component.device.repository

import androidx.lifecycle.MutableLiveData

import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.device.DeviceDetailInfo
import com.nortevik.vesyncbase.cloud.api.device.DeviceDetailInfoApi
import com.nortevik.vesyncbase.repository.base.BaseRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class DeviceConfigRepository : BaseRepository() {
    /**
     * The API object is built only on first use, from the global cloud parameters.
     */
    val deviceDetailInfoApi by lazy { DeviceDetailInfoApi(CloudGlobalConfig.getGlobalParamProvider()) }

    val deviceInfo = MutableLiveData<DeviceDetailInfo>()

    fun getDeviceDetailInfo(cid: String): Observable<DeviceDetailInfo> {
        // Results are moved to the main thread before doOnNext because assigning LiveData.value is
        // only allowed on the main thread.
        return deviceDetailInfoApi.getDeviceDetailInfo(cid)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { deviceInfo.value = it }
    }

    /**
     * Nothing is released here, so deviceInfo keeps its last value.
     */
    override fun onClean() {

    }

}
