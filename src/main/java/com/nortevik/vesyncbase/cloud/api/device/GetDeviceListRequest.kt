/*
 * Paging parameters for the V2 device list, defaulting to page 0, 100 per page.
 */
package com.nortevik.vesyncbase.cloud.api.device

data class GetDeviceListRequest constructor(
        val pageNo: Int = 0,
        val pageSize: Int = 100,
)
