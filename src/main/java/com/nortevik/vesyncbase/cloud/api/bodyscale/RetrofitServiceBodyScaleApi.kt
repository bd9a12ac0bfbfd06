/*
 * Declares the body scale endpoints as Retrofit POST calls whose Request body goes through the
 * configured converter; returning Observable needs an RxJava 2 call adapter, and each call emits
 * the full Response wrapper.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceBodyScaleApi {

    /**
     * A leading slash makes Retrofit resolve the path from the base URL's host, so any path
     * segments in the base URL are dropped.
     */
    @POST("/cloud/v1/uploadWeightData")
    fun uploadWeightData(@Body request: Request<RequestUploadWeightData>): Observable<Response<ResponseUploadWeightData>>

    @POST("/cloud/v1/deleteWeightData")
    fun deleteWeightData(@Body request: Request<RequestDeleteWeightData>): Observable<Response<Unit>>

    @POST("/cloud/v1/getWeightDataByPage")
    fun getWeightDataByPage(@Body request: Request<RequestGetWeightDataByPage>): Observable<Response<ResponseGetWeightDataByPage>>

    @POST("/cloud/v1/getAllWeightData")
    fun getAllWeightData(@Body request: Request<Unit>): Observable<Response<ResponseGetAllWeightData>>

    @POST("/cloud/v1/setWeightReminder")
    fun setWeightReminder(@Body request: Request<RequestSetWeightReminder>): Observable<Response<Unit>>

    @POST("/cloud/v1/getWeightReminder")
    fun getWeightReminder(@Body request: Request<Unit>): Observable<Response<ResponseGetWeightReminder>>
}
