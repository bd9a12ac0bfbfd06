/*
 * Wraps each home-management endpoint of RetrofitServiceHomeApi in an Rx stream that callers
 * subscribe to. Every method follows the same path. It wraps the payload and CloudContext in a
 * Request and hands it to the service. It then passes the resulting stream through
 * RxUtil.detachError with that same Request, and subscribes on the IO scheduler. Calls that only
 * confirm success are reduced to a Completable, while lookups and room creation keep their payload
 * as an Observable.
 */
package com.nortevik.vesyncbase.cloud.api.home

import com.nortevik.cloud.RxUtil
import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.common.Request
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.Unit

class RetrofitClientHomeApi(
    private val service: RetrofitServiceHomeApi
) {
    fun getHomeList(data: Unit, context: CloudContext): Observable<HomeList> {
        val request = Request(context, data)
        // The return type shows that detachError turns Response<HomeList> into HomeList.
        // subscribeOn moves the subscription, and so the service call, onto the IO scheduler.
        return service.getHomeList(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun getHomeInfo(data: HomeInfoRequest, context: CloudContext): Observable<HomeInfo> {
        val request = Request(context, data)
        return service.getHomeInfo(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun updateHomeInfo(data: UpdateHomeInfoRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.updateHomeInfo(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other room calls, this keeps the server's AddOrUpdateRoomResponse instead of
     * reducing it to a Completable.
     */
    fun addOrUpdateRoom(
        data: AddOrUpdateRoomRequest,
        context: CloudContext
    ): Observable<AddOrUpdateRoomResponse> {
        val request = Request(context, data)
        return service.addOrUpdateRoom(request)
            .compose(RxUtil.detachError(request))
            .subscribeOn(Schedulers.io())
    }

    fun deleteRoom(data: DeleteRoomRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.deleteRoom(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    fun updateRoomSort(data: UpdateRoomSortRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.updateRoomSort(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    fun updateHomeDeviceSort(data: UpdateHomeDeviceSortRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.updateHomeDeviceSort(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    fun updateRoomDeviceSort(data: UpdateRoomDeviceSortRequest, context: CloudContext): Completable {
        val request = Request(context, data)
        return service.updateRoomDeviceSort(request)
            .compose(RxUtil.detachError(request))
            .flatMapCompletable { Completable.complete() }
            .subscribeOn(Schedulers.io())
    }
}
