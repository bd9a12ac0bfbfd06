/*
 * Runs a Bluetooth detection for the device whose MAC address arrives in the launching intent and
 * shows its progress and result. Observable fields and LiveData on the view model drive the
 * screen. When the view model reports a connection, a success dialog opens and closes itself after
 * a timer. backByConfigModel then picks the exit route from the device's config model. A receiver
 * active between onResume and onPause shows a "Bluetooth disabled" tip and stops detection when
 * the adapter turns off.
 */
package com.nortevik.component.device.bluedetection

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.ActivityBluetoothDetectionMainBinding
import com.nortevik.component.device.feedback.DeviceFeedbackActivity
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.hostApp.IHostConfigProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackModel
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class BluetoothDetectionMainActivity : BaseMvvmActivity<ActivityBluetoothDetectionMainBinding, BluetoothDetectionMainViewModel>() {

    /**
     * Must be assigned by initConnectOkDialog before connectedLiveData delivers true, otherwise
     * show() throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: IOSMsgDialog

    /**
     * Inner class instance so it can reach viewModel; registered in onResume and unregistered in
     * onPause.
     */
    var receiver = BTBroadcastReceiver()
    /**
     * Filled from the "macaddress" extra in initView and reused for the first detection, retries
     * and device-info lookups.
     */
    lateinit var macAddress: String
    /**
     * Stays null when IDeviceMainProvider returns no device info for macAddress, which sends
     * backByConfigModel down neither special branch.
     */
    var configModel: String? = null

    /**
     * Kept so onDestroy can cancel a pending auto-dismiss timer.
     */
    private var dialogTimeoutDisposable: Disposable? = null

    override fun layoutId(): Int = R.layout.activity_bluetooth_detection_main

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): BluetoothDetectionMainViewModel {
        return ViewModelProvider(this).get(BluetoothDetectionMainViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        SystemBarHelper.immersiveStatusBar(window, 0f);
        SystemBarHelper.setStatusBarDarkMode(this, true);
        SystemBarHelper.tintStatusBar(this, resources.getColor(R.color.white))
        // Pushes the toolbar and result layout below the status bar, because the immersive call
        // above draws content under it.
        SystemBarHelper.setMarginsToStatusBarHeight(this, findViewById<Toolbar>(R.id.ek_cp_toolbar))
        SystemBarHelper.setMarginsToStatusBarHeight(
            this,
            findViewById<RelativeLayout>(R.id.detection_result_layout)
        )

        // Assigning the flags replaces any existing paint flags, so anti-aliasing is switched back
        // on on the next line.
        binding.getSupport.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.getSupport.paint.isAntiAlias = true

        binding.ekCpToolbar.setNavigationIcon(R.drawable.icon_return_black)

        addListener()
        addOberver()

        initConnectOkDialog()

        val bundle = intent.getExtras()
        macAddress = bundle?.getString("macaddress").toString()
        // Detection starts before checkDeviceConfigModel runs, so the scale-specific animation and
        // tip replace the defaults afterwards.
        viewModel.startBluetoothDetection(this, macAddress)

        checkDeviceConfigModel()
    }

    fun checkDeviceConfigModel() {
        val deviceInfo =
            ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceInfo(macAddress)
        configModel = deviceInfo?.configModel
        // The callbacks registered in addOberver copy these field changes into the Lottie view and
        // the tip text.
        if (configModel == ConfigModel.BT_SCL_ESF551_CN.model) {
            viewModel.turnOnDeviceAnimationPath.set("lottie/bodyscale/weighing_guide.json")
            viewModel.detectionRemindTip.set(getString(R.string.bluetooth_body_scale_detection_remind))
        }
    }

    fun initConnectOkDialog() {
        dialog = IOSMsgDialog.init(supportFragmentManager, this)
        dialog.setTitle(getString(R.string.bluetooth_connect_device_success))
        dialog.setCancelableOutside(false)
        // The button calls backByConfigModel with its default isExit = true, so a kettle closes
        // this screen instead of going to the main activity.
        dialog.setPositiveButton(
            getString(R.string.device_add_device_ok),
            {
                backByConfigModel()
            }, resources.getColor(R.color.color_00c1bc)
        )
    }

    // Kettles leaving via the exit button go back to the main screen; BLE scales notify the device list.
    fun backByConfigModel(isExit: Boolean = true) {
        // Needed because the dialog timer calls this from the RxJava computation scheduler, and
        // LiveData.setValue must run on the main thread.
        runOnUiThread {
            // Only the exit button passes isExit = false, so only that path sends kettles to the
            // main activity.
            if (ConfigModel.isKettle(configModel) && !isExit) {
                ARouter.getInstance().navigation(IHostConfigProvider::class.java).goToMainActivity(Bundle())
            } else if (ConfigModel.isBleConnectTypeScale(configModel)) {
                RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)
                    .bluetoothDetectionExitLiveData.value = true
            }
            finish()
        }
    }

    fun addOberver() {
        // Only true acts; false or null leaves the screen as it is.
        viewModel.connectedLiveData.observe(this) { isconnected ->
            if (isconnected == true) {
                dialog.show()
                // Example: if showConnectOkDialogTime is 2000, the dialog closes and the screen
                // exits about two seconds after the connection is reported.
                dialogTimeoutDisposable = io.reactivex.Observable.timer(
                    viewModel.showConnectOkDialogTime,
                    TimeUnit.MILLISECONDS
                ).subscribe {
                    dialog.dismiss()
                    backByConfigModel()
                }
            }
        }
        viewModel.turnOnDeviceAnimationPath.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.turnOnDeviceLottieView.setAnimation(viewModel.turnOnDeviceAnimationPath.get())
            }
        })
        viewModel.detectionRemindTip.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.detectionRemindTip.text = viewModel.detectionRemindTip.get()
            }
        })
    }

    fun addListener() {
        // Retries with the same MAC address the screen was opened with.
        binding.btTryAgain.setOnClickListener {
            viewModel.startBluetoothDetection(this, macAddress)
        }

        // Passes false so kettle devices return to the main activity.
        binding.btExit.setOnClickListener {
            backByConfigModel(false)
        }

        binding.getSupport.setOnClickListener {
            val deviceInfo = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
                .getDeviceInfo(macAddress)
            // Does nothing when the device is unknown. Inside run, cid, deviceName and configModel
            // resolve to the device info's own properties, not the activity's field.
            deviceInfo?.run {
                val deviceInfo = FeedbackModel.DeviceInfo(cid, deviceName)
                DeviceFeedbackActivity.start(
                    deviceInfo,
                    configModel,
                    DeviceFeedbackActivity.ComeFrom.NETWORK_CONFIGURAING
                )
            }
        }

        // Finishes directly, without the config-model routing or the scale exit notification.
        binding.ekCpToolbar.setNavigationOnClickListener {
            finish()
        }

    }

    inner class BTBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // BluetoothAdapter.ERROR is the fallback when the extra is missing, and it matches
                // no branch.
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.ERROR
                )) {
                    // Only turning the adapter off stops detection. Turning it back on just hides
                    // the tip, and the user must tap try again.
                    BluetoothAdapter.STATE_OFF -> {
                        viewModel.bluetoothDisalbeTip.set(View.VISIBLE)
                        viewModel.stopDetection()
                    }
                    BluetoothAdapter.STATE_TURNING_ON -> {
                        viewModel.bluetoothDisalbeTip.set(View.GONE)
                    }
                    BluetoothAdapter.STATE_ON -> {
                        viewModel.bluetoothDisalbeTip.set(View.GONE)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registration stays paired with the unregisterReceiver call in onPause, so the receiver
        // is live only while the activity is resumed.
        registerReceiver(receiver, filter)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(receiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.exitBluetoothDetection()
        // Cancels a timer that would otherwise call backByConfigModel and finish() after
        // destruction.
        dialogTimeoutDisposable?.dispose()
    }
}
