/*
 * Runs air fryer commands through the shared AirFryStatusRepository and passes the results to the
 * UI. Each command shows loading, then observes the repository stream on the main thread and
 * dismisses loading in doFinally. On success some commands post a numbered Message on uiEvent,
 * refresh status with getAirFryStatus, or both; errors go to handleError. initOwner must be called
 * first so that repository errors and Wi-Fi notifications reach this model.
 */
package com.nortevik.component.kitchen.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.repository.AirFryStatusRepository
import com.nortevik.component.kitchen.ui.airfry.AirFryPresetRecipe
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.AirfryStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.AppointRequest
import com.nortevik.vesyncbase.bypass.api.kitchen.CookInfo

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *Description Air fryer view model
 */
class AirFryViewModel : BaseViewModel() {
    private var repository: AirFryStatusRepository = KitchenManager.getAirFryRepository()
    /**
     * Must be assigned before getAirFryPresetRecipeByMode is called, since reading an unset
     * lateinit property throws.
     */
    lateinit var configMod: String

    fun initOwner(owner: LifecycleOwner) {
        // Each call registers new observers bound to the owner's lifecycle, so calling it twice
        // doubles error handling and refreshes.
        repository.throwableLiveData.observe(owner, androidx.lifecycle.Observer {
            it?.let { error ->
                handleError(error)
            }
        })
        // When wifiBleManager is null no refresh observer is added; otherwise every notification
        // triggers a full status fetch and its string payload is ignored.
        repository.wifiBleManager?.wifiNotifyDataChangeLiveData
            ?.observe(owner, androidx.lifecycle.Observer<String> {
                getAirFryStatus()
            })
    }

    fun checkConnectBleByMac() {
        repository.checkConnectBleByMac()
    }

    fun getAirFryStatus() {
        repository.getAirFryStatus()
    }

    fun startCook(cookInfo: CookInfo) {
        showLoading()
        // The doFinally dismisses loading after both success and error; on success Message(3) is
        // posted before status is refetched.
        addSubscribe(repository.startCook(cookInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                uiEvent.msgEvent.value = Message(3)
                repository.getAirFryStatus()
            }, { error -> handleError(error) }))
    }

    fun preheatCook() {
        showLoading()
        repository.preheatCook()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                repository.getAirFryStatus()
            }, { error -> handleError(error) })
    }

    fun endCook() {
        showLoading()
        repository.endCook()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                uiEvent.msgEvent.value = Message(2)
            }, {
                handleError(it)
            })
    }

    fun pauseWork() {
        showLoading()
        // Here doFinally comes before observeOn, so dismissLoading runs on the thread where the
        // repository emits.
        repository.pauseWork()
            .doFinally { dismissLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { error -> handleError(error) })
    }

    fun resumeWork() {
        showLoading()
        repository.resumeWork()
            .doFinally { dismissLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { error -> handleError(error) })
    }

    fun startAppoint(appointRequest: AppointRequest) {
        showLoading()
        repository.startAppoint(appointRequest)
            .doFinally { dismissLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uiEvent.msgEvent.value = Message(4)
                repository.getAirFryStatus()
            }, { error -> handleError(error) })
    }

    fun skipStep(type: String) {
        showLoading()
        repository.skipStep(type)
            .doFinally { dismissLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                repository.getAirFryStatus()
            }, { error -> handleError(error) })
    }

    fun getAirFryPresetRecipeByMode(cookMod: String): AirFryPresetRecipe {
        // A missing key gives null, and the non-null cast then throws, as it does for a value of
        // another type.
        return PresetSourceFactory.createAirFry(configMod)[cookMod] as AirFryPresetRecipe
    }

    /**
     * This hands out the repository's own LiveData, so any value set through it reaches every
     * observer.
     */
    fun getAirFryStatusLiveData(): MutableLiveData<AirfryStatus> = repository.airFryStatusLiveData
}
