/*
 * Declares scale commands as RxJava Observables: set UTC time, fetch all stored weigh-ins, delete
 * stored ones by id.
 */
package com.nortevik.vesyncbase.bluetooth.devices.bodyscale

import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import io.reactivex.Observable

interface IBodyScaleBleInterface {
    fun setUTCTime(): Observable<Int>?
    fun getAllHistoryWeightData(): Observable<MutableList<WeightingData>>?
    fun deleteHistoryWeightData(ids: List<Int>): Observable<Int>?
}
