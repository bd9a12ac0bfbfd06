package com.nortevik.vesyncbase.bypass.api.kitchen

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Every call forwards a bypass method name, this instance, the device cid and the request data to
 * ClientHelper.invokeBypassMethod.
 */
class KitchenApi(paramProvider: GlobalParamProvider) :
    AbstractCloudApi(paramProvider) {

    /**
     * These strings are the remote method names; renaming one changes which device command is
     * called.
     */
    companion object {
        const val GET_AIRFRY_STATUS = "getAirfryerStatus"
        const val GET_OVEN_STATUS = "getOvenStatusV2"
        const val START_COOK = "startCook"
        const val START_STEP_COOK = "startStepCook"
        const val PREHEAT_COOK = "preheatCook"
        const val END_COOK = "endCook"
        const val PAUSE_WORK = "pauseWork"
        const val RESUME_WORK = "resumeWork"
        const val SET_LIGHT_SWITCH = "setLightSwitch"
        const val SET_LEVEL = "setLevel"
        const val START_APPOINT = "startAppoint"
        const val SKIP_STEP = "skipStep"

        const val GET_PRESET_RECIPE = "getPresetRecipe"
        const val RESET_ALL_PRESET_RECIPE = "resetAllPresetRecipe"
        const val RESET_PRESET_RECIPE = "resetPresetRecipe"
        const val UPDATE_PRESET_RECIPE = "updatePresetRecipe"

        const val BYPASSV2 = "bypassV2"

    }


    /**
     * Unit is passed as the data when the command takes no request fields.
     */
    fun getAirfryStatus(cid: String): Observable<AirfryStatus> {
        // The cast is unchecked for the type argument, so a different response type fails only
        // when an item is used, not here.
        return ClientHelper.invokeBypassMethod(
            GET_AIRFRY_STATUS,
            this,
            cid,
            Unit
        ) as Observable<AirfryStatus>
    }

    fun getOvenStatus(cid: String): Observable<OvenStatus> {
        return ClientHelper.invokeBypassMethod(
            GET_OVEN_STATUS,
            this,
            cid,
            Unit
        ) as Observable<OvenStatus>
    }

    /**
     * Completable reports only completion or error, so no response body reaches the caller.
     */
    fun startCook(cid: String, cookInfo: CookInfo): Completable {
        return ClientHelper.invokeBypassMethod(
            START_COOK,
            this,
            cid,
            cookInfo
        ) as Completable
    }

    fun startStepCook(cid: String, stepCook: StepCook): Completable {
        return ClientHelper.invokeBypassMethod(
            START_STEP_COOK,
            this,
            cid,
            stepCook
        ) as Completable
    }

    fun preheatCook(cid: String): Completable {
        return ClientHelper.invokeBypassMethod(
            PREHEAT_COOK,
            this,
            cid,
            Unit
        ) as Completable
    }

    fun endCook(cid: String): Completable {
        return ClientHelper.invokeBypassMethod(
            END_COOK,
            this,
            cid,
            Unit
        ) as Completable
    }

    fun pauseWork(cid: String): Completable {
        return ClientHelper.invokeBypassMethod(
            PAUSE_WORK,
            this,
            cid,
            Unit
        ) as Completable
    }

    fun resumeWork(cid: String): Completable {
        return ClientHelper.invokeBypassMethod(
            RESUME_WORK,
            this,
            cid,
            Unit
        ) as Completable
    }

    fun setLightSwitch(cid: String, lightInfo: LightInfo): Completable {
        return ClientHelper.invokeBypassMethod(
            SET_LIGHT_SWITCH,
            this,
            cid,
            lightInfo
        ) as Completable
    }

    fun setLevel(cid: String, level: Level): Completable {
        return ClientHelper.invokeBypassMethod(
            SET_LEVEL,
            this,
            cid,
            level
        ) as Completable
    }

    fun startAppoint(cid: String, appointRequest: AppointRequest): Completable {
        return ClientHelper.invokeBypassMethod(
            START_APPOINT,
            this,
            cid,
            appointRequest
        ) as Completable
    }

    fun skipStep(cid: String, skipRequest: SkipRequest): Completable {
        return ClientHelper.invokeBypassMethod(
            SKIP_STEP,
            this,
            cid,
            skipRequest
        ) as Completable
    }

    fun getPresetRecipe(cid:String):Observable<PresetRecipeList>{
        return ClientHelper.invokeBypassMethod(
            GET_PRESET_RECIPE,
            this,
            cid,
            Unit
        ) as Observable<PresetRecipeList>
    }

    /**
     * Same return type as getPresetRecipe, so callers can handle the reset result like a fetched
     * list.
     */
    fun resetAllPresetRecipe(cid:String):Observable<PresetRecipeList>{
        return ClientHelper.invokeBypassMethod(
            RESET_ALL_PRESET_RECIPE,
            this,
            cid,
            Unit
        ) as Observable<PresetRecipeList>
    }

    fun resetPresetRecipe(cid:String,resetPresetRecipe: ResetPresetRecipe):Observable<PresetRecipe>{
        return ClientHelper.invokeBypassMethod(
            RESET_PRESET_RECIPE,
            this,
            cid,
            resetPresetRecipe
        ) as Observable<PresetRecipe>
    }

    /**
     * Typed as Observable<Any>, so callers get no typed response body.
     */
    fun updatePresetRecipe(cid:String,presetRecipe: PresetRecipe):Observable<Any>{
        return ClientHelper.invokeBypassMethod(
            UPDATE_PRESET_RECIPE,
            this,
            cid,
            presetRecipe
        ) as Observable<Any>
    }

}
