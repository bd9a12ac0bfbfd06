/*
 * Manages the oven's preset recipes through the shared oven repository. The repository's preset
 * map is mirrored into presetRecipesPrimeval from construction on, so the UI can observe this view
 * model instead of the repository. Updates and single resets set updatePresetSuccess to true on
 * success. Every call sends errors to handleError and registers its disposable with addSubscribe.
 */
package com.nortevik.component.kitchen.viewmodel

import androidx.lifecycle.MediatorLiveData

import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.ResetPresetRecipe

import io.reactivex.android.schedulers.AndroidSchedulers

class OvenPresetModeViewModel : BaseViewModel() {

    private var repository = KitchenManager.getOvenRepository()
    var presetRecipesPrimeval = MediatorLiveData<HashMap<String, PresetRecipe>>()
    var updatePresetSuccess = MediatorLiveData<Boolean>()

    init {
        // Each value the repository map emits, including null, is copied as is, but only while
        // this mediator has an active observer.
        presetRecipesPrimeval.addSource(repository.presetRecipesPrimeval) {
            presetRecipesPrimeval.value = it
        }
    }

    fun getPresetRecipe() {
        // Runs without a loading indicator, and only the error path does anything here.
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

    fun updatePresetRecipe(recipe: PresetRecipe) {
        showLoading()
        val disposable = repository.updatePresetRecipe(recipe)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // Only ever set to true in this class; each success dispatches true again to
                // observers.
                updatePresetSuccess.value = true
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun resetAllPresetRecipe() {
        showLoading()
        // Success here leaves updatePresetSuccess untouched, unlike resetPresetRecipe.
        val disposable = repository.resetAllPresetRecipe()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    fun resetPresetRecipe(resetPresetRecipe: ResetPresetRecipe) {
        showLoading()
        val disposable = repository.resetPresetRecipe(resetPresetRecipe)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                updatePresetSuccess.value = true
            }, {
                handleError(it)
            })
        addSubscribe(disposable)
    }

    /**
     * Builds a new PresetRecipe from eight of the source's fields, so reassigning properties on
     * the result leaves the repository's instance unchanged.
     */
    fun getPresetRecipeByMode(mode: String): PresetRecipe {
        val presetRecipe = repository.getPresetRecipeByMode(mode)
        return PresetRecipe(
            presetRecipe.mode, presetRecipe.cookTemp, presetRecipe.cookSetTime,
            presetRecipe.shakeTime, presetRecipe.tempUnit, presetRecipe.recipeType,
            presetRecipe.recipeId, presetRecipe.recipeName
        )
    }

}
