/*
 * Declares the home-management endpoints as Retrofit POST calls, each sending a Request envelope
 * as the body and answering with a Response envelope inside an Observable.
 */
package com.nortevik.vesyncbase.cloud.api.home

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceHomeApi {
    /**
     * The leading slash makes Retrofit resolve each path against the host of the base URL,
     * dropping any path segment the base URL carries.
     */
    @POST("/cloud/v1/homeManaged/getHomeList")
    fun getHomeList(@Body request: Request<Unit>): Observable<Response<HomeList>>

    @POST("/cloud/v1/homeManaged/getHomeInfo")
    fun getHomeInfo(@Body request: Request<HomeInfoRequest>): Observable<Response<HomeInfo>>

    @POST("/cloud/v1/homeManaged/updateHomeInfo")
    fun updateHomeInfo(@Body request: Request<UpdateHomeInfoRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/homeManaged/addOrUpdateRoom")
    fun addOrUpdateRoom(@Body request: Request<AddOrUpdateRoomRequest>): Observable<Response<AddOrUpdateRoomResponse>>

    @POST("/cloud/v1/homeManaged/deleteRoom")
    fun deleteRoom(@Body request: Request<DeleteRoomRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/homeManaged/updateRoomSort")
    fun updateRoomSort(@Body request: Request<UpdateRoomSortRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/homeManaged/updateHomeDeviceSort")
    fun updateHomeDeviceSort(@Body request: Request<UpdateHomeDeviceSortRequest>): Observable<Response<Unit>>

    @POST("/cloud/v1/homeManaged/updateRoomDeviceSort")
    fun updateRoomDeviceSort(@Body request: Request<UpdateRoomDeviceSortRequest>): Observable<Response<Unit>>
}
