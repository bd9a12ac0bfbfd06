/*
 * Adapts the detail-info Retrofit service so callers receive bare payloads rather than Response
 * envelopes. Each method pairs the CloudContext with the payload in a Request, sends it, and
 * passes that same Request to RxUtil.detachError, which turns Response<T> into T.
 */
package com.nortevik.vesyncbase.cloud.api.device

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class RetrofitClientDeviceDetailInfoApi constructor(
    private val service: RetrofitServiceDeviceDetailInfoApi
) {
    /**
     * Subscribing on Schedulers.io keeps the network call off the subscriber's thread; observing
     * results on another thread is left to the caller.
     */
    fun deviceInfo(data: DeviceConfigRequest, context: CloudContext): Observable<DeviceDetailInfo> {
        val request = Request(context, data)
        return service.deviceInfo(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun getDeviceConfigurations(data: GetDeviceConfigurationsRequest, context: CloudContext): Observable<GetDeviceConfigurationsResponse> {
        val request = Request(context, data)
        return service.getDeviceConfigurations(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }
}
