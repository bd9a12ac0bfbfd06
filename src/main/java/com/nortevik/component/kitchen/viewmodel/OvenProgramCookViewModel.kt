/*
 * Holds the selections for a program cook screen: which heating tubes are used, the upper and
 * lower tube temperatures, hot wind on or off, and which tube a temperature edit targets. The
 * heating-type flags are set together by updateHeatType or setCustomData. getHeatingType and
 * updateCookTemp read those flags back to pick a type or a target. setCustomData loads a preset's
 * custom values into this state.
 */
package com.nortevik.component.kitchen.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kitchen.bean.HeatSelectType
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe

class OvenProgramCookViewModel : BaseViewModel() {
    var isEnabledNext = ObservableBoolean(true)
    var showHeatTypeLiveData = MutableLiveData(true)
    var heatTypeBothLiveData = MutableLiveData<Boolean>()
    var heatTypeUpLiveData = MutableLiveData<Boolean>()
    var heatTypeDownLiveData = MutableLiveData<Boolean>()
    var heatTypeTempUpLiveData = MutableLiveData<Boolean>()
    /**
     * Both tube temperatures default to 180, and setCustomData falls back to 180 when a preset
     * stores 0.
     */
    var tempUpLiveData = MutableLiveData<Int?>(180)
    var tempDownLiveData = MutableLiveData<Int?>(180)
    var hotWindLiveData = SingleLiveEvent<Boolean>()

    init {
        heatTypeBothLiveData.value = true
        hotWindLiveData.value = false
        heatTypeTempUpLiveData.value = true
    }

    /**
     * With both tubes active, the up/down selector picks the target; otherwise the up-tube flag
     * does. Example: heat type UP_TUBE with temp 200 sets only tempUpLiveData to 200.
     */
    fun updateCookTemp(temp: Int) {
        if (heatTypeBothLiveData.value == true) {
            // 上下管
            if (heatTypeTempUpLiveData.value == true) {
                tempUpLiveData.value = temp
            } else {
                tempDownLiveData.value = temp
            }
        } else {
            if (heatTypeUpLiveData.value == true) { // 上管
                tempUpLiveData.value = temp
            } else {
                tempDownLiveData.value = temp
            }
        }
    }

    /**
     * Checks both first, then up; anything else, including all flags false or null, yields
     * DOWN_TUBE.
     */
    fun getHeatingType(): Int {
        return if (heatTypeBothLiveData.value == true) {
            HeatSelectType.BOTH.type
        } else if (heatTypeUpLiveData.value == true) {
            HeatSelectType.UP_TUBE.type
        } else {
            HeatSelectType.DOWN_TUBE.type
        }
    }


    /**
     * Sets each flag by comparing type codes, so with distinct codes exactly one flag is true.
     */
    fun updateHeatType(heatSelectType: HeatSelectType) {
        heatTypeBothLiveData.value = (HeatSelectType.BOTH.type == heatSelectType.type)
        heatTypeUpLiveData.value = (HeatSelectType.UP_TUBE.type == heatSelectType.type)
        heatTypeDownLiveData.value = (HeatSelectType.DOWN_TUBE.type == heatSelectType.type)
    }

    fun updateHotWind() {
        // A null or false value becomes true, and true becomes false.
        hotWindLiveData.value = hotWindLiveData.value != true
    }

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

    fun setCustomData(currentPresetRecipe: PresetRecipe) {
        showHeatTypeLiveData.value = true
        hotWindLiveData.value = currentPresetRecipe.windMode?.let {
            it == 1
        } ?: kotlin.run { false }
        // When customExpand is null the comparison with 0 fails, so the temperature becomes null
        // instead of 180; the lower tube below behaves the same.
        if (currentPresetRecipe.customExpand?.upTubeTemp == 0) {
            tempUpLiveData.value = 180
        } else {
            tempUpLiveData.value = currentPresetRecipe.customExpand?.upTubeTemp
        }

        if (currentPresetRecipe.customExpand?.downTubeTemp == 0) {
            tempDownLiveData.value = 180
        } else {
            tempDownLiveData.value = currentPresetRecipe.customExpand?.downTubeTemp
        }

        // A null heating type clears all three flags, so getHeatingType then reports DOWN_TUBE;
        // the temperature selector flag is not touched.
        val heatingType = currentPresetRecipe.customExpand?.heatingType
        heatTypeBothLiveData.value =
            heatingType?.let { it == HeatSelectType.BOTH.type } ?: kotlin.run { false }
        heatTypeUpLiveData.value =
            heatingType?.let { it == HeatSelectType.UP_TUBE.type } ?: kotlin.run { false }
        heatTypeDownLiveData.value =
            heatingType?.let { it == HeatSelectType.DOWN_TUBE.type } ?: kotlin.run { false }
    }
}
