/*
 * Sends an address lookup through the Retrofit service and returns an Observable of the address.
 */
package com.nortevik.vesyncbase.cloud.api.location

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientLocationApi(val service: RetrofitServiceLocationApi) {
    fun getAddressByGps(data: GetAddressByGPSRequest, context: CloudContext): Observable<GetAddressByGPSResponse> {
        val request = Request<GetAddressByGPSRequest>(context, data)
        // detachError turns the stream of Response-wrapped results into plain
        // GetAddressByGPSResponse items. subscribeOn runs the request on RxJava's io scheduler.
        val observable = service.getAddressByGps(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
        return observable
    }
}
