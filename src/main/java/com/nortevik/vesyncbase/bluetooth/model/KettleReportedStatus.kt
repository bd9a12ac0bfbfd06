/*
 * Holds the smaller kettle status: eight integers, each also present in the queried status.
 */
package com.nortevik.vesyncbase.bluetooth.model

data class KettleReportedStatus(
        val status: Int,
        val mode: Int,
        val targetTemp: Int,
        val currentTemp: Int,
        val keepWarmStatus: Int,
        val liftedStatus: Int,
        val dryStatus: Int,
        val errCode: Int
)
