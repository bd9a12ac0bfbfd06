/*
 * Fetches the firmware update info list the same way: a method name, this object and an
 * UpgradeCheckRequest go to ClientHelper.invokeMethod.
 */
package com.nortevik.vesyncbase.cloud.api.firmware

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Observable

class FirmwareApiV2(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    companion object {
        /**
         * The value has the V2 suffix and equals the method name on RetrofitClientFirmwareApiV2,
         * not this class's own method name.
         */
        const val GET_FIRMWARE_UPDATE_INFO_LIST = "getFirmwareUpdateInfoListV2"
    }

    /**
     * 获取固件列表
     *
     * @param upgradeCheckRequest
     * @return 固件列表
     */
    fun getFirmwareUpdateInfoList(upgradeCheckRequest: UpgradeCheckRequest): Observable<UpgradeCheckResponse?> {
        return ClientHelper.invokeMethod(GET_FIRMWARE_UPDATE_INFO_LIST, this, upgradeCheckRequest)
    }
}
