/*
 * Retrofit interface that POSTs a Request wrapping UploadAppLogRequest as the body and emits a
 * Response carrying Unit.
 */
package com.nortevik.vesyncbase.cloud.api.log

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceAppLogApi {

    @POST("/cloud/v1/log/uploadAppLog")
    fun uploadAppLog(@Body request: Request<UploadAppLogRequest>): Observable<Response<Unit>>
}
