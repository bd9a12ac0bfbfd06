/*
 * Exposes three network-setup cloud calls. Each one passes a method-name constant, this API
 * instance and a request object to ClientHelper.invokeMethod. Two of them return Observables of
 * typed responses. getConnectStatus is keyed only by a config key string.
 */
package com.nortevik.vesyncbase.cloud.api.networkconfig

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper

import io.reactivex.Completable
import io.reactivex.Observable

class NetworkConfigV1Api(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {
    companion object {
        const val GET_CONFIG_KEY = "getConfigKey"
        /**
         * The constant's name differs from the remote method name it sends, getDeviceSetupStatus.
         */
        const val GET_CONN_STATUS = "getDeviceSetupStatus"
        const val ADD_BT_DEVICE = "addBtDevice"
    }

    fun getConfigKey(serverRegion: String, configModel: String, type: Int): Observable<ConfigKeyResponse> =
        ClientHelper.invokeMethod<_, Observable<ConfigKeyResponse>>(
            GET_CONFIG_KEY,
            this,
            ConfigKeyRequest(serverRegion, configModel, type)
        )

    fun getConnectStatus(configKey: String): Observable<ConfigStatusResponse> =
        ClientHelper.invokeMethod<_, Observable<ConfigStatusResponse>>(
            GET_CONN_STATUS,
            this,
            ConfigStatusRequest(configKey)
        )

    /**
     * Unlike the other calls, this one takes a prebuilt request and returns a Completable.
     */
    fun addBtDevice(request: AddBtDeviceRequest): Completable =
        ClientHelper.invokeMethod<_, Completable>(ADD_BT_DEVICE, this, request)
}
