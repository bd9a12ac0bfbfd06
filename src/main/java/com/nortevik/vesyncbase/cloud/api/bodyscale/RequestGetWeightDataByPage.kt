/*
 * Asks for one page of records; subUserId defaults to -1 and pageSize to 100.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class RequestGetWeightDataByPage(
    val subUserId: Int = -1,
    val indexId: Int,
    val pageSize: Int = 100
)
