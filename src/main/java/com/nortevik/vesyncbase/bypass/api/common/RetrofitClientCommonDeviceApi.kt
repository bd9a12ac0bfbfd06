/*
 * Builds bypass requests and posts them through the Retrofit service, one method per call. Each
 * method puts the cid, a CommonDeviceApi method name and the payload into a PassRequest. It then
 * wraps that with the CloudContext into a Request and posts it. Finally it strips both response
 * layers and moves the work to the IO scheduler.
 */
package com.nortevik.vesyncbase.bypass.api.common

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.PassPayload
import com.nortevik.cloud.common.PassRequest
import com.nortevik.cloud.common.Request

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlin.Unit

class RetrofitClientCommonDeviceApi internal constructor(internal val service: RetrofitServiceCommonDeviceApi) {

    fun getDeviceWorkingState(cid: String, data: Unit, context: CloudContext): Observable<WorkingStatus> {
        val passRequest = PassRequest(cid, PassPayload(CommonDeviceApi.GET_DEVICE_WORKING_STATE, data))
        val request = Request(context, passRequest)
        return service.getDeviceWorkingState(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(passRequest))
                .subscribeOn(Schedulers.io())
    }

    fun upFirmware(cid: String, data: UpdateRequest, context: CloudContext): Observable<Any> {
        // The wrapping is the same as above, with the UpdateRequest as payload under the
        // upFirmware name.
        val passRequest = PassRequest(cid, PassPayload(CommonDeviceApi.UPDATE_FIRMWARE, data))
        val request = Request(context, passRequest)
        return service.upFirmware(request)
                .compose(RxUtil.detachError(request))
                .compose(RxUtil.detachPassError(passRequest))
                .subscribeOn(Schedulers.io())
    }
}
