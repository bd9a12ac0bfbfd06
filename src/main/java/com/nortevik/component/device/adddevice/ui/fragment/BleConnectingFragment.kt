/*
 * Drives the Bluetooth pairing screen of device setup: it stops any scan, starts the connection,
 * and then reacts to each state transition from the shared add-device view model by starting the
 * next step for the chosen config type and model. On success it plays a finishing animation and
 * then navigates to the Wi-Fi list, the reset screen or the room screen. On failure, on disabled
 * scanning, or after a 40-second timeout, it swaps to the failed view and disconnects. The timer
 * started in initViewObservable is cancelled on every terminal path and when the view is
 * destroyed.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.ConfigState
import com.nortevik.component.device.adddevice.ui.viewmodel.from
import com.nortevik.component.device.adddevice.ui.viewmodel.to
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceBleConnectingBinding
import com.nortevik.component.device.feedback.DeviceFeedbackActivity
import com.nortevik.componenthub.ConfigModel
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.melranix.base.ble.connect.MelranixBleSdk
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class BleConnectingFragment : BaseConfigFragment<DeviceFragmentAddDeviceBleConnectingBinding, AddDeviceViewModel>() {

    /**
     * Scoped to the activity, so it holds the config type and animation paths set by earlier setup
     * screens.
     */
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }

    /**
     * Holds only the single timeout subscription created in initCancelTimer.
     */
    var timerDisposable = CompositeDisposable()

    /**
     * Progress marker logged when the timeout fires: 1 config started, 2 querying network status,
     * 3 adding kettle account, 4 adding device, 5 done, 6 failed; for example a logged 4 means the
     * device add never finished.
     */
    var configStatus = 0

    override fun layoutId(): Int = R.layout.device_fragment_add_device_ble_connecting

    override fun initVariableId(): Int = BR.addDeviceViewModel

    override fun createViewModel(fragment: Fragment): AddDeviceViewModel{
        return ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
        // 连接过程中屏蔽返回键
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        // The cast requires the connecting animation path to be set on the main view model before
        // this screen opens.
        requireView().findViewById<LottieAnimationView>(R.id.animation_connecting).setAnimation(mainViewModel.bleConnectingAnimationPath.get() as String)
        // Assigning flags replaces all existing paint flags, which is why anti-aliasing is set
        // again on the next line.
        requireView().findViewById<TextView>(R.id.tv_get_support).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.tv_get_support).paint.isAntiAlias = true
    }

    override fun initData() {
        super.initData()
        binding?.mainViewModel = mainViewModel
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById<View>(R.id.toolbar))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Scanning is stopped before connecting.
        MelranixBleSdk.getInstance().stopScan()
        viewModel.connect()
        initCancelTimer()
        // Each emission is a from/to pair of states; only the listed transitions start work, and
        // every other pair is ignored.
        viewModel.stateTransLiveData.observe(this) {
            when {
                it.from() == ConfigState.IDLE && it.to() == ConfigState.CONNECT -> {
                }
                it.from() == ConfigState.CONNECT && it.to() == ConfigState.CONFIG -> {
                    configStatus = 1
                    // Wi-Fi onboarding continues by querying the device's network status, plain
                    // Bluetooth by reading firmware; any other config type only records status 1.
                    if ( mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING) {
                        configStatus = 2
                        viewModel.queryDeviceNetworkStatusInfo()
                    } else if (mainViewModel.configType.get() == NetworkConfigType.BT) {
                        viewModel.getFirmwareVersion()
                    }
                }
                // After the firmware version is read, the kettle model must add its account first;
                // the device add then follows on the CONFIG to ADD_ACCOUNT transition.
                it.from() == ConfigState.CONFIG && it.to() == ConfigState.GET_FIRMWARE_VERSION -> {
                    /**
                     * SmartGoosneckKettle需先添加账号
                     */
                    if (viewModel.configModel.get() == ConfigModel.SMART_GOOSENECK_KETTLE.model) {
                        configStatus = 3
                        viewModel.addKettleAccount()
                    } else {
                        configStatus = 4
                        viewModel.addBtDevice()
                    }
                }
                // A connect failure and a config failure are handled the same way: show the failed
                // view, drop the Bluetooth link and stop the timeout.
                it.from() == ConfigState.CONNECT && it.to() == ConfigState.FAILED -> {
                    configStatus = 6
                    viewModel.bleConnectFailedVisibility.set(View.VISIBLE)
                    viewModel.bleConnectingVisibility.set(View.GONE)
                    viewModel.disconnectCurrentBleDevice()
                    cancelTimer()
                }
                it.from() == ConfigState.CONFIG && it.to() == ConfigState.ADD_ACCOUNT -> {
                    configStatus = 4
                    viewModel.addBtDevice()
                }
                // Success here is acted on only for plain Bluetooth; onboarding finishes through
                // queryDeviceNetworkStatus instead.
                it.from() == ConfigState.CONFIG && it.to() == ConfigState.SUCCESS -> {
                    if (mainViewModel.configType.get() == NetworkConfigType.BT) {
                        configStatus = 5
                        cancelTimer()
                        startDoneAnimation()
                    }
                }
                it.from() == ConfigState.CONFIG && it.to() == ConfigState.FAILED -> {
                    configStatus = 6
                    viewModel.bleConnectFailedVisibility.set(View.VISIBLE)
                    viewModel.bleConnectingVisibility.set(View.GONE)
                    viewModel.disconnectCurrentBleDevice()
                    cancelTimer()
                }
                else -> {}
            }
        }
        viewModel.queryDeviceNetworkStatus.observe(this) {
            if (it) {
                configStatus = 5
                cancelTimer()
                startDoneAnimation()
            }
        }
        viewModel.bleScanEnableStatus.observe(this) {
            if (!it) {
                viewModel.bleConnectFailedVisibility.set(View.VISIBLE)
                viewModel.bleConnectingVisibility.set(View.GONE)
                // Observers are removed so that later transitions cannot replace the failed view.
                viewModel.stateTransLiveData.removeObservers(this)
                cancelTimer()
            }
        }
        requireView().findViewById<AppCompatButton>(R.id.bt_exit).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<AppCompatButton>(R.id.bt_restart).setOnClickListener {
            // Retrying with Bluetooth off prompts the user to enable it instead of leaving the
            // screen.
            if (!NetworkConfigUtil.isBTEnabled()) {
                showBluetoothEnableDialog()
            } else {
                back()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_get_support).setOnClickListener {
            // The support link does nothing until a config model is known.
            viewModel.configModel.get()?.let { model ->
                DeviceFeedbackActivity.start(
                    null,
                    model,
                    DeviceFeedbackActivity.ComeFrom.NETWORK_CONFIGURAING
                )
            }
        }
    }

    fun startDoneAnimation() {
        requireView().findViewById<LottieAnimationView>(R.id.animation_phone_wave).visibility = View.GONE
        requireView().findViewById<LottieAnimationView>(R.id.animation_device_wave).visibility = View.GONE
        requireView().findViewById<LottieAnimationView>(R.id.animation_connecting).cancelAnimation()
        requireView().findViewById<LottieAnimationView>(R.id.animation_done).setAnimation(mainViewModel.bleConnectingDoneAnimationPath.get() as String)
        // Navigation waits until the done animation reaches its last frame (fraction 1).
        requireView().findViewById<LottieAnimationView>(R.id.animation_done).addAnimatorUpdateListener {
            if (it.animatedFraction == 1f) {
                if ( mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING) {
                    // After a device reset, the Wi-Fi list is shown when Wi-Fi setting is on or no
                    // account id is configured, and needReset is cleared; otherwise the reset
                    // screen comes next.
                    if (mainViewModel.hasResetDevice.get()) {
                        val params = viewModel.networkConfigDeviceParams.get()
                        params?.let { model ->
                            if (viewModel.isWifiSetting.get() || model.configAccountId.isEmpty()) {
                                push(R.id.add_device_wifi_list)
                                model.needReset = false
                            } else {
                                push(R.id.add_device_reset)
                            }
                        }
                    } else {
                        push(R.id.add_device_wifi_list)
                    }
                } else if (mainViewModel.configType.get() == NetworkConfigType.BT) {
                    push(R.id.add_device_set_device_room)
                    // Plain Bluetooth setup ends here, so the link is released once the room
                    // screen is pushed.
                    viewModel.disconnectCurrentBleDevice()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timeout from showing a failure after this screen's view is gone.
        cancelTimer()
    }

    /**
     * Subscribes once per call and is delivered on the main thread; it logs configStatus and
     * switches to the failed view without removing the state observer.
     */
    fun initCancelTimer() {
        // 40秒后仍未完成则视为配对超时
        val delay = Observable.just(0).delay(40, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LogHelper.d("BleConnectingFragment", "配对超时状态:$configStatus")
                    viewModel.bleConnectFailedVisibility.set(View.VISIBLE)
                    viewModel.bleConnectingVisibility.set(View.GONE)
                    viewModel.disconnectCurrentBleDevice()
                }
        timerDisposable.add(delay)
    }

    fun cancelTimer() {
        // Called from success, failure, scan-off and destroy paths, so it may run more than once.
        if (!timerDisposable.isDisposed) {
            timerDisposable.dispose()
        }
    }
}
