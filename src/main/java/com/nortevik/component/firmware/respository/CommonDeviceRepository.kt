/*
 * Wraps the common device cloud API for one device id: it fetches the device's working status and
 * sends firmware update requests. Results are delivered on the Android main thread, errors are
 * logged, and each fetched status is also stored in a LiveData.
 */
package com.nortevik.component.firmware.respository

import androidx.lifecycle.MutableLiveData
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.bypass.api.common.CommonDeviceApi
import com.nortevik.vesyncbase.bypass.api.common.UpdateRequest
import com.nortevik.vesyncbase.bypass.api.common.WorkingStatus
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.repository.base.BaseRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class CommonDeviceRepository : BaseRepository() {

    /**
     * Created on first access rather than at construction, from the global cloud parameter
     * provider.
     */
    val commonDeviceApi: CommonDeviceApi by lazy {
        CommonDeviceApi(CloudGlobalConfig.getGlobalParamProvider())
    }

    override fun onClean() {

    }

    /**
     * Holds the latest status from getWorkingState; it is set on the main thread because observeOn
     * comes before doOnNext, as LiveData's value setter requires.
     */
    var workingStatus: MutableLiveData<WorkingStatus> = MutableLiveData()
    fun getWorkingState(cid: String): Observable<WorkingStatus> {
        return commonDeviceApi.getWorkingState(cid).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { status ->
                workingStatus.value = status
            }
            .doOnError { LogHelper.e(it.toString()) }
    }

    /**
     * Errors are logged and still passed on to the subscriber; the emitted value is not used or
     * cached here.
     */
    fun updateFirmware(cid: String, updateRequest: UpdateRequest): Observable<Any> {
        return commonDeviceApi.updateFirmware(cid,updateRequest).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                /* nothing */
            }
            .doOnError { LogHelper.e(it.toString()) }
    }
}
