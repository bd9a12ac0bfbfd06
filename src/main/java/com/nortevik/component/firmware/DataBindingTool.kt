/*
 * Data binding adapters that turn layout attributes into calls on the Wi-Fi and BLE update
 * animation views, so a bound state, progress value or device image drives the view without
 * activity code. Each view type has its own three attributes, with the BLE ones carrying a Ble
 * suffix. The Kotlin overloads share names and are told apart only by their view parameter.
 */
package com.nortevik.component.firmware

import androidx.databinding.BindingAdapter
import com.nortevik.component.firmware.view.BleUpdateAnimView
import com.nortevik.component.firmware.view.WifiUpdateAnimView

/**
 *databingding  托管刷新view
 */
object DataBindingTool {

    @JvmStatic
    @BindingAdapter(value = ["app:updateImageResId"], requireAll = true)
    fun setUpdateImageResource(animView: WifiUpdateAnimView, resId: Int) {
        animView.setDeviceImageResource(resId)
    }

    /**
     * Maps each UpdateStateEnum value to one view call; a state that matches none of the five
     * branches leaves the animation as it is.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:state"], requireAll = true)
    fun setAnimation(animView: WifiUpdateAnimView, state: UpdateStateEnum) {
        if (state == UpdateStateEnum.NORMAL) {
            animView.resetState()
        } else if (state == UpdateStateEnum.UPDATING) {
            animView.startUpdateAnim()
        } else if (state == UpdateStateEnum.SHOULD_STOP_WORKING) {
            animView.showStopWorkingWaring()
        } else if (state == UpdateStateEnum.SUCCESS) {
            animView.updateSuccess()
        } else if (state == UpdateStateEnum.FAIL) {
            animView.updateFail()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:progress"], requireAll = true)
    fun setProgress(animView: WifiUpdateAnimView, progress:Int) {
        animView.updateProgress(progress)
    }


    @JvmStatic
    @BindingAdapter(value = ["app:updateImageResIdBle"], requireAll = true)
    fun setUpdateImageResource(animView: BleUpdateAnimView, resId: Int) {
        animView.setDeviceImageResource(resId)
    }

    /**
     * Uses the same state-to-call mapping as the Wi-Fi adapter, bound through app:stateBle so each
     * view type has its own attribute name.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:stateBle"], requireAll = true)
    fun setAnimation(animView: BleUpdateAnimView, state: UpdateStateEnum) {
        if (state == UpdateStateEnum.NORMAL) {
            animView.resetState()
        } else if (state == UpdateStateEnum.UPDATING) {
            animView.startUpdateAnim()
        } else if (state == UpdateStateEnum.SHOULD_STOP_WORKING) {
            animView.showStopWorkingWaring()
        } else if (state == UpdateStateEnum.SUCCESS) {
            animView.updateSuccess()
        } else if (state == UpdateStateEnum.FAIL) {
            animView.updateFail()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:progressBle"], requireAll = true)
    fun setProgress(animView: BleUpdateAnimView, progress:Int) {
        animView.updateProgress(progress)
    }
}
