/*
 * Click target for the "open bluetooth" span, opening the fragment's shared BLE-scan dialog.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.view.View

class EnableBleScanClickListener(private val fragment: AddDeviceListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.enableBleScanDialog.showDialog()
    }
}
