/*
 * Keeps a Bluetooth LE connection alive to the one device whose MAC comes from setMacId, while the
 * activity is in the foreground. onCreate stores the MAC and subscribes to the SDK's
 * connection-state events: a DISCONNECTED event for this MAC calls connectBleByMac, and a READY
 * event hides the no-connect dialog. onResume registers a Bluetooth on/off receiver and either
 * starts a connection or shows the Bluetooth-disabled dialog. connectBleByMac makes one connect
 * attempt with no retries, then a 5-second timer clears the isConnecting guard and shows the
 * no-connect dialog if the device is still not connected. Both dialogs are created lazily and
 * reused.
 */
package com.nortevik.vesyncbase.base

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.ViewDataBinding
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.bluetooth.devices.kettle.KettleBleManager
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.widget.dialog.BleNoConnectDialog
import com.nortevik.vesyncbase.widget.dialog.BluetoothDisableDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class BaseBleActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseMvvmActivity<VB, VM>() {

    private var countDownTimer: CountDownTimer? = null
    var connectDialog: BleNoConnectDialog? = null
    private var blueadapter: BluetoothAdapter
    private var resetDialog: IOSMsgDialog? = null
    /**
     * Set once in onCreate and compared exactly with the SDK's macAddress; it is upper-cased only
     * when the manager is built.
     */
    var deviceMacId: String? = null
        private set
    /**
     * True from the start of a connect until the 5-second timer fires, so calls from onResume and
     * the DISCONNECTED observer in that window do not start a second attempt.
     */
    private var isConnecting: Boolean = false
    var bleDialog: BluetoothDisableDialog? = null
    /**
     * Registered in onResume and unregistered in onPause, so Bluetooth state changes are handled
     * only while the activity is in the foreground.
     */
    private var receiver: BTBroadcastReceiver = BTBroadcastReceiver()

    inner class BTBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // The Int.MIN_VALUE default matches no branch, so intents without the extra are
                // ignored, and STATE_TURNING_OFF also falls through.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
                    BluetoothAdapter.STATE_OFF -> {
                        // The no-connect prompt is hidden so that only the Bluetooth-disabled
                        // dialog is shown while the adapter is off.
                        connectDialog?.hideDialog()
                        showSettingBleDialog()
                    }
                    BluetoothAdapter.STATE_TURNING_ON -> {
                        bleDialog?.dismiss()
                        // Clearing the reference makes showSettingBleDialog build a new dialog the
                        // next time Bluetooth goes off.
                        bleDialog = null
                    }
                    BluetoothAdapter.STATE_ON -> {
                        bleDialog?.dismiss()
                        bleDialog = null
                    }
                }

            }
        }
    }


    init {
        blueadapter = BluetoothAdapter.getDefaultAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceMacId = setMacId()
        // Events for other MACs are ignored, and a DISCONNECTED event during an attempt is dropped
        // by the isConnecting guard in connectBleByMac.
        MelranixBleSdk.getInstance().registerDeviceConnectStateObserver(this as BaseMvvmActivity<ViewDataBinding, BaseViewModel>) {
            if (it.macAddress == deviceMacId) {
                if (it.state == ConnectionState.State.DISCONNECTED) {
                    connectBleByMac()
                } else if (it.state == ConnectionState.State.READY) {
                    handleBleConnectStatus(true)
                }
            }
        }
    }

    /**
     * The returned value must match the SDK's reported macAddress exactly, including case, or the
     * connection observer never reacts.
     */
    abstract fun setMacId(): String

    override fun onResume() {
        super.onResume()
        val intentFilter =
            IntentFilter().apply { addAction(BluetoothAdapter.ACTION_STATE_CHANGED) }
        registerReceiver(receiver, intentFilter)
        // The receiver does not reconnect when Bluetooth comes back on; this check does, on the
        // next resume.
        if (blueadapter.isEnabled) {
            if (!MelranixBleSdk.getInstance().isConnected(deviceMacId)) {
                connectBleByMac()
            }
        } else {
            showSettingBleDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(receiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    open fun finishAll() {
    }

    open fun deleteDevice() {
    }

    /**
     * The dialog is built once and reused; confirming runs deleteDevice, finish and then
     * finishAll, whose behaviour comes from subclass overrides.
     */
    fun handleDeviceReset() {
        if (resetDialog == null) {
            val dialog = IOSMsgDialog.init(supportFragmentManager)
                .setTitle(getString(R.string.kettle_device_delete_tip))
                .setPositiveButton(getString(R.string.common_okay), {
                    deleteDevice()
                    finish()
                    finishAll()
                })
            resetDialog = dialog
        }
        resetDialog?.show()
    }

    fun connectBleByMac() {
        if (isConnecting) {
            return
        }
        if (blueadapter.isEnabled) {
            // The loading spinner is skipped while the no-connect dialog is visible, so the two
            // are not stacked.
            if (connectDialog?.isShow() != true) {
                viewModel.showLoading()
            }
            deviceMacId?.let { macId ->
                MelranixBleSdk.getInstance().updateCacheDevice(mutableListOf(macId))
                // The cast throws ClassCastException if the SDK returns a manager of another type
                // for this model.
                val manager =
                    MelranixBleSdk.getInstance()
                        .genericBleManager(
                            macId.toUpperCase(Locale.ROOT),
                            BleDeviceModel.GOOSENECK_KETTLE.deviceModel
                        ) as KettleBleManager
                // The guard is only set when deviceMacId is non-null; with a null MAC nothing
                // happens and no timer starts.
                isConnecting = true
                // retry(0) means a single attempt; done dismisses the spinner as soon as the
                // connection succeeds.
                MelranixBleSdk.getInstance().connect(manager)
                    .done {
                        viewModel.dismissLoading()
                    }
                    .retry(0)
                    .enqueue()
                // after 5 seconds stop waiting and report the connection result
                Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        isConnecting = false
                        viewModel.dismissLoading()
                        if (!MelranixBleSdk.getInstance().isConnected(deviceMacId)) {
                            handleBleConnectStatus(false)
                        }
                    }, {
                    })
            }
        }
    }

    /**
     * b is true when the device is connected, as called from the READY observer, and false from
     * the timeout.
     */
    fun handleBleConnectStatus(b: Boolean) {
        // No dialog work is done on a finishing or destroyed activity.
        if (isFinishing || isDestroyed) {
            return
        }
        if (b) {
            countDownTimer?.cancel()
            connectDialog?.hideDialog()
        } else {
            // With Bluetooth off, the disabled dialog covers this case instead.
            if (blueadapter.isEnabled) {
                showNoConnectDialog()
            }
        }

    }

    fun showSettingBleDialog() {
        if (bleDialog == null) {
            bleDialog = BluetoothDisableDialog(this)
        }
        bleDialog?.show()
    }

    /**
     * The dialog is created only once deviceMacId is known; the isShow check stops a second show
     * while it is already visible.
     */
    open fun showNoConnectDialog() {
        if (connectDialog == null) {
            deviceMacId?.let {
                connectDialog = BleNoConnectDialog(this, it)
            }
        }
        if (connectDialog?.isShow() == true) {
            return
        }
        connectDialog?.showDialog()
    }
}
