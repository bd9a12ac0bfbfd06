/*
 * Declares the v2 device-management endpoints for Retrofit; every call POSTs a Request envelope
 * and returns a Response envelope unwrapped by RetrofitClientDeviceV2Api.
 */
package com.nortevik.vesyncbase.cloud.api.device

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

internal interface RetrofitServiceDeviceV2Api {
    @POST("/cloud/v2/deviceManaged/devicesV2")
    fun devicesV2(@Body request: Request<GetDeviceListRequest>): Observable<Response<GetDeviceListResponse>>

    /**
     * Delete and update respond with Response<Unit> since they return no payload; the client maps
     * them to Completable.
     */
    @POST("/cloud/v2/deviceManaged/deleteDeviceV2")
    fun deleteDeviceV2(@Body request: Request<DeleteDeviceRequest>): Observable<Response<Unit>>

    @POST("/cloud/v2/deviceManaged/updateDeviceV2")
    fun updateDeviceV2(@Body request: Request<UpdateDeviceRequest>): Observable<Response<Unit>>
}
