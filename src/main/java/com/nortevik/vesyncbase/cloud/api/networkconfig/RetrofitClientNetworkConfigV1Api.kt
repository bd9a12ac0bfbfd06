/*
 * Gives Rx access to three v1 device-management calls. Each method wraps its payload and
 * CloudContext in a Request, sends it through the Retrofit service, passes the stream through
 * RxUtil.detachError with that same Request, and subscribes on the IO scheduler so the network
 * call runs off the caller's thread.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientNetworkConfigV1Api(private val service: RetrofitServiceNetworkConfigV1Api) {

    /**
     * Emits the ConfigKeyResponse that the v1 getConfigKey service call produces for this request.
     */
    fun getConfigKey(
        data: ConfigKeyRequest,
        context: CloudContext
    ): Observable<ConfigKeyResponse> {
        val request = Request(context, data)
        return service.getConfigKey(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits the ConfigStatusResponse from the v1 getDeviceSetupStatus call.
     */
    fun getDeviceSetupStatus(
        data: ConfigStatusRequest,
        context: CloudContext
    ): Observable<ConfigStatusResponse> {
        val request = Request(context, data)
        return service.getDeviceSetupStatus(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    /**
     * The service responds with a Unit body, which is discarded. The Completable succeeds once the
     * service stream completes.
     */
    fun addBtDevice(data: AddBtDeviceRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.addBtDevice(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

}
