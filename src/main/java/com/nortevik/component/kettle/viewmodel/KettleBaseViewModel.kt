/*
 * Shared base for kettle view models: it resolves the device repository and Bluetooth manager once
 * at construction and exposes the manager's own LiveData for reset, events, reported status and
 * account checks, while query and standby results go into LiveData owned here.
 */
package com.nortevik.component.kettle.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kettle.manager.KettleManager
import com.nortevik.component.kettle.repository.KettleRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager
import com.nortevik.vesyncbase.bluetooth.model.KettleQueriedStatus
import com.nortevik.vesyncbase.bluetooth.model.KettleReportedStatus
import com.nortevik.vesyncbase.repository.RepositoryFactory

import io.reactivex.android.schedulers.AndroidSchedulers

open class KettleBaseViewModel: BaseViewModel() {

    /**
     * Read during construction, so KettleManager.deviceInfo must already hold the device before
     * any subclass is created.
     */
    val repository = RepositoryFactory.createByDeviceSession(KettleManager.deviceInfo.cid, KettleRepository::class.java)
    val bleManager: KettleBleManager = repository.bleManager
    val isResetLiveData: MutableLiveData<Boolean> = bleManager.isResetLiveData
    val reportEventLiveData: KettleBleManager.BusMutableLiveData<Int> = bleManager.eventLiveData
    val reportedStatusLiveData: KettleBleManager.BusMutableLiveData<KettleReportedStatus> = bleManager.reportedStatusLiveData
    val checkAccountLiveData: MutableLiveData<Boolean> = bleManager.checkAccountLiveData
    val queriedStatusLiveData = MutableLiveData<KettleQueriedStatus>()
    val setStandbyResponseLiveData = MutableLiveData<Boolean>()

    fun setStandby(){
        bleManager.setStandby().done {
            setStandbyResponseLiveData.value = true
        }.enqueue()
    }

    fun queryStatus(){
        bleManager.quireKettleStatus().done {
            // The result arrives untyped and is cast; a value of another type would throw here.
            queriedStatusLiveData.value = it as KettleQueriedStatus
            it.toString()
        }.fail { code, msg ->
            "$code${msg}"
        }.enqueue()
    }

    @SuppressLint("CheckResult")
    fun deleteDevice(cid: String){
        // The !! throws if no provider is registered; the deletion result is delivered on the main
        // thread and both outcomes are ignored.
        KettleManager.deviceMainProvider!!.deleteDevice(cid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {

                })
    }
}
