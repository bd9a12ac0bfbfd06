/*
 * This view model passes oven commands to a repository taken from KitchenManager and exposes the
 * flags that drive the cooking screen. Most commands follow one pattern: show loading, observe the
 * repository call on the main thread, hide loading in doFinally, send failures to handleError, and
 * register the disposable with addSubscribe. Oven status lives in the repository's LiveData.
 * initOwner must be called with a lifecycle owner so that Wi-Fi notifications refresh the status
 * and repository errors reach handleError.
 */
package com.nortevik.component.kitchen.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.repository.OvenStatusRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.Level
import com.nortevik.vesyncbase.bypass.api.kitchen.LightInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import io.reactivex.android.schedulers.AndroidSchedulers

class OvenViewModel : BaseViewModel() {
    /**
     * Every method below goes through this repository, taken from KitchenManager when the view
     * model is created.
     */
    private var repository: OvenStatusRepository = KitchenManager.getOvenRepository()
    /**
     * The light and wind flags are flipped by setLightSwitch and setLevel only after the device
     * call succeeds.
     */
    val openLightLiveData = MutableLiveData(true)
    val openWindLiveData = MutableLiveData(true)
    val heatTypeBothLiveData = MutableLiveData(true)
    val showTempLiveData = MutableLiveData(true)
    val showTempUnitLiveData = MutableLiveData(true)
    /**
     * Each show method sets one of the door-open, pause and normal flags true and the other two
     * false.
     */
    val doorOpenLiveData = MutableLiveData(false)
    val cookPauseLiveData = MutableLiveData(false)
    val timeTempNormalLiveData = MutableLiveData(true)

    fun initOwner(owner: LifecycleOwner) {
        repository.throwableLiveData.observe(owner) {
            // Null emissions are skipped, so only real errors reach handleError.
            it?.let { throwable -> handleError(throwable) }
        }
        // If wifiBleManager or its LiveData is null, no observer is registered, and the status
        // then refreshes only when getOvenStatus is called.
        repository.wifiBleManager?.wifiNotifyDataChangeLiveData?.observe(owner) {
            getOvenStatus()
        }
    }

    fun checkConnectBleByMac() {
        repository.checkConnectBleByMac()
    }

    fun showTimeTempNormal() {
        cookPauseLiveData.value = false
        timeTempNormalLiveData.value = true
        doorOpenLiveData.value = false
    }

    fun showCookPause() {
        cookPauseLiveData.value = true
        timeTempNormalLiveData.value = false
        doorOpenLiveData.value = false
    }

    fun showDoorOpen() {
        doorOpenLiveData.value = true
        timeTempNormalLiveData.value = false
        cookPauseLiveData.value = false
    }

    fun updateOvenStatus(status: String) {
        // With no status received yet, a default OvenStatus is built so the cook status can still
        // be written. Otherwise the current object is changed in place and passed back to the
        // repository.
        val ovenStatus = repository.ovenStatusLiveData.value ?: OvenStatus(true, "", "c", 0, 111, 0, "", arrayListOf(), 0, 0, 0,0,0, 0,false)
        ovenStatus.cookStatus = status
        repository.ovenStatus(ovenStatus)
    }

    fun preheatCook() {
        showLoading()
        val disposable = repository.preheatCook()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // A successful preheat asks the repository for fresh status rather than updating
                // any flag here.
                repository.getOvenStatus()
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun endCook() {
        showLoading()
        val disposable = repository.endCook()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // 2 is the "end cook success" message code
                uiEvent.msgEvent.value = Message(2)
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun pauseWork() {
        showLoading()
        // doFinally sits before observeOn here, so dismissLoading runs on the thread where the
        // repository call ends, not on the main thread. Success updates nothing in this method.
        val disposable = repository.pauseWork()
            .doFinally {
                dismissLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun resumeWork() {
        showLoading()
        val disposable = repository.resumeWork()
            .doFinally {
                dismissLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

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
                // After a skipped step the status is fetched again.
                repository.getOvenStatus()
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun setLightSwitch() {
        showLoading()
        // Enable is the opposite of the current flag, and null counts as off. For example, a true
        // flag sends LightInfo(false, 1), and on success the flag becomes false.
        val enable = openLightLiveData.value != true
        val lightInfo = LightInfo(enable, 1)
        val disposable = repository.setLightSwitch(lightInfo)
            .doFinally {
                dismissLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openLightLiveData.value = enable
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun setLevel() {
        showLoading()
        // This is a toggle. A true flag sends level 0, and on success the flag becomes false
        // because 0 != 0 is false. A false or null flag sends level 1 and ends true.
        val level = if(openWindLiveData.value == true) 0 else 1
        val levelInfo = Level(0, level, "wind")
        val disposable = repository.setLevel(levelInfo)
            .doFinally {
                dismissLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openWindLiveData.value = levelInfo.level != 0
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun getPresetRecipeByMode(mode: String): PresetRecipe {
        // Builds a new PresetRecipe from the repository recipe's field values, so reassigning its
        // fields leaves the repository's object untouched.
        return repository.getPresetRecipeByMode(mode).run {
            PresetRecipe(
                this.mode,
                this.cookTemp,
                this.cookSetTime,
                this.shakeTime,
                this.tempUnit,
                this.recipeType,
                this.recipeId,
                this.recipeName,
                this.stepArrayTitle,
                this.customExpand,
                this.windMode
            )
        }
    }

    fun getOvenStatusLiveData(): MutableLiveData<OvenStatus> {
        // Returns the repository's own LiveData, so posting to it changes the shared status.
        return repository.ovenStatusLiveData
    }

    fun getOvenStatus() {
        repository.getOvenStatus()
    }

    fun getPresetRecipe() {
        // No loading is shown, and success does nothing here. Only failures are reported through
        // handleError.
        val disposable = repository.getPresetRecipe()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .subscribe({
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }
}
