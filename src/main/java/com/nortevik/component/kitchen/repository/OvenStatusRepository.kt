/*
 * Keeps one oven's live status and its preset recipes in LiveData for the UI, calling kitchenApi
 * with KitchenManager.deviceId. init starts a 10-second timer that calls getOvenStatus, which
 * allows at most one request per second before getOvenStatusReal writes ovenStatusLiveData or
 * throwableLiveData on the main thread. Control calls return Completables that, on success, patch
 * the cached status and set the same object again so observers fire. Recipe calls read the working
 * map from getPresetRecipesLiveData, which seeds defaults on demand, update those shared objects
 * in place and publish a map through presetRecipesPrimeval.
 */
package com.nortevik.component.kitchen.repository

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.vesyncbase.bluetooth.devices.wifible.WifiBleManager
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand
import com.nortevik.vesyncbase.bypass.api.kitchen.Level
import com.nortevik.vesyncbase.bypass.api.kitchen.LightInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.ResetPresetRecipe
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class OvenStatusRepository : KitchenRepository() {
    /**
     * The single polling timer; startTimer replaces it and onClean cancels it.
     */
    private var timer: Timer? = null
    /**
     * Wall-clock milliseconds of the last real status request; 0 means none yet, so the next
     * getOvenStatus call is never throttled.
     */
    var lastGetOvenStatusRealTime = 0L

    val ovenStatusLiveData = MutableLiveData<OvenStatus>()

    /**
     * Working map from mode to recipe, filled on first read by getPresetRecipesLiveData.
     */
    private val presetRecipesLiveData: MutableLiveData<HashMap<String, PresetRecipe>> = MediatorLiveData()

    /**
     * Set after each server recipe call; its recipe objects are the same instances held in
     * presetRecipesLiveData, so edits show in both.
     */
    var presetRecipesPrimeval: MutableLiveData<HashMap<String, PresetRecipe>> = MutableLiveData()

    var wifiBleManager: WifiBleManager? = null
        private set

    fun init() {
        // Resetting to 0 lets the timer's first tick reach the server even if a request was made
        // shortly before.
        lastGetOvenStatusRealTime = 0
        startTimer()
        connectBleByMac()
    }

    fun checkConnectBleByMac() {
        // Reconnects only when a MAC is known and the SDK reports it as not connected, so repeated
        // checks don't build new managers.
        if (!KitchenManager.deviceInfo.btMac.isNullOrEmpty() && !MelranixBleSdk.getInstance().isConnected(KitchenManager.deviceInfo.btMac)) {
            connectBleByMac()
        }
    }

    fun connectBleByMac() {
        if (!KitchenManager.deviceInfo.btMac.isNullOrEmpty()) {
            // The MAC is uppercased with Locale.ROOT so the result does not depend on the device
            // language; the cast requires the SDK to return a WifiBleManager for this model.
            wifiBleManager = MelranixBleSdk.getInstance().genericBleManager(KitchenManager.deviceInfo.btMac?.uppercase(Locale.ROOT), BleDeviceModel.CS100_AO.deviceModel) as WifiBleManager
            MelranixBleSdk.getInstance().connect(wifiBleManager).enqueue()
        }
    }

    // 每 10 秒轮询一次设备状态
    fun startTimer() {
        // Cancelling first keeps a single polling thread even if startTimer is called twice.
        timer?.cancel()
        timer = Timer().apply {
            // A delay of 0 polls at once, then every 10,000 ms on the Timer's own thread; results
            // reach the main thread through observeOn in getOvenStatusReal.
            schedule(object : TimerTask() {
                override fun run() {
                    getOvenStatus()
                }
            }, 0, 10000L)
        }
    }

    override fun onClean() {
        super.onClean()
        timer?.cancel()
        throwableLiveData.value = null
        // Only the field is changed, with no setValue, so observers are not notified until the
        // next status arrives.
        ovenStatusLiveData.value?.cookStatus = "loading"
        KitchenManager.deviceInfo.btMac?.let { MelranixBleSdk.getInstance().disconnect(it) }
    }

    // 两次请求间隔不少于 1 秒
    fun getOvenStatus() {
        val curTime = System.currentTimeMillis()
        // Example: with the last request at 10,000 ms, a call at 10,600 is dropped and one at
        // 11,000 goes through.
        if (lastGetOvenStatusRealTime == 0L || curTime >= lastGetOvenStatusRealTime + 1000) {
            lastGetOvenStatusRealTime = System.currentTimeMillis()
            getOvenStatusReal()
        }
    }

    /**
     * The returned Disposable is discarded, so onClean does not stop a request already in flight.
     */
    @SuppressLint("CheckResult")
    fun getOvenStatusReal() {
        kitchenApi.getOvenStatus(KitchenManager.deviceId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { ovenStatus ->
                    ovenStatusLiveData.value = ovenStatus
                    // A success clears any earlier error so the UI can leave its error state.
                    throwableLiveData.value = null
                },
                { t ->
                    throwableLiveData.value = t
                }
            )
    }

    fun endCook(): Completable {
        return kitchenApi.endCook(KitchenManager.deviceId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnComplete {
                // Only a cached status is patched; setting the same object again still notifies
                // observers, because LiveData emits on every setValue.
                ovenStatusLiveData.value?.apply {
                    cookStatus = "standby"
                    ovenStatusLiveData.value = ovenStatusLiveData.value
                }
            }
    }

    fun pauseWork(): Completable {
        return kitchenApi.pauseWork(KitchenManager.deviceId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnComplete {
                ovenStatusLiveData.value?.apply {
                    // The order of tests matters: "preheating" contains "heat" and becomes
                    // "preheatStop". A status that matches none of the three is left unchanged but
                    // is still emitted again.
                    if (cookStatus.contains("heat")) {
                        cookStatus = "preheatStop"
                    } else if (cookStatus.contains("cook")) {
                        cookStatus = "cookStop"
                    } else if (cookStatus.contains("keep")) {
                        cookStatus = "keepStop"
                    }
                    ovenStatusLiveData.value = ovenStatusLiveData.value
                }
            }
    }

    fun resumeWork(): Completable {
        return kitchenApi.resumeWork(KitchenManager.deviceId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnComplete {
                ovenStatusLiveData.value?.apply {
                    // Reverses pauseWork by substring: "preheatStop" becomes "heating", "cookStop"
                    // becomes "cooking" and "keepStop" becomes "keeping".
                    if (cookStatus.contains("heat")) {
                        cookStatus = "heating"
                    } else if (cookStatus.contains("cook")) {
                        cookStatus = "cooking"
                    } else if (cookStatus.contains("keep")) {
                        cookStatus = "keeping"
                    }
                    ovenStatusLiveData.value = ovenStatusLiveData.value
                }
            }
    }

    /**
     * A null argument is ignored, so the cached status is never cleared here.
     */
    fun ovenStatus(ovenStatus: OvenStatus?) {
        ovenStatus?.let {
            ovenStatusLiveData.value = ovenStatus
        }
    }

    // 设置灯光
    fun setLightSwitch(lightInfo: LightInfo): Completable {
        // No local patch is made; the new light state appears through the next poll.
        return kitchenApi.setLightSwitch(KitchenManager.deviceId, lightInfo)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnComplete {  }
    }

    // 设置加热档位
    fun setLevel(level: Level): Completable {
        // As with the light, the cached status is not patched and the next poll shows the new
        // level.
        return kitchenApi.setLevel(KitchenManager.deviceId, level)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnComplete {  }
    }

    // 获取云端Recipe数据
    fun getPresetRecipe(): Observable<Boolean> {
        return kitchenApi.getPresetRecipe(KitchenManager.deviceId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // 将云端的Recipe数据覆盖本地数据
                val selectRecipe = getPresetRecipesLiveData().value
                val sourceHashMap = hashMapOf<String, PresetRecipe>()
                // Builds a fresh map from the server menu: "PreHeat" is skipped, and only modes
                // already in the working map are kept, each updated in place. Example: a menu of
                // PreHeat, Steak and Fish with only Steak stored yields a map holding Steak alone.
                for (i in it.menu.indices) {
                    val newRecipeData = it.menu[i]
                    if ("PreHeat" == newRecipeData.mode) {
                        continue
                    }
                    val oldRecipeData = selectRecipe?.get(newRecipeData.mode)
                    oldRecipeData?.apply {
                        this.cookTemp = newRecipeData.cookTemp
                        this.cookSetTime = newRecipeData.cookSetTime
                        this.shakeTime = newRecipeData.shakeTime
                        this.tempUnit = newRecipeData.tempUnit
                        sourceHashMap[newRecipeData.mode] = this
                    }
                }
                // Published even when empty, which happens if no server mode matches a stored one.
                presetRecipesPrimeval.value = sourceHashMap
            }
            .doOnError { }
            .map { true }
    }

    // 获取服务端对应 Recipe 数据
    fun resetPresetRecipe(resetPresetRecipe: ResetPresetRecipe): Observable<Boolean> {
        return kitchenApi.resetPresetRecipe(KitchenManager.deviceId, resetPresetRecipe)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // 将返回的 Recipe 数据放入 LiveData 响应给页面刷新
                val selectRecipe = getPresetRecipesLiveData().value
                if (selectRecipe != null) {
                    // Every pass targets the entry for resetPresetRecipe.mode, copying
                    // temperature, time and unit but not shakeTime; if that mode is not stored,
                    // nothing changes.
                    for (i in selectRecipe.values.indices) {
                        selectRecipe[resetPresetRecipe.mode]?.apply {
                            this.cookTemp = it.cookTemp
                            this.cookSetTime = it.cookSetTime
                            this.tempUnit = it.tempUnit
                            selectRecipe[resetPresetRecipe.mode] = this
                        }
                    }
                }
                // Publishes the whole working map, not just the reset mode.
                presetRecipesPrimeval.value = selectRecipe
            }
            .doOnError { }
            .map { true }
    }

    // 修改用户本地Recipe数据
    fun updatePresetRecipe(presetRecipe: PresetRecipe): Observable<Any> {
        // The local copy changes only after the server accepts the update; callers receive the raw
        // response rather than a Boolean.
        return kitchenApi.updatePresetRecipe(KitchenManager.deviceId, presetRecipe)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // 放入响应给 LiveData
                val selectRecipe = getPresetRecipesLiveData().value
                if (selectRecipe != null) {
                    // Each pass writes presetRecipe's temperature, time and unit into the stored
                    // entry for presetRecipe.mode; shakeTime is left as it was.
                    for (mode in selectRecipe.keys) {
                        val mapEntry = selectRecipe[presetRecipe.mode]
                        mapEntry?.apply {
                            this.cookTemp = presetRecipe.cookTemp
                            this.cookSetTime = presetRecipe.cookSetTime
                            this.tempUnit = presetRecipe.tempUnit
                            selectRecipe[presetRecipe.mode] = this
                        }
                    }
                }
                presetRecipesPrimeval.value = selectRecipe
            }
    }

    // 重置全部Recipe
    fun resetAllPresetRecipe(): Observable<Boolean> {
        return kitchenApi.resetAllPresetRecipe(KitchenManager.deviceId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                // 将返回的 Recipe 数据放入 LiveData 响应给页面刷新
                val selectRecipe = getPresetRecipesLiveData().value
                val sourceRecipe = hashMapOf<String, PresetRecipe>()
                // Same filtering as getPresetRecipe: "PreHeat" is skipped and modes that are not
                // already stored are dropped.
                for (i in it.menu.indices) {
                    val newRecipeData = it.menu[i]
                    if ("PreHeat" == newRecipeData.mode) {
                        continue
                    }
                    val oldRecipeData = selectRecipe?.get(newRecipeData.mode)
                    oldRecipeData?.apply {
                        this.cookTemp = newRecipeData.cookTemp
                        this.cookSetTime = newRecipeData.cookSetTime
                        this.shakeTime = newRecipeData.shakeTime
                        this.tempUnit = newRecipeData.tempUnit
                        sourceRecipe[newRecipeData.mode] = this
                    }
                }
                presetRecipesPrimeval.value = sourceRecipe
            }
            .doOnError { }
            .map { true }
    }

    // 根据模式获取 Recipe
    fun getPresetRecipeByMode(mode: String): PresetRecipe {
        val selectRecipe = getPresetRecipesLiveData().value
        val manualRecipeData = selectRecipe?.get(mode)
        // On a miss, a new "Custom" recipe is built on every call and is not added to the map, so
        // edits to it are not kept.
        return manualRecipeData ?: PresetRecipe(
            "Custom",
            180,
            30 * 60,
            0,
            "c",
            3,
            12,
            StringUtils.getString(R.string.air_fryer_manual_title),
            CustomExpand(0,180,180),
            0
        )
    }

    // 获取默认 Recipe
    fun getPresetRecipesLiveData(): MutableLiveData<HashMap<String, PresetRecipe>> {
        // Seeds the map when it is null or empty, so an empty map is rebuilt on the next read.
        if (presetRecipesLiveData.value == null || presetRecipesLiveData.value?.isEmpty() == true) {
            val sourceHashMap = hashMapOf<String, PresetRecipe>()
            PresetSourceFactory.create(KitchenManager.deviceInfo.configModel).forEach { (s, presetData) ->
                if (s != "Custom") {
                    // Seeded entries use the "c" unit alongside defaultTempC and an empty title.
                    sourceHashMap[s] = PresetRecipe(
                        s,
                        presetData.defaultTempC,
                        presetData.defaultTime,
                        0,
                        "c",
                        3,
                        presetData.recipeId,
                        ""
                    )
                }
            }
            // setValue must run on the main thread; the recipe callers reach this point inside
            // doOnNext after observeOn(mainThread).
            presetRecipesLiveData.value = sourceHashMap
        }
        return presetRecipesLiveData
    }

}
