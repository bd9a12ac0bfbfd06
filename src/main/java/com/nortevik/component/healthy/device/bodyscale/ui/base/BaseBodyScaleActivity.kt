/*
 * Base activity for body scale screens: it exposes the shared body scale view model and, on every
 * resume, restarts Bluetooth scanning and asks its view model to connect to the scale.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.base

import androidx.databinding.ViewDataBinding
import com.nortevik.component.healthy.device.bodyscale.ui.event.BodyScaleGlobalShareVM
import com.nortevik.component.healthy.device.bodyscale.utils.ScaleBluetoothUtils
import com.nortevik.component.healthy.device.common.base.BaseHealthyActivity
import com.nortevik.component.healthy.device.common.utils.applicationViewModels
import com.melranix.base.ble.connect.MelranixBleSdk

abstract class BaseBodyScaleActivity<VB : ViewDataBinding, VM : BaseBodyScaleVM> : BaseHealthyActivity<VB, VM>() {

    val shareVM: BodyScaleGlobalShareVM by applicationViewModels()

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the observers tied to this activity from shareVM, which comes from
        // applicationViewModels rather than from this screen.
        shareVM.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        MelranixBleSdk.getInstance().autoScanToConnect(true)
        ScaleBluetoothUtils.updateBleCacheDevice()
        MelranixBleSdk.getInstance().startScan()
        viewModel.connectToDevice()
    }
}
