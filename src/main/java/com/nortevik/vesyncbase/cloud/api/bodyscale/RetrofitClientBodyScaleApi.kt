/*
 * Wraps the body scale Retrofit service so callers get plain payloads and the network work runs on
 * the IO scheduler. Every method packs its argument and CloudContext into a Request and calls the
 * matching service endpoint. It then composes RxUtil.detachError with that same request, which
 * turns the service's Observable<Response<T>> into the Observable<T> the method returns. Endpoints
 * whose response body is Unit are reduced to a Completable.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RetrofitClientBodyScaleApi constructor(private val service: RetrofitServiceBodyScaleApi) {

    fun uploadWeightData(data: RequestUploadWeightData, context: CloudContext): Observable<ResponseUploadWeightData> {
        val request = Request(context, data)
        // subscribeOn moves the subscription, and so the HTTP call, onto the IO pool; results also
        // arrive on that thread unless the caller adds observeOn.
        return service.uploadWeightData(request).compose(RxUtil.detachError(request)).subscribeOn(Schedulers.io())
    }

    fun deleteWeightData(data: RequestDeleteWeightData, context: CloudContext): Completable {
        val request = Request(context, data)
        // Each emitted Unit maps to an immediate completion, so the Completable finishes when the
        // upstream does and errors still pass through.
        return service.deleteWeightData(request).compose(RxUtil.detachError(request)).flatMapCompletable {
            Completable.complete()
        }.subscribeOn(Schedulers.io())
    }

    fun getWeightDataByPage(data: RequestGetWeightDataByPage, context: CloudContext): Observable<ResponseGetWeightDataByPage> {
        val request = Request(context, data)
        return service.getWeightDataByPage(request).compose(RxUtil.detachError(request)).subscribeOn(Schedulers.io())
    }

    fun getAllWeightData(data: Unit, context: CloudContext): Observable<ResponseGetAllWeightData> {
        val request = Request(context, data)
        return service.getAllWeightData(request).compose(RxUtil.detachError(request)).subscribeOn(Schedulers.io())
    }

    fun setWeightReminder(data: RequestSetWeightReminder, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.setWeightReminder(request).compose(RxUtil.detachError(request)).flatMapCompletable {
            Completable.complete()
        }.subscribeOn(Schedulers.io())
    }

    fun getWeightReminder(data: Unit, context: CloudContext): Observable<ResponseGetWeightReminder> {
        val request = Request(context, data)
        return service.getWeightReminder(request).compose(RxUtil.detachError(request)).subscribeOn(Schedulers.io())
    }
}
