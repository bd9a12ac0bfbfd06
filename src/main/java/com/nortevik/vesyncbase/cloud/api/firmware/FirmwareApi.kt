/*
 * Fetches the firmware status list by handing a fixed method name, this API object and the request
 * to ClientHelper.invokeMethod, which returns an Observable of the nullable response.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Observable

class FirmwareApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {
    companion object {
        const val GET_FIRMWARE_STATUS_LIST = "getFirmwareStatusList"
    }

    /**
     * 获取固件状态列表
     *
     * @param devicesStatusRequest
     * @return 固件状态
     */
    fun getFirmwareStatusList(devicesStatusRequest: DevicesStatusRequest): Observable<DevicesStatusResponse?> {
        return ClientHelper.invokeMethod(GET_FIRMWARE_STATUS_LIST, this, devicesStatusRequest)
    }
}
