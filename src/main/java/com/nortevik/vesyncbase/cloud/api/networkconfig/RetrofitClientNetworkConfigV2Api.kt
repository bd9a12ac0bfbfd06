/*
 * Fetches the v2 supported-models list. It builds a Request from the payload and context, then
 * sends it on the IO scheduler after the RxUtil.detachError step.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientNetworkConfigV2Api(private val service: RetrofitServiceNetworkConfigV2Api) {


    /**
     * Emits the SupportedModelsResponseV2 that the v2 endpoint produces for the given testMode
     * flag.
     */
    fun getSupportedModelsV2(
        data: SupportedModelsRequestV2,
        context: CloudContext
    ): Observable<SupportedModelsResponseV2> {
        val request = Request(context, data)
        return service.getSupportedModelsV2(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

}
