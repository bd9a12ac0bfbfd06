/*
 * Shows a full-width, bottom-anchored dialog saying Bluetooth is off, whose ok button dismisses it
 * and asks the default Bluetooth adapter to turn on. The one-argument constructor supplies the
 * bottom dialog style.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.DensityUtils

class BluetoothDisableDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BottomDialogStyle) {}

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_bluetooth_is_disable_dialog)
        // init runs after setContentView because it looks up the ok button in that content.
        init()
    }


    fun init() {
        setCanceledOnTouchOutside(false)
        // Back presses and outside taps are ignored, so the ok button is the user's way out.
        setCancelable(false)
        val window = window
        val params = window?.attributes
        params?.y = 0
        params?.width = DensityUtils.getScreenWidth(context)
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
        findViewById<View>(R.id.ok).setOnClickListener {
            dismiss()
            val adapter = BluetoothAdapter.getDefaultAdapter()
            adapter.enable()
        }
    }

}
