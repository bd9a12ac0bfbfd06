/*
 * Holds the bluetooth detection page tip as an observable field for data binding, filled from a
 * string resource through the app context.
 */
package com.nortevik.component.healthy.device.common.vm

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.vesyncbase.base.BaseViewModel

class BluetoothDetectionTipVM: BaseViewModel() {
    /**
     * 蓝牙检测页面TIP
     */
    val tipTitle = ObservableField<String>(Utils.getApp().getString(R.string.healthy_bluetooth_detection_tip_scale))
}
