/*
 * Wraps a platform Dialog that reports a Bluetooth device as not connected and keeps that device's
 * MAC address. The two-argument constructor stores the context and address and then calls init, so
 * showDialog, hideDialog and isShow depend on that constructor having run. The start button opens
 * a Bluetooth detection activity for the stored address through a routed provider and leaves the
 * dialog open. The close image dismisses the dialog and asks the host app to go to its main
 * activity.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.DensityUtils

class BleNoConnectDialog {
    lateinit var mContext: Context
    lateinit var dialog: Dialog
    var macAddress: String = ""
        /**
         * Only this class can assign the address, and the shown code does so only in the
         * two-argument constructor.
         */
        private set

    constructor() {}

    constructor(context: Context,macAddress: String) : this() {
        this.mContext = context
        this.macAddress = macAddress
        init()
    }

     fun init() {
        dialog = Dialog(mContext, R.style.customDialog)
        val view = LayoutInflater.from(mContext).inflate(R.layout.device_ble_not_connected_dialog, null)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // Neither outside taps nor the back key close it, so the user leaves only through the
        // close image.
        dialog?.setCancelable(false)
        dialog?.setContentView(view)
        val window = dialog?.window
        val params = window?.attributes
        params?.y = 0
        // Stretches the window to the full screen width.
        params?.width = DensityUtils.getScreenWidth(mContext)
        window?.attributes = params
        view.findViewById<View>(R.id.start_testing).setOnClickListener {
            ARouter.getInstance().navigation(IDeviceMainProvider::class.java).startBluetoothDetectionMainActivity(macAddress)
        }
        view.findViewById<View>(R.id.close_img).setOnClickListener {
            dialog?.dismiss()
            HostConfigManager.getProvider()?.goToMainActivity(Bundle())
        }
    }

    fun showDialog() {
        dialog?.show()
    }

    fun hideDialog() {
        dialog?.dismiss()
    }

    fun isShow(): Boolean {
        return dialog?.isShowing ?: false
    }
}
