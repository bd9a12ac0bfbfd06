/*
 * Main-screen state for a kettle: it starts work and sets keep-warm, custom brew temperature and
 * baby settings through the inherited Bluetooth manager, and runs a one-second countdown while the
 * kettle is lifted, publishing whole seconds left. Each command is built with a done callback,
 * sometimes a fail callback, and is only sent on enqueue.
 */
package com.nortevik.component.kettle.viewmodel

import android.os.CountDownTimer

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kettle.R

class KettleMainViewModel : KettleBaseViewModel() {

    val startWorkResponseLiveData = MutableLiveData<Boolean>()
     val liftedRemainingTime = MutableLiveData<Int>()
     var isLiftedUp = ObservableField(false)
     var liftUpTip = ObservableField("")
     var backgroundColor = ObservableField(ColorUtils.getColor(R.color.color_00abd6))
     var targetTempText = ObservableField("")
     var currentTemp = ObservableField(StringUtils.getString(R.string.device_default_value))
     var workStatusText = ObservableField("")
     var keepWarmStatus = ObservableField("")
     var keepWarmTextColor = ObservableField(ColorUtils.getColor(R.color.color_99ffffff))
     var keepWarmImg = ObservableField(R.drawable.ic_icon_warm_off_96)
     var arrowImg = ObservableField(R.drawable.ic_icon_heat_arrow_32)
     var isWorking = ObservableField(false)
     var bubbleVisible = ObservableField(false)
     var editVisible = ObservableField(false)
     var minTempTipVisible = ObservableField(false)

    fun start(temp: Int, mode: Int, areaIndex: Boolean){
        // The loading indicator is dismissed in both the success and failure callbacks, so either
        // reply clears it.
        showLoading()
        bleManager.startWork(temp, mode, areaIndex).done {
            dismissLoading()
            startWorkResponseLiveData.value = true
        }.fail { _, _ ->
            dismissLoading()
            startWorkResponseLiveData.value = false
        }.enqueue()
    }

    fun setKeepWarmStatus(type: Int){
        bleManager.setKeepWarmStatus(type).done {

        }.enqueue()
    }

    fun setMyBrewTemp(temp: Int){
        bleManager.setMyBrewTemp(temp).done {

        }.enqueue()
    }

    fun setBabyStatus(index: Int){
        bleManager.setBabyStatus(index).done {

        }.enqueue()
    }

    private var timer : Timer? = null

    inner class Timer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000){

        override fun onFinish() {

        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds by truncation: 2500 ms left gives 2.
            liftedRemainingTime.value  = (millisUntilFinished / 1000).toInt()
        }

    }

    fun startLiftedCuntDown(time: Int){
        // Cancelling first keeps only one countdown running; without it an older timer would keep
        // writing liftedRemainingTime.
        timer?.cancel()
        // Seconds become milliseconds as Long, so 10 gives 10000.
        timer = Timer(time * 1000L)
        timer?.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops ticks from reaching LiveData after the view model is gone.
        timer?.cancel()
        timer = null
    }
}
