/*
 * Works like the V1 client, for the update info list: the UpgradeCheckRequest is wrapped with its
 * CloudContext and sent through the V2 service. detachError unwraps the Response, and the
 * subscription runs on the IO scheduler, so the network call leaves the caller's thread.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientFirmwareApiV2 constructor(private val service: RetrofitServiceFirmwareApiV2) {

    fun getFirmwareUpdateInfoListV2(data: UpgradeCheckRequest,
                                    context: CloudContext
    ): Observable<UpgradeCheckResponse?> {
        val request: Request<UpgradeCheckRequest> = Request(context, data)
        return service.getFirmwareUpdateInfoListV2(request)
                .compose(RxUtil.detachError(request))
                .subscribeOn(Schedulers.io())
    }

}
