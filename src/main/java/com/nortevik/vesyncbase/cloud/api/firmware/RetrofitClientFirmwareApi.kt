/*
 * Performs the firmware status call: the request data is wrapped with the CloudContext in a
 * Request and posted through the Retrofit service. detachError then turns Observable<Response<T>>
 * into Observable<T>, and subscribeOn moves the subscription onto the IO scheduler.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientFirmwareApi constructor(private val service: RetrofitServiceFirmwareApi) {

    fun getFirmwareStatusList(data: DevicesStatusRequest,
                              context: CloudContext
    ): Observable<DevicesStatusResponse?> {
        val request: Request<DevicesStatusRequest> = Request(context, data)
        return service.getFirmwareStatusList(request)
                .compose(RxUtil.detachError(request))
                .subscribeOn(Schedulers.io())
    }

}
