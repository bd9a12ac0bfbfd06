/*
 * Scheduling screen state: setAppoint sends hour, minute, second and the 24-hour flag through the
 * Bluetooth manager, then posts true or false to setAppointResponseLiveData, while the observable
 * fields are for the UI to fill.
 */
package com.nortevik.component.kettle.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class KettleAppointViewModel : KettleBaseViewModel() {

    val setAppointResponseLiveData = MutableLiveData<Boolean>()
    var isAppointing = ObservableField(false)
    var startDayText = ObservableField("")
    var startTimeText = ObservableField("")
    var modelHintText = ObservableField("")
    var remainingTimeText = ObservableField("")


    fun setAppoint(hour:Int, min: Int, sec: Int, is24Unit: Boolean){
        bleManager.setAppoint(hour,min,sec,is24Unit).done {
            setAppointResponseLiveData.value = true

        }.fail { _, _ ->
            setAppointResponseLiveData.value = false
        }.enqueue()
    }
}
