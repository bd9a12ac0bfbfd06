/*
 * Turns each call into an HTTP request through RetrofitServiceAppConfigApi. Every method wraps the
 * body and CloudContext in a Request and passes it to the matching service endpoint. It then
 * applies RxUtil.detachError with that same request and subscribes on the IO scheduler, so the
 * network work runs off the caller's thread.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientAppConfigApi(private val service: RetrofitServiceAppConfigApi) {

    fun getAppConfiguration(data: Unit, context: CloudContext): Observable<AppConfigResponse> {
        return Request(context, data)
            .let { request ->
                service.getAppConfiguration(request).compose(RxUtil.detachError(request))
            }
            .subscribeOn(Schedulers.io())
    }

    fun getUpgradeAppVersion(data: AppUpgradeRequest, context: CloudContext): Observable<AppUpgradeResponse> {
        return Request(context, data)
            .let { request ->
                service.getUpgradeAppVersion(request).compose(RxUtil.detachError(request))
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * flatMapCompletable drops the Response<Unit> payload, so callers see only completion or an
     * error passed through detachError.
     */
    fun rateApp(data: RateAppRequest, context: CloudContext): Completable {
        return Request(context, data)
            .let { request ->
                service.rateApp(request)
                    .compose(RxUtil.detachError(request))
                    .flatMapCompletable { Completable.complete() }
            }
            .subscribeOn(Schedulers.io())
    }
}
