/*
 * Turns the BLE SDK's callback-style connect for the given manager into an Observable that emits
 * true on success or errors with the SDK error code as its message; the ReplaySubject keeps that
 * outcome for late subscribers.
 */
package com.nortevik.vesyncbase.networkconfig.btconfig.business

import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

class BleConfigClient(private val bleManager: BaseBleManager) {

    fun connect(): Observable<Boolean> {
        val subject = ReplaySubject.create<Boolean>()
        MelranixBleSdk.getInstance().connect(bleManager).retry(3).done {
            subject.onNext(true)
        }.fail { _, errorCode ->
            subject.onError(Throwable("$errorCode"))
        }.enqueue()
        return subject
    }

}
