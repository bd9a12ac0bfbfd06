/*
 * Retrofit interface for the address lookup endpoint.
 */
package com.nortevik.vesyncbase.cloud.api.location

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceLocationApi {
    /**
     * Posts the Request wrapper as the body. The leading slash makes the path resolve from the
     * base URL's host root.
     */
    @POST("/cloud/v1/location/getAddressByGps")
    fun getAddressByGps(@Body request: Request<GetAddressByGPSRequest>): Observable<Response<GetAddressByGPSResponse>>
}
