/*
 * Holds the step list for a multi-step air-fryer program cook and sends the start and stop
 * commands for it. The private `programs` ArrayList is the only store of steps. Each mutator edits
 * it in place and then sets that same instance into `programsLiveData`, so observers always get
 * the live list. Some mutators also refresh the `isEmpty` flag. Default steps come from
 * `PresetSourceFactory`, looked up by the device config model and the mode;
 * `getPresetRecipeByMode` copies one into a `PresetRecipe`. Cooking commands and the device status
 * go through the air-fryer repository. `SelectModeFragment` obtains this model at activity scope,
 * so it shares `selectMode` and `selectIcon` with the other screens of that activity.
 */
package com.nortevik.component.kitchen.ui.airfry

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.PresetMenu
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.AirfryStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.StepCook

import io.reactivex.android.schedulers.AndroidSchedulers

class ProgramsViewModel : BaseViewModel() {

    var selectIcon: Int = 0
    /**
     * 数据仓库
     */
    private var repository = KitchenManager.getAirFryRepository()


    /**
     * Looks up the preset for `cookMod` in the table built for `configMod`; the result is null
     * when that mode has no entry.
     */
    fun getAirFryPresetRecipeByMode(configMod: String, cookMod: String): AirFryPresetRecipe? {
        return PresetSourceFactory.createAirFry(configMod)[cookMod]
    }

    private var programs = arrayListOf<PresetRecipe>()

    private val shakeSetLiveData = MutableLiveData<Int>()
    private val tempSetLiveData = MutableLiveData<Int>()
    private val timeSetLiveData = MutableLiveData<Int>()
    private val presetTempLiveData = MutableLiveData(180)
    private val customTempLiveData = MutableLiveData(180)

    /**
     * 程序烹饪时：预热开关
     */
    val selectedPareHeatLiveData = MutableLiveData(false)
    val cookEndLiveData = SingleLiveEvent<Boolean>()

    val programsLiveData = MediatorLiveData<ArrayList<PresetRecipe>>()

    /**
     * 程序烹饪时，自定义当前要选择添加的模式，默认为：自定义
     */
    var selectMode = "Custom"

    fun getModeList(): List<PresetMenu> {
        val configModel = KitchenManager.deviceInfo.configModel
        // Builds a fresh list on every call, so callers must not keep edits between calls except
        // the desc text set here.
        val modeList = AirFrySourceFactory.create(configModel, false)
        val sb: StringBuilder = StringBuilder()
        for (i in modeList.indices) {
            val presetMenu = modeList[i]
            // 获取默认的温度和时间
            val defaultRecipe = PresetSourceFactory.createAirFry(configModel)[presetMenu.mode]
            defaultRecipe?.let {
                // Only modes with a preset and a non-null default get a desc; for example, temp
                // 180 and time 15 give "180ºC 15分钟".
                it.default?.let { tt ->
                    sb.append(tt.temp.toString() + "ºC " + tt.time.toString() + "分钟")
                    presetMenu.desc = sb.toString()
                }
            }
            // Clears the builder so one mode's text does not carry over into the next.
            sb.setLength(0)
        }
        return modeList
    }

    var updateIndex = -1

    var fromPage: Int = 1

    val isEdit = ObservableBoolean(false)

    fun setIsEdit(isEdit: Boolean) {
        // The qualified reference is needed because the parameter has the same name as the
        // property.
        this@ProgramsViewModel.isEdit.set(isEdit)
    }

    val isEmpty = ObservableBoolean(true)

    fun getProgramsList(): ArrayList<PresetRecipe> {
        // Refreshes `isEmpty` as a side effect on every read.
        isEmpty.set(programs.isEmpty())
        return programs
    }

    /**
     * 更新程序列表
     */
    fun addProgramsMode(recipe: PresetRecipe) {
        // `isEmpty` is not touched here; it changes only through `getProgramsList`,
        // `deleteProgramsList` and `updateProgramsList(list)`.
        programs.add(recipe)
        programsLiveData.value = programs
    }

    /**
     * 更新程序列表
     */
    fun updateProgramsList(recipe: PresetRecipe, index: Int) {
        // `index` must be in 0 until size, or ArrayList throws IndexOutOfBoundsException.
        programs[index] = recipe
        programsLiveData.value = programs
    }

    fun getPresetRecipeByMode(configMod: String, mode: String): PresetRecipe? {
        getAirFryPresetRecipeByMode(configMod, mode)?.let {
            // The copy takes the temp and time from the preset's default; the preset's other
            // fields are not carried over.
            return PresetRecipe(
                mode = it.mode,
                cookTemp = it.default.temp,
                cookSetTime = it.default.time,
                shakeTime = it.shakeTime,
                tempUnit = it.tempUnit,
                recipeType = it.recipeType,
                recipeId = it.recipeId,
                recipeName = it.recipeName,
            )
        }
        return null
    }

    /**
     * 删除程序列表中某一项
     */
    fun deleteProgramsList(index: Int) {
        // Needs a valid index, same as the update above.
        programs.removeAt(index)
        isEmpty.set(programs.isEmpty())
        programsLiveData.value = programs
    }

    val isAlertShow = ObservableBoolean(true)

    fun updateProgramsList(list: List<PresetRecipe>) {
        // `list` must not be `programs` itself, since clearing first would leave nothing to add
        // back.
        programs.clear()
        programs.addAll(list)
        isEmpty.set(programs.isEmpty())
        programsLiveData.value = programs
    }

    val allTimeLiveData = MutableLiveData(0)

    /**
     * 程序列表总时长，单位：秒
     */
    fun getProgramsListTotalTime(): Int {
        var ret = 0
        // The loop variable shadows the field, but the loop still walks the field list.
        for (programs in programs) {
            // 秒
            ret += programs.cookSetTime
        }
        // Sets the LiveData value directly, so this must run on the main thread.
        allTimeLiveData.value = ret
        return ret
    }

    fun getProgramsListLiveData(): MutableLiveData<ArrayList<PresetRecipe>> {
        // This is the repository's list, separate from this model's `programsLiveData`.
        return repository.programsLiveData
    }

    val isEnabledNext = ObservableBoolean(true)


    fun updateStepSort(data: ArrayList<PresetRecipe>) {
        this@ProgramsViewModel.programs.clear()
        this@ProgramsViewModel.programs.addAll(data)
        programsLiveData.value = this@ProgramsViewModel.programs
    }


    /**
     * 开始烹饪程序
     */
    fun startStepCook(stepCook: StepCook) {
        showLoading()
        // `doFinally` hides the loading indicator after both success and error. On success,
        // message 3 is sent first and then a status refresh is requested.
        addSubscribe(repository.startStepCook(stepCook)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // 3：开始烹饪成功
                setMessageEvent(Message(3))
                // 获取最新状态，改变 UI
                repository.getAirFryStatus()
            }, {
                handleError(it)
            })
        )
    }

    val showHeatTypeLiveData = MutableLiveData(true)

    fun checkIsAlertShow() {
        // The threshold is 3600 seconds. Steps of 1800 and 1801 seconds total 3601, which shows
        // the alert; exactly 3600 does not.
        if (getProgramsListTotalTime() > 60 * 60) {
            isAlertShow.set(true)
        } else {
            isAlertShow.set(false)
        }
    }

    fun endCook() {
        showLoading()
        addSubscribe(repository.endCook()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // `SingleLiveEvent` delivers this end-of-cook signal as a single event.
                cookEndLiveData.value = true
            }, {
                handleError(it)
            })
        )
    }

    val statusLiveData: MutableLiveData<AirfryStatus>
        get() = repository.airFryStatusLiveData
}
