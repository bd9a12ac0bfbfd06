/*
 * Wraps two cloud calls that return RxJava Observables. Both calls build a request object and pass
 * it to ClientHelper.invokeMethod, together with a method-name constant from the companion and
 * this instance. getDeviceDetailInfo takes a cid and yields DeviceDetailInfo.
 * getDeviceConfigurations takes a config model plus optional filters and yields
 * GetDeviceConfigurationsResponse.
 */
package com.nortevik.vesyncbase.cloud.api.device

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Observable

class DeviceDetailInfoApi(paramProvider: GlobalParamProvider) :
    AbstractCloudApi(paramProvider) {

    /**
     * The detail lookup sends a DeviceConfigRequest, whose only field is the given cid.
     */
    fun getDeviceDetailInfo(cid: String): Observable<DeviceDetailInfo> {
        return ClientHelper.invokeMethod(
            DEVICE_INFO,
            this,
            DeviceConfigRequest(cid)
        )
    }

    /**
     * Only configModel is required. Omitted category and configKey go into the request as null.
     */
    fun getDeviceConfigurations(
        configModel: String,
        category: String? = null,
        configKey: String? = null
    ): Observable<GetDeviceConfigurationsResponse> {
        return ClientHelper.invokeMethod(
            GET_DEVICE_CONFIGURATIONS,
            this,
            GetDeviceConfigurationsRequest(
                configModel = configModel,
                category = category,
                configKey = configKey
            )
        )
    }

    companion object {
        const val DEVICE_INFO = "deviceInfo"
        const val GET_DEVICE_CONFIGURATIONS = "getDeviceConfigurations"
    }
}
