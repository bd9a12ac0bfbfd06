/*
 * Holds the records of one page returned by getWeightDataByPage.
 */
package com.nortevik.vesyncbase.cloud.api.bodyscale

data class ResponseGetWeightDataByPage(val weightDataList: List<GetWeightData>)
