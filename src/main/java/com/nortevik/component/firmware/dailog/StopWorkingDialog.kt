/*
 * Bottom dialog that asks the user either to turn the working device off and update now, or to
 * update later. init stores the device image resource and device id, and convertView reads both
 * when the view is built. The image is set in both the Wi-Fi and Bluetooth animation views. The
 * device's connection type then decides which view is hidden. Each button calls
 * stopWorkingCallback, if one is set, and then dismisses the dialog.
 */
package com.nortevik.component.firmware.dailog

import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.view.BleUpdateAnimView
import com.nortevik.component.firmware.view.WifiUpdateAnimView
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

/**
 * des  停止工作弹窗
 */
class StopWorkingDialog : BaseDialog<StopWorkingDialog>() {

    lateinit var btnOffDeviceToUpdate: Button
    lateinit var btnUpdateNextTime: Button
    /**
     * Both animation views are assigned only in convertView and are not usable before then.
     */
    lateinit var wifiUpdateAnimView: WifiUpdateAnimView
    lateinit var bleUpdateAnimView: BleUpdateAnimView
    var stopWorkingCallback: StopWorkingCallback? = null

    /**
     * Drawable resource id shown in both animation views; it stays the air fryer image unless init
     * passes another.
     */
    var deviceRed = R.drawable.ic_img_firmware_update_air_fryer
    /**
     * Empty until init sets it; an id the provider does not know gives null device info, which
     * takes the non-Bluetooth branch.
     */
    var deviceId = ""

    override fun layoutRes(): Int = R.layout.firmware_dailog_stop_working

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                btnOffDeviceToUpdate = holder.getView(R.id.btn_firmware_off_device_to_update)
                btnUpdateNextTime = holder.getView(R.id.btn_firmware_update_next_time)
                wifiUpdateAnimView = holder.getView(R.id.firmware_update_animation)
                // The Wi-Fi view is prepared before the connection type is known, and may be
                // hidden further down.
                wifiUpdateAnimView.showStopWorkingWaring()
                wifiUpdateAnimView.setDeviceImageResource(deviceRed)

                bleUpdateAnimView = holder.getView(R.id.firmware_bleupdate_animation)
                bleUpdateAnimView.setDeviceImageResource(deviceRed)

                btnOffDeviceToUpdate.setOnClickListener {
                    stopWorkingCallback?.onStopToUpdate()
                    dismiss()
                }
                btnUpdateNextTime.setOnClickListener {
                    stopWorkingCallback?.onUpdateNextTime()
                    dismiss()
                }

                // If no provider is found, neither animation view has its visibility changed.
                ARouter.getInstance().navigation(IDeviceMainProvider::class.java)?.let { provider ->
                    val deviceInfo: DeviceInfo? = provider.getDeviceInfo(deviceId)
                    if (deviceInfo?.connectionType == DeviceConnectType.BT.name) {
                        wifiUpdateAnimView.visibility = View.GONE
                        // The Bluetooth view is reset before its stop-working warning is shown.
                        bleUpdateAnimView.resetState()
                        bleUpdateAnimView.showStopWorkingWaring()
                    } else {
                        bleUpdateAnimView.visibility = View.GONE
                    }
                }
            }
        }
    }


    override fun layoutView(): View? {
        return null
    }


    companion object {
        /**
         * Unlike NewVersionDialog, no lifecycle owner is set here and the card-page animation is
         * used; assign stopWorkingCallback on the returned dialog.
         */
        fun init(fragmentManager: FragmentManager, deviceRed: Int, deivceId: String): StopWorkingDialog {
            val dialog = StopWorkingDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.deviceRed = deviceRed
            dialog.setWidthScale(1.0f).setHeightScale(0.0f)
                    .setKeepWidthScale(true)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(com.nortevik.vesyncbase.R.style.DialogAnimationOfCardPage)
                    .setBackgroundDrawableRes(com.nortevik.vesyncbase.R.drawable.shape_bottom_dialog_bg)
            // Set before the view is built, because convertView uses it for the connection-type
            // lookup.
            dialog.deviceId = deivceId
            return dialog
        }
    }
}
