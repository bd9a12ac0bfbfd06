/*
 * Adapts the V2 device-management Retrofit service. Every call wraps its payload with the
 * CloudContext in a Request, unwraps the Response through RxUtil.detachError with that same
 * Request, and subscribes on Schedulers.io. Listing yields a page of devices, while delete and
 * update are reduced to Completable.
 */
package com.nortevik.vesyncbase.cloud.api.device

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class RetrofitClientDeviceV2Api constructor(
        private val service: RetrofitServiceDeviceV2Api
) {
    /**
     * A caller wanting every device must page by pageNo until the returned list, compared against
     * total, is exhausted.
     */
    fun devicesV2(data: GetDeviceListRequest, context: CloudContext): Observable<GetDeviceListResponse> {
        val request = Request(context, data)
        return service.devicesV2(request)
                .compose(RxUtil.detachError(request))
                .subscribeOn(Schedulers.io())
    }

    /**
     * The unwrapped Unit is ignored; flatMapCompletable completes once the upstream Observable
     * completes, or emits its error.
     */
    fun deleteDeviceV2(data: DeleteDeviceRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.deleteDeviceV2(request)
                .compose(RxUtil.detachError(request))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Same reduction as deleteDeviceV2: success carries no value, only completion or an error.
     */
    fun updateDeviceV2(data: UpdateDeviceRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.updateDeviceV2(request)
                .compose(RxUtil.detachError(request))
                .flatMapCompletable { Completable.complete() }
                .subscribeOn(Schedulers.io())
    }
}
