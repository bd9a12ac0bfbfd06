/*
 * Wraps a device's cloud bypass calls: every method forwards a method-name constant, this API
 * instance, the device cid and a request payload to ClientHelper.invokeBypassMethod. Status and
 * preset-recipe reads come back as Observables of typed models. Cooking and device commands return
 * Completables, which carry only completion or an error. The class keeps no state of its own
 * beyond the GlobalParamProvider handed to AbstractCloudApi.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Completable
import io.reactivex.Observable

class KitchenApi(paramProvider: GlobalParamProvider) :
    AbstractCloudApi(paramProvider) {

    /**
     * Each string is passed unchanged as the first argument of invokeBypassMethod, so changing a
     * value changes the request that is sent, not just the Kotlin identifier.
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

        /**
         * Method names for the four preset-recipe calls at the end of the class.
         */
        const val GET_PRESET_RECIPE = "getPresetRecipe"
        const val RESET_ALL_PRESET_RECIPE = "resetAllPresetRecipe"
        const val RESET_PRESET_RECIPE = "resetPresetRecipe"
        const val UPDATE_PRESET_RECIPE = "updatePresetRecipe"

        const val BYPASSV2 = "bypassV2"

    }


    /**
     * Takes no request body, so Unit is passed as the payload; the second type argument fixes the
     * emitted type to AirfryStatus.
     */
    fun getAirfryStatus(cid: String): Observable<AirfryStatus> {
        return ClientHelper.invokeBypassMethod<_, Observable<AirfryStatus>>(
            GET_AIRFRY_STATUS,
            this,
            cid,
            Unit
        )
    }

    fun getOvenStatus(cid: String): Observable<OvenStatus> {
        return ClientHelper.invokeBypassMethod<_, Observable<OvenStatus>>(
            GET_OVEN_STATUS,
            this,
            cid,
            Unit
        )
    }

    /**
     * Sends the whole CookInfo as the payload; the Completable returns no response data, only
     * completion or an error.
     */
    fun startCook(cid: String, cookInfo: CookInfo): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            START_COOK,
            this,
            cid,
            cookInfo
        )
    }

    fun startStepCook(cid: String, stepCook: StepCook): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            START_STEP_COOK,
            this,
            cid,
            stepCook
        )
    }

    /**
     * The preheat, end, pause and resume calls below all share this shape: cid only, a Unit
     * payload and a Completable result.
     */
    fun preheatCook(cid: String): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            PREHEAT_COOK,
            this,
            cid,
            Unit
        )
    }

    fun endCook(cid: String): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            END_COOK,
            this,
            cid,
            Unit
        )
    }

    fun pauseWork(cid: String): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            PAUSE_WORK,
            this,
            cid,
            Unit
        )
    }

    fun resumeWork(cid: String): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            RESUME_WORK,
            this,
            cid,
            Unit
        )
    }

    /**
     * Forwards the LightInfo object as the payload, the same way setLevel forwards its Level.
     */
    fun setLightSwitch(cid: String, lightInfo: LightInfo): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            SET_LIGHT_SWITCH,
            this,
            cid,
            lightInfo
        )
    }

    fun setLevel(cid: String, level: Level): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            SET_LEVEL,
            this,
            cid,
            level
        )
    }

    /**
     * Appointment start and step skipping each take their own request type, AppointRequest and
     * SkipRequest, as the payload.
     */
    fun startAppoint(cid: String, appointRequest: AppointRequest): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            START_APPOINT,
            this,
            cid,
            appointRequest
        )
    }

    fun skipStep(cid: String, skipRequest: SkipRequest): Completable {
        return ClientHelper.invokeBypassMethod<_, Completable>(
            SKIP_STEP,
            this,
            cid,
            skipRequest
        )
    }

    fun getPresetRecipe(cid:String):Observable<PresetRecipeList>{
        return ClientHelper.invokeBypassMethod<_, Observable<PresetRecipeList>>(
            GET_PRESET_RECIPE,
            this,
            cid,
            Unit
        )
    }

    /**
     * Like getPresetRecipe it takes no payload, and it still emits the full PresetRecipeList
     * rather than completing empty.
     */
    fun resetAllPresetRecipe(cid:String):Observable<PresetRecipeList>{
        return ClientHelper.invokeBypassMethod<_, Observable<PresetRecipeList>>(
            RESET_ALL_PRESET_RECIPE,
            this,
            cid,
            Unit
        )
    }

    /**
     * Resets the single recipe described by the ResetPresetRecipe payload, and emits one
     * PresetRecipe instead of the list.
     */
    fun resetPresetRecipe(cid:String,resetPresetRecipe: ResetPresetRecipe):Observable<PresetRecipe>{
        return ClientHelper.invokeBypassMethod<_, Observable<PresetRecipe>>(
            RESET_PRESET_RECIPE,
            this,
            cid,
            resetPresetRecipe
        )
    }

    /**
     * Emits Observable<Any>, so callers get an untyped result and must not rely on a particular
     * response model.
     */
    fun updatePresetRecipe(cid:String,presetRecipe: PresetRecipe):Observable<Any>{
        return ClientHelper.invokeBypassMethod<_, Observable<Any>>(
            UPDATE_PRESET_RECIPE,
            this,
            cid,
            presetRecipe
        )
    }

}
