/*
 * Turns each kitchen appliance action into one cloud pass-through call. The device id, an action
 * name and its data go into PassRequest and PassPayload, then into Request with the caller's
 * CloudContext, and are handed to the matching RetrofitServiceKitchenApi method. Every method
 * composes the same two RxUtil transformers in a fixed order. By the declared types, together they
 * turn Response<PassResponse<T>> into T. Query methods return that T as an Observable, command
 * methods drop it and return a Completable, and every chain is subscribed on the RxJava IO
 * scheduler.
 */
package com.nortevik.vesyncbase.bypass.api.kitchen

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.PassPayload
import com.nortevik.cloud.common.PassRequest
import com.nortevik.cloud.common.Request

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientKitchenApi(@JvmField val service: RetrofitServiceKitchenApi) {
    /**
     * The string literal, not the Kotlin method name, is the action sent, since every service
     * method posts to the same endpoint; renaming a method here leaves the request unchanged.
     */
    fun getAirfryerStatus(cid: String, data: Unit, context: CloudContext): Observable<AirfryStatus> {
        val payload = PassRequest(cid, PassPayload("getAirfryerStatus", data))
        val request = Request(context, payload)
        // The request-bound transformer runs before the payload-bound one, and their types must
        // chain in this order from Response<PassResponse<AirfryStatus>> down to AirfryStatus.
        return service
                .getAirfryerStatus(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Same chain as getAirfryerStatus, with only the action string and the OvenStatus result
     * differing.
     */
    fun getOvenStatusV2(cid: String, data: Unit, context: CloudContext): Observable<OvenStatus> {
        val payload = PassRequest(cid, PassPayload("getOvenStatusV2", data))
        val request = Request(context, payload)
        return service
                .getOvenStatusV2(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Command methods ignore the reply content: whatever value survives both transformers is
     * discarded, and any error they raise reaches the subscriber.
     */
    fun startCook(cid: String, data: CookInfo, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("startCook", data))
        val request = Request(context, payload)
        // subscribeOn sits last but still moves the subscription, and so the service call, onto an
        // IO thread; results are not switched back to another thread here.
        return service
                .startCook(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    fun startStepCook(cid: String, data: StepCook, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("startStepCook", data))
        val request = Request(context, payload)
        return service
                .startStepCook(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Unit fills the data slot for preheatCook, endCook, pauseWork and resumeWork, matching the
     * PassRequest<Unit> type the service declares.
     */
    fun preheatCook(cid: String, data: Unit, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("preheatCook", data))
        val request = Request(context, payload)
        return service
                .preheatCook(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    fun endCook(cid: String, data: Unit, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("endCook", data))
        val request = Request(context, payload)
        return service
                .endCook(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    fun pauseWork(cid: String, data: Unit, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("pauseWork", data))
        val request = Request(context, payload)
        return service
                .pauseWork(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    fun resumeWork(cid: String, data: Unit, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("resumeWork", data))
        val request = Request(context, payload)
        return service
                .resumeWork(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    /**
     * setLightSwitch and setLevel follow the command pattern with a typed argument that is
     * forwarded unchanged, without checks in this class.
     */
    fun setLightSwitch(cid: String, data: LightInfo, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("setLightSwitch", data))
        val request = Request(context, payload)
        return service
                .setLightSwitch(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    fun setLevel(cid: String, data: Level, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("setLevel", data))
        val request = Request(context, payload)
        return service
                .setLevel(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    fun startAppoint(cid: String, data: AppointRequest, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("startAppoint", data))
        val request = Request(context, payload)
        return service
                .startAppoint(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    fun skipStep(cid: String, data: SkipRequest, context: CloudContext): Completable {
        val payload = PassRequest(cid, PassPayload("skipStep", data))
        val request = Request(context, payload)
        return service
                .skipStep(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }


    /**
     * The preset recipe calls keep the decoded value, so subscribers receive what the transformers
     * produce instead of a bare completion.
     */
    fun getPresetRecipe(cid: String, data: Unit, context: CloudContext): Observable<PresetRecipeList> {
        val payload = PassRequest(cid, PassPayload("getPresetRecipe", data))
        val request = Request(context, payload)
        return service
                .getPresetRecipe(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Takes no data, yet by its type delivers a whole PresetRecipeList, unlike the Unit commands
     * above.
     */
    fun resetAllPresetRecipe(cid: String, data: Unit, context: CloudContext): Observable<PresetRecipeList> {
        val payload = PassRequest(cid, PassPayload("resetAllPresetRecipe", data))
        val request = Request(context, payload)
        return service
                .resetAllPresetRecipe(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .subscribeOn(Schedulers.io())
    }

    fun resetPresetRecipe(cid: String, data: ResetPresetRecipe, context: CloudContext): Observable<PresetRecipe> {
        val payload = PassRequest(cid, PassPayload("resetPresetRecipe", data))
        val request = Request(context, payload)
        return service
                .resetPresetRecipe(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .subscribeOn(Schedulers.io())
    }

    /**
     * The reply is typed Any, leaving its interpretation to the subscriber.
     */
    fun updatePresetRecipe(cid: String, data: PresetRecipe, context: CloudContext): Observable<Any> {
        val payload = PassRequest(cid, PassPayload("updatePresetRecipe", data))
        val request = Request(context, payload)
        return service
                .updatePresetRecipe(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(payload))
                .subscribeOn(Schedulers.io())
    }
}
