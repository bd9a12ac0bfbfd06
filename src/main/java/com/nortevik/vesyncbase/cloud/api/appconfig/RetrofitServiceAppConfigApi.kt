/*
 * Declares the Retrofit endpoints for the configuration calls. Each one POSTs a Request envelope
 * as the body and returns the server's Response envelope as an Observable.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceAppConfigApi {
    @POST("/cloud/v1/app/getAppConfiguration")
    fun getAppConfiguration(@Body request: Request<Unit>): Observable<Response<AppConfigResponse>>

    @POST("/cloud/v1/app/getUpgradeAppVersion")
    fun getUpgradeAppVersion(@Body request: Request<AppUpgradeRequest>): Observable<Response<AppUpgradeResponse>>

    /**
     * The reply carries no payload, so Unit fills the Response type parameter.
     */
    @POST("/cloud/v1/app/rateApp")
    fun rateApp(@Body request: Request<RateAppRequest>): Observable<Response<Unit>>
}
