/*
 * One page of devices plus the server's total count and paging echo.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class GetDeviceListResponse(
        val total: Int,
        val pageNo: Int,
        val pageSize: Int,
        val list: List<DeviceInfo>,
)
