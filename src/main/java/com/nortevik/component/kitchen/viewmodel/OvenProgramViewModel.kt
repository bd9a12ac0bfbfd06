/*
 * Holds an editable list of oven preset recipes for a multi-step program, and sends start and end
 * cook requests through the oven repository. The edit methods change the private programs list in
 * place, then publish that same list instance through programsLiveData. Some of them also refresh
 * the isEmpty flag. The total cook time is summed from the list and pushed to allTimeLiveData, and
 * checkIsAlertShow builds on that total. Cook requests show loading, observe on the Android main
 * thread, hide loading when they finish either way, and pass errors to handleError.
 */
package com.nortevik.component.kitchen.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.PresetMenu
import com.nortevik.component.kitchen.repository.OvenStatusRepository
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenDefaultModeData
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.StepCook

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class OvenProgramViewModel : BaseViewModel() {

    private var repository: OvenStatusRepository = KitchenManager.getOvenRepository()
    private var programs = ArrayList<PresetRecipe>()

    val selectedPareHeatLiveData = MutableLiveData<Boolean>(false)
    val cookEndLiveData = SingleLiveEvent<Boolean>()
    val programsLiveData = MediatorLiveData<ArrayList<PresetRecipe>>()

    var selectMode = "Custom"
    var updateIndex = -1
    var fromPage = 1
    val isEdit = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(true)
    val isAlertShow = ObservableBoolean(true)
    val allTimeLiveData = MutableLiveData<Int>(0)

    fun setIsEdit(isEdit: Boolean) {
        this.isEdit.set(isEdit)
    }

    /**
     * Builds a new PresetRecipe from the fields of the repository's StepCook for the given mode,
     * so the caller gets a PresetRecipe object rather than the repository's StepCook.
     */
    fun getPresetRecipeByMode(mode: String): PresetRecipe {
        val stepCook = repository.getPresetRecipeByMode(mode)
        return PresetRecipe(
            stepCook.mode,
            stepCook.cookTemp,
            stepCook.cookSetTime,
            stepCook.shakeTime,
            stepCook.tempUnit,
            stepCook.recipeType,
            stepCook.recipeId,
            stepCook.recipeName,
            stepCook.customExpand,
            stepCook.windMode
        )
    }

    fun getModeList(): List<PresetMenu> {
        val menus = ArrayList<PresetMenu>()
        // One builder is reused for every entry and emptied after each one, so each desc holds
        // only its own mode's text.
        val sb = StringBuilder()
        for (entry in PresetSourceFactory
            .create(KitchenManager.deviceInfo.configModel)) {
            val mode: OvenDefaultModeData = entry.value
            val menu =
                PresetMenu(null, null, null, "", mode.mode)
            // Integer division drops the remainder, so a defaultTime of 1530 shows as 25.
            sb.append("${mode.defaultTempC}ºC ${mode.defaultTime / 60}分钟")
            menu.desc = sb.toString()
            menus.add(menu)
            sb.setLength(0)
        }
        return menus
    }

    fun getProgramsList() : ArrayList<PresetRecipe> {
        isEmpty.set(programs.isEmpty())
        return programs
    }

    fun addProgramsMode(programsMode: PresetRecipe) {
        programs.add(programsMode)
        // Observers receive the same list instance each time, and LiveData only allows setting
        // value on the main thread. isEmpty is not touched here.
        programsLiveData.value = programs
    }

    fun updateProgramsList(programsMode: PresetRecipe, position: Int) {
        // Replaces the entry in place, and a position outside 0 until size throws. The size stays
        // the same, so isEmpty is not refreshed.
        programs[position] = programsMode
        programsLiveData.value = programs
    }

    fun deleteProgramsList(position: Int){
        programs.removeAt(position)
        isEmpty.set(programs.isEmpty())
        programsLiveData.value = programs
    }

    fun updateProgramsList(programsMode: List<PresetRecipe>) {
        programs.clear()
        programs.addAll(programsMode)
        isEmpty.set(programs.isEmpty())
        programsLiveData.value = programs
    }

    /**
     * Returns the repository's live data, not this class's programsLiveData, so the edit methods
     * above do not write to it.
     */
    fun getProgramsListLiveData() : MutableLiveData<ArrayList<PresetRecipe>> {
        return repository.programsLiveData
    }

    /**
     * Unlike the list-taking updateProgramsList, this leaves isEmpty unchanged.
     */
    fun updateStepSort(appliance: ArrayList<PresetRecipe>) {
        programs.clear()
        programs.addAll(appliance)
        programsLiveData.value = programs
    }

    fun startStepCook(stepCook: StepCook) {
        showLoading()
        val disposable = repository.startStepCook(stepCook)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe(
                {
                    // 3: start cook success
                    val message = Message(3)
                    setMessageEvent(message)
                    // Runs only after a successful start, once the message event has been posted.
                    repository.getOvenStatus()
                },
                {
                    handleError(it)
                }
            )
        addSubscribe(disposable)
    }

    // Show the alert when the programs together run longer than six hours
    fun checkIsAlertShow() {
        // The comparison is strict: a total of exactly 21600 hides the alert, while 21601 shows
        // it. Computing the total also updates allTimeLiveData.
        if (getProgramsListTotalTime() > 6 * 60 * 60) {
            isAlertShow.set(true)
        } else {
            isAlertShow.set(false)
        }
    }

    fun getProgramsListTotalTime(): Int {
        var allTime = 0
        // With no programs the range 0..-1 is empty, so the total is 0.
        for (i in 0..programs.size - 1) {
            allTime += programs[i].cookSetTime
        }
        allTimeLiveData.value = allTime
        return allTime
    }

    fun endCook() {
        showLoading()
        val disposable = repository.endCook()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe(
                {
                    // Set only when the end request succeeds. A SingleLiveEvent carries the
                    // signal.
                    cookEndLiveData.value = true
                },
                {
                    handleError(it)
                }
            )
        addSubscribe(disposable)
    }


    fun getOvenStatusLiveData(): MutableLiveData<OvenStatus> {
        return repository.ovenStatusLiveData
    }
}
