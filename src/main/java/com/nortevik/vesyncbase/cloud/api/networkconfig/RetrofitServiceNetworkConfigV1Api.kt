/*
 * Retrofit interface for the v1 deviceManaged endpoints, each of which sends a Request wrapper as
 * its POST body.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.common.Request
import com.nortevik.cloud.common.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceNetworkConfigV1Api {

    /**
     * Returns the config key wrapped in the shared Response type.
     */
    @POST("/cloud/v1/deviceManaged/getConfigKey")
    fun getConfigKey(
        @Body request: Request<ConfigKeyRequest>
    ): Observable<Response<ConfigKeyResponse>>

    /**
     * Returns the device's setup status wrapped in Response.
     */
    @POST("/cloud/v1/deviceManaged/getDeviceSetupStatus")
    fun getDeviceSetupStatus(
        @Body request: Request<ConfigStatusRequest>
    ): Observable<Response<ConfigStatusResponse>>

    /**
     * Responds with an empty Unit payload, so only success or failure matters.
     */
    @POST("/cloud/v1/deviceManaged/addBtDevice")
    fun addBtDevice(
        @Body request: Request<AddBtDeviceRequest>
    ): Observable<Response<Unit>>
}
