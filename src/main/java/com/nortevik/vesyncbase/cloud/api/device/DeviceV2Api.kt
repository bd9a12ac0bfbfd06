/*
 * Exposes three device calls. Each builds a request object and hands it to
 * ClientHelper.invokeMethod with a companion method-name constant and this instance. The list call
 * yields an Observable of GetDeviceListResponse. Delete and update return Completable, so callers
 * see only completion or an error.
 */
package com.nortevik.vesyncbase.cloud.api.device

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Completable
import io.reactivex.Observable

class DeviceV2Api(paramProvider: GlobalParamProvider) :
    AbstractCloudApi(paramProvider) {

    /**
     * pageNum and pageSize go into GetDeviceListRequest unchanged, with no range check here.
     */
    fun getDeviceInfoList(pageNum: Int, pageSize: Int): Observable<GetDeviceListResponse> {
        return ClientHelper.invokeMethod(
            GET_DEVICE_LIST,
            this,
            GetDeviceListRequest(pageNum, pageSize)
        )
    }

    fun deleteDevice(cid: String): Completable {
        return ClientHelper.invokeMethod(
            DELETE_DEVICE,
            this,
            DeleteDeviceRequest(cid)
        )
    }

    /**
     * Only cid is required, and each null argument is passed on as null. firmInfos becomes the
     * request's firmInfoList.
     */
    fun updateDevice(
        cid: String,
        deviceImg: String?,
        deviceName: String?,
        tempUnit: Int?,
        firmInfos: List<FirmInfo>?
    ): Completable {
        return ClientHelper.invokeMethod(
            UPDATE_DEVICE,
            this,
            UpdateDeviceRequest(
                cid = cid,
                deviceImg = deviceImg,
                deviceName = deviceName,
                tempUnit = tempUnit,
                firmInfoList = firmInfos
            )
        )
    }

    companion object {
        const val GET_DEVICE_LIST = "devicesV2"
        const val DELETE_DEVICE = "deleteDeviceV2"
        const val UPDATE_DEVICE ="updateDeviceV2"
    }
}
