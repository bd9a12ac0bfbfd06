/*
 * Holds the on-screen state of an oven cooking-settings form in LiveData fields and turns it into
 * a start-cook request. The user's choices flow through the heat-type, tube, temperature and
 * hot-air updaters into those fields. handleStartCook reads them into a StartAct, wraps it in a
 * CookInfo and passes it to startCook, which calls the repository, posts a message and then
 * refreshes oven status. setCustomData reloads the same fields from a saved CustomExpand, and
 * endCook stops cooking. Shared state lives only in the LiveData fields, the repository and the
 * lazily read account.
 */
package com.nortevik.component.kitchen.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.HeatSelectType
import com.nortevik.component.kitchen.repository.OvenStatusRepository
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.CookInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.StartAct
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.max

class OvenCookingSettingViewModel : BaseViewModel() {
    var repository: OvenStatusRepository = KitchenManager.getOvenRepository()
    /**
     * Read once on first access and then cached, including a null result; when it is null,
     * handleStartCook sends nothing.
     */
    val account by lazy {
        ARouter.getInstance().navigation(IAccountMainProvider::class.java).getAccountInfo()?.userInfo?.accountID
    }

    val startCookLiveData = MutableLiveData(true)
    val showPreHeatLiveData = MutableLiveData(true)
    val showHeatTypeLiveData = MutableLiveData(true)
    val showTipLiveData = MutableLiveData(false)
    val heatTypeBothLiveData = MutableLiveData<Boolean>()
    val heatTypeUpLiveData = MutableLiveData<Boolean>()
    val heatTypeDownLiveData = MutableLiveData<Boolean>()
    val heatTypeTempUpLiveData = MutableLiveData<Boolean>()
    val tempUpLiveData = MutableLiveData(180)
    val tempDownLiveData = MutableLiveData(180)
    val hotWindLiveData = MutableLiveData<Boolean>()

    /**
     * Both wins over up, and anything else gives 2, including the case where no flag is true, as
     * after setCustomData with no heating type.
     */
    fun getHeatingType() = when {
        heatTypeBothLiveData.value == true -> {
            0
        }
        heatTypeUpLiveData.value == true -> {
            1
        }
        else -> {
            2
        }
    }

    /**
     * A null hot-wind value counts as off, giving 0.
     */
    fun getWindMode() = hotWindLiveData.value.run { if (this == true) 1 else 0 }

    /**
     * In both-tube mode, the selected tube flag picks which temperature to change. Otherwise the
     * heat type decides, and the down temperature is the fallback even when no type is selected.
     */
    fun updateCookTemp(temperature: Int) {
        if (heatTypeBothLiveData.value == true) {
            if (heatTypeTempUpLiveData.value == true) {
                tempUpLiveData.value = temperature
            } else {
                tempDownLiveData.value = temperature
            }
        } else {
            if (heatTypeUpLiveData.value == true) {
                tempUpLiveData.value = temperature
            } else {
                tempDownLiveData.value = temperature
            }
        }
    }

    /**
     * heatTypeUpLiveData is left null here, which the checks elsewhere treat as false. The form
     * starts in both-tube mode with the up tube selected.
     */
    init {
        heatTypeBothLiveData.value = true
        hotWindLiveData.value = false
        heatTypeTempUpLiveData.value = true
        heatTypeDownLiveData.value = false
    }

    fun updateButtonStatus(status: Boolean) {
        startCookLiveData.value = status
    }

    /**
     * Exactly one flag becomes true when the type matches one of the three. An unmatched type
     * clears all three.
     */
    fun updateHeatType(heatSelectType: HeatSelectType) {
        heatTypeBothLiveData.value = (HeatSelectType.BOTH.type == heatSelectType.type)
        heatTypeUpLiveData.value = (HeatSelectType.UP_TUBE.type == heatSelectType.type)
        heatTypeDownLiveData.value = (HeatSelectType.DOWN_TUBE.type == heatSelectType.type)
    }

    /**
     * With a null customExpand, both temperatures become 180 and all three heat-type flags become
     * false.
     */
    fun setCustomData(windMode: Int, customExpand: CustomExpand?) {
        showHeatTypeLiveData.value = true
        hotWindLiveData.value = windMode == 1
        // A stored temperature of 0, or none, falls back to the 180 default used at construction.
        tempUpLiveData.value =
            if (customExpand?.upTubeTemp == 0) 180 else customExpand?.upTubeTemp ?: 180
        tempDownLiveData.value =
            if (customExpand?.downTubeTemp == 0) 180 else customExpand?.downTubeTemp ?: 180
        val type = customExpand?.heatingType
        heatTypeBothLiveData.value = type != null && HeatSelectType.BOTH.type == type
        heatTypeUpLiveData.value = type != null && HeatSelectType.UP_TUBE.type == type
        heatTypeDownLiveData.value = type != null && HeatSelectType.DOWN_TUBE.type == type
    }

    fun updateHotWind() {
        // Toggles the value, and a null value turns on.
        hotWindLiveData.value = hotWindLiveData.value != true
    }

    /**
     * Only a false value is changed, so a null value stays null. selectDownTempTube likewise only
     * acts on true.
     */
    fun selectUpTempTube() {
        if (heatTypeTempUpLiveData.value == false) {
            heatTypeTempUpLiveData.value = true
        }
    }

    fun selectDownTempTube() {
        if (heatTypeTempUpLiveData.value == true) {
            heatTypeTempUpLiveData.value = false
        }
    }

    /**
     * doFinally dismisses the loading indicator after either success or error. The subscription is
     * handed to addSubscribe.
     */
    @SuppressLint("CheckResult")
    fun startCook(cookInfo: CookInfo) {
        showLoading()
        repository.startCook(cookInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // message code 3: cooking started
                uiEvent.msgEvent.value = Message(3)
                //更新设备状态
                repository.getOvenStatus()
            }, {
                handleError(it)
            }).also {
                addSubscribe(it)
            }
    }

    @SuppressLint("CheckResult")
    fun endCook() {
        showLoading()
        repository.endCook()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // message code 2: cooking ended
                uiEvent.msgEvent.value = Message(2)
            }, {
                handleError(it)
            }).also {
                addSubscribe(it)
            }
    }

    @SuppressLint("CheckResult")
    fun handleStartCook(
        mode: String, cookTemp: Int, cookSetTime: Int, //模式、温度、时间
        preHeat: Int, shakeTime: Int, //是否预热、输入的晃动时长
        recipeType: Int, recipeName: String, recipeId: Int, tempUnit: String,
    ) {
        val startAct: StartAct =
            if (mode == "Custom") {
                val heatingType = getHeatingType()
                val customExpand =
                    CustomExpand(heatingType, tempUpLiveData.value, tempDownLiveData.value)
                val windMode = getWindMode()
                // Stays 0 when preHeat is not 1.
                var preHeatTemp = 0
                //计算预热温度
                if (preHeat == 1) {
                    // Example: with up 200 and down 180, both-tube mode preheats to 200, up-only
                    // to 200 and down-only to 180. The !! calls rely on both temperatures being
                    // non-null, which the 180 defaults and setCustomData keep true.
                    when (heatingType) {
                        0 -> {
                            preHeatTemp = max(tempUpLiveData.value!!, tempDownLiveData.value!!)
                        }
                        1 -> {
                            preHeatTemp = tempUpLiveData.value!!
                        }
                        2 -> {
                            preHeatTemp = tempDownLiveData.value!!
                        }
                    }
                }
                // Passes windMode in the slot where the other branch passes recipeId, along with
                // the CustomExpand.
                StartAct(
                    4, windMode, cookTemp,
                    preHeatTemp, 0, cookSetTime, customExpand, null
                )
            } else {
                // The caller passes the time as cookTemp and the temperature as cookSetTime, so the
                // preheat target is cookSetTime.
                StartAct(
                    4, recipeId, cookTemp,
                    if (preHeat == 1) cookSetTime else 0, 0, cookSetTime, null
                )
            }
        // For recipeType 3, the name comes from the mode and the recipeName argument is ignored.
        val cookRecipeName = if (recipeType == 3) PresetSourceFactory.getRecipeName(mode) else recipeName
        // With no account ID, nothing is started and no loading indicator is shown.
        account?.let {
            val info = CookInfo(
                mode, it, shakeTime, cookRecipeName, recipeType, preHeat, tempUnit, startAct
            )
            startCook(info)
        }
    }

    /**
     * Returns a fresh PresetRecipe built from the repository's field values, not the repository's
     * own instance.
     */
    fun getPresetRecipeByMode(mode: String): PresetRecipe {
        val presetRecipe = repository.getPresetRecipeByMode(mode)
        return PresetRecipe(
            presetRecipe.mode,
            presetRecipe.cookTemp,
            presetRecipe.cookSetTime,
            presetRecipe.shakeTime,
            presetRecipe.tempUnit,
            presetRecipe.recipeType,
            presetRecipe.recipeId,
            presetRecipe.recipeName
        )
    }

    /**
     * Exposes the repository's LiveData directly, so observers see the updates that startCook
     * requests through getOvenStatus.
     */
    fun getOvenStatusLiveData(): MutableLiveData<OvenStatus> = repository.ovenStatusLiveData
}
