/*
 * Backs the oven delayed-start screen by wrapping the oven repository from KitchenManager.
 * initOwner must be called with the screen's lifecycle owner: it sends repository errors to
 * handleError and re-reads oven status on each Wi-Fi notify change. startAppoint, endCook and
 * skipStep each show loading, run one repository call, hide loading when the call ends and pass
 * the disposable to addSubscribe. Status results reach the UI through the repository's status
 * LiveData.
 */
package com.nortevik.component.kitchen.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.AppointRequest
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus

import io.reactivex.android.schedulers.AndroidSchedulers

class OvenDelayStartViewModel : BaseViewModel() {
    private var repository = KitchenManager.getOvenRepository()
    var isShowOpenDoor = ObservableBoolean(false)
    /**
     * Starts as true and changes only through updateButtonStatus.
     */
    var startAppointLiveData = MutableLiveData(true)
    fun initOwner(owner: LifecycleOwner) {
        repository.throwableLiveData.observe(owner, {
            it?.let {
                handleError(it)
            }
        })
        // With a null manager or null LiveData, no refresh observer is registered.
        repository.wifiBleManager?.wifiNotifyDataChangeLiveData?.observe(owner, {
            getOvenStatus()
        })
    }

    fun getOvenStatus() {
        repository.getOvenStatus()
    }

    fun getOvenStatusLiveData(): MutableLiveData<OvenStatus> {
        return repository.ovenStatusLiveData
    }

    fun updateButtonStatus(canStartPreheat: Boolean) {
        startAppointLiveData.value = canStartPreheat
    }

    fun startAppoint(appointRequest: AppointRequest) {
        showLoading()
        val disposable = repository.startAppoint(appointRequest)
            .doFinally {
                dismissLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 4: appointment started
                uiEvent.msgEvent.value = Message(4)
                // Status is re-read after success so the status LiveData shows the new
                // appointment.
                repository.getOvenStatus()
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun endCook() {
        showLoading()
        // Unlike startAppoint and skipStep, no status re-read follows a successful end.
        val disposable = repository.endCook()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // 2: cooking ended
                uiEvent.msgEvent.value = Message(2)
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun skipStep(type: String) {
        showLoading()
        val disposable = repository.skipStep(type)
            .doFinally {
                dismissLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the status refresh follows success; no message event is posted.
                repository.getOvenStatus()
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }
}
