/*
 * Exposes two cloud bypass calls for one device, named by cid, each returned as an Observable.
 * Both hand ClientHelper.invokeBypassMethod a method-name constant from the companion, this API,
 * the cid and a payload. RetrofitClientCommonDeviceApi puts the same constants into its
 * PassPayload.
 */
package com.nortevik.vesyncbase.bypass.api.common

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper

import io.reactivex.Observable

import kotlin.Unit

/**********************************************
 *Description:Common, device will commonly used.
 **********************************************/
class CommonDeviceApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {
    fun getWorkingState(cid: String): Observable<WorkingStatus> {
        // Unit is the payload because the working-state query takes no arguments.
        return ClientHelper.invokeBypassMethod<_, Observable<WorkingStatus>>(GET_DEVICE_WORKING_STATE, this, cid, Unit)
    }

    fun updateFirmware(cid: String, updateRequest: UpdateRequest): Observable<Any> {
        return ClientHelper.invokeBypassMethod<_, Observable<Any>>(UPDATE_FIRMWARE, this, cid, updateRequest)
    }

    companion object {

        /**
         * These strings travel as the bypass method name, so editing one changes the request the
         * cloud receives.
         */
        const val GET_DEVICE_WORKING_STATE = "getDeviceWorkingState"
        const val UPDATE_FIRMWARE = "upFirmware"
    }
}
