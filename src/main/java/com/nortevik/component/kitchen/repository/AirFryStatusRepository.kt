/*
 * Keeps the cached status of the air fryer set in KitchenManager. init starts a Timer that fetches
 * status from the cloud at once and then every 10 seconds, and connects over Bluetooth when the
 * device has a Bluetooth MAC. Each fetch puts the status into airFryStatusLiveData, or the error
 * into throwableLiveData, on the main thread. endCook, pauseWork and resumeWork send commands and,
 * when they complete, patch the cached status so observers see the change before the next poll.
 * onClean stops polling, clears the error, marks the status "loading" and disconnects Bluetooth.
 */
package com.nortevik.component.kitchen.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.vesyncbase.bluetooth.devices.wifible.WifiBleManager
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.bypass.api.kitchen.AirfryStatus
import com.melranix.base.ble.connect.MelranixBleSdk

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class AirFryStatusRepository : KitchenRepository() {
    /**
     * Only one timer runs at a time, because startTimer cancels the previous one before scheduling
     * a new one, so repeated calls do not stack polls.
     */
    private var timer: Timer? = null
    var wifiBleManager: WifiBleManager? = null
        private set
    val airFryStatusLiveData = MutableLiveData<AirfryStatus>()

    init {
        MediatorLiveData<Any>()
    }

    fun init() {
        startTimer()
        connectBleByMac()
    }

    fun connectBleByMac() {
        if (KitchenManager.deviceInfo.btMac?.isNotEmpty() == true) {
            // The MAC is uppercased with Locale.ROOT so the conversion does not depend on the
            // phone's language setting.
            wifiBleManager =
                MelranixBleSdk.getInstance().genericBleManager(KitchenManager.deviceInfo.btMac?.uppercase(Locale.ROOT), BleDeviceModel.AFR_V3PRO.deviceModel) as WifiBleManager?
            MelranixBleSdk.getInstance().connect(wifiBleManager).enqueue()
        }
    }

    fun startTimer() {
        timer?.cancel()
        timer = Timer()
        // The timer thread only starts the request; observeOn moves result handling to the main
        // thread, where LiveData.value may be set.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                getAirFryStatus()
            }
        }, 0L, 10000L)
    }

    /**
     * Reconnects only when a MAC exists and the SDK reports it is not connected, so an existing
     * link is left alone.
     */
    fun checkConnectBleByMac() {
        if (KitchenManager.deviceInfo.btMac?.isNotEmpty() == true &&
            !MelranixBleSdk.getInstance().isConnected(KitchenManager.deviceInfo.btMac)
        ) {
            connectBleByMac()
        }
    }

    override fun onClean() {
        super.onClean()
        timer?.cancel()
        throwableLiveData.value = null
        // The cached object is changed in place without setting value again, so observers are not
        // notified until the next status arrives.
        airFryStatusLiveData.value?.cookStatus = "loading"
        KitchenManager.deviceInfo.btMac?.let { MelranixBleSdk.getInstance().disconnect(it) }
    }

    fun getAirFryStatus() {
        kitchenApi
            .getAirfryStatus(KitchenManager.deviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                airFryStatusLiveData.value = it
                // A successful poll clears any earlier error, so an error shown from a failed poll
                // goes away once fetching works again.
                throwableLiveData.value = null
            }, {
                throwableLiveData.value = it
            })
    }

    /**
     * The Completable is returned unsubscribed, so the command is not sent until the caller
     * subscribes, and the local patch runs only on success.
     */
    fun endCook(): Completable = kitchenApi.endCook(KitchenManager.deviceId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete {
            val airfryStatus = airFryStatusLiveData.value
            airfryStatus?.let {
                it.cookStatus = "standby"
                // Ending the cook also resets shakeStatus to 0, and the same object is set again
                // so observers are notified.
                it.shakeStatus = 0
                airFryStatusLiveData.value = it
            }
        }

    fun pauseWork(): Completable = kitchenApi.pauseWork(KitchenManager.deviceId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete {
            val airfryStatus = airFryStatusLiveData.value
            airfryStatus?.let {
                val cookStatus = it.cookStatus
                // "heat" is checked first, so "preheating" becomes "preheatStop", "cooking"
                // becomes "cookStop" and "keeping" becomes "keepStop"; any other status is posted
                // unchanged.
                if (cookStatus.contains("heat")) {
                    it.cookStatus = "preheatStop"
                } else if (cookStatus.contains("cook")) {
                    it.cookStatus = "cookStop"
                } else if (cookStatus.contains("keep")) {
                    it.cookStatus = "keepStop"
                }
                airFryStatusLiveData.value = it
            }
        }

    fun resumeWork(): Completable = kitchenApi.resumeWork(KitchenManager.deviceId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete {
            val airfryStatus = airFryStatusLiveData.value
            airfryStatus?.let {
                val cookStatus = it.cookStatus
                // This reverses the pause mapping: "preheatStop" becomes "heating", "cookStop"
                // becomes "cooking" and "keepStop" becomes "keeping".
                if (cookStatus.contains("heat")) {
                    it.cookStatus = "heating"
                } else if (cookStatus.contains("cook")) {
                    it.cookStatus = "cooking"
                } else if (cookStatus.contains("keep")) {
                    it.cookStatus = "keeping"
                }
                airFryStatusLiveData.value = it
            }
        }
}
