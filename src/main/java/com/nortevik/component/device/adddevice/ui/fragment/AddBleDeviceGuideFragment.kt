/*
 * Walks the user through finding a Bluetooth device. While the screen is resumed, a manual scan
 * timer runs and each scan result arrives through getManuallyScanLiveData. The first accepted
 * result sets hasConnect, stores the device and plays the scan-done animation, whose end navigates
 * to the connecting screen. An empty result opens NotFindDialog, whose OK restarts the scan. State
 * lives in two activity-scoped view models, and if Bluetooth scanning turns off, a dialog leads
 * the user away and scan results stop being observed.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.animation.Animator
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.view.NotFindDialog
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceGuideBleBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class AddBleDeviceGuideFragment : BaseConfigFragment<DeviceFragmentAddDeviceGuideBleBinding, AddDeviceViewModel>() {
    /**
     * Comes from the activity's ViewModelProvider, so this is the instance the activity's other
     * fragments share; it supplies the animation paths used below.
     */
    private val mainViewModel: AddDeviceMainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }

    /**
     * Holds the one-second delays so that onDestroy can cancel any that are still pending.
     */
    private var timerDisposable = CompositeDisposable()

    /**
     * Created on first use and then reused, so the isVisible checks below refer to the same dialog
     * that showNotFindDialog shows.
     */
    private val notFindDialog: NotFindDialog by lazy {
        NotFindDialog.init(childFragmentManager).apply {
            setCancelableOutside(true)
        }
    }

    override fun layoutId() = R.layout.device_fragment_add_device_guide_ble
    override fun initVariableId() = BR.addDeviceViewModel
    /**
     * Also scoped to the activity, so flags such as hasConnect and isWifiSetting are shared with
     * the activity's other fragments.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel =
        ViewModelProvider(requireActivity())[AddDeviceViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A device was already auto-discovered for connection. After a one-second pause on the
        // main thread, the screen sets hasConnect and plays the done animation directly. Clearing
        // autoDiscoveryConnect lets the scan observer act again.
        if (viewModel.autoDiscovery.get() && viewModel.autoDiscoveryConnect.get()) {
            timerDisposable.add(
                Observable.just(0)
                    .delay(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        viewModel.hasConnect.set(true)
                        viewModel.autoDiscoveryConnect.set(false)
                        scanDoneAnimation()
                    }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
        // Only guide animation type 2 loads guideAnimationPath1 into the guide view; other types
        // leave that view unchanged here.
        if (mainViewModel.guideAnimationType.get() == 2) {
            requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                .setAnimation(mainViewModel.guideAnimationPath1.get())
        }

        requireView().findViewById<TextView>(R.id.not_connect_tip).paint.apply {
            // Assigning flags replaces any paint flags already set, so anti-aliasing is switched
            // on again right after.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        requireView().findViewById<LottieAnimationView>(R.id.scan_animation)
            .setAnimation(mainViewModel.bleSearchingAnimationPath.get())
        requireView().findViewById<LottieAnimationView>(R.id.scan_done_animation)
            .addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Navigation to the connecting screen happens only when the done animation
                    // finishes, not when the device is found.
                    push(R.id.add_device_ble_connecting)
                    viewModel.scanDoneAnimationVisibility.set(View.GONE)
                    requireView().findViewById<LottieAnimationView>(R.id.scan_done_animation)
                        .clearAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
    }

    private fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, requireView().findViewById(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // In Wi-Fi setting mode the whole activity is closed instead of stepping back one
            // screen.
            if (viewModel.isWifiSetting.get()) {
                requireActivity().finish()
            } else {
                back()
            }
        }
    }

    override fun initData() {
        super.initData()
        binding?.mainViewModel = mainViewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getManuallyScanLiveData().observe(this, Observer {
            // While an auto-discovered connection is pending, scan results are ignored, so only
            // the timer in onViewCreated decides the outcome.
            if (viewModel.autoDiscoveryConnect.get()) {
                return@Observer
            }
            if (viewModel.isWifiSetting.get()) {
                // In Wi-Fi setting mode only a device whose address matches wifiSettingDeviceMac,
                // ignoring case, is accepted; a null result still goes on to the not-found
                // handling.
                if (it != null) {
                    if (viewModel.wifiSettingDeviceMac.get()
                            .equals(it.deviceConfig.address, ignoreCase = true).not()
                    ) {
                        return@Observer
                    }
                }
            }

            // Once hasConnect is true every later result is dropped, so only the first accepted
            // device is stored. A null result with no connection opens NotFindDialog unless it is
            // already showing.
            if (!viewModel.hasConnect.get() && it != null) {
                if (notFindDialog.isVisible) {
                    notFindDialog.dismiss()
                }
                viewModel.hasConnect.set(true)
                viewModel.selectBleDevice.set(it)
                scanDoneAnimation()
            } else if (!viewModel.hasConnect.get() && !notFindDialog.isVisible) {
                showNotFindDialog()
            }
        })

        viewModel.bleScanEnableStatus.observe(this, Observer {
            if (!it && !NetworkConfigUtil.isBTEnabled()) {
                val currentDestination = findNavController().currentDestination
                if (currentDestination != null) {
                    // The dialog appears only while this guide is the current destination.
                    if (currentDestination.id == R.id.add_ble_device_guide) {
                        val dialog = IOSMsgDialog.init(childFragmentManager)
                        dialog.setTitle(StringUtils.getString(R.string.device_add_device_dialog_bluetooth_turn_off_title))
                        dialog.setMessage(StringUtils.getString(R.string.device_add_device_dialog_bluetooth_turn_off_tip))
                        dialog.setPositiveButton(StringUtils.getString(R.string.common_okay)) { _ ->
                            if (viewModel.isWifiSetting.get()) {
                                requireActivity().finish()
                            } else {
                                back()
                            }
                        }
                        dialog.show()
                        // Scan results stop being processed once the dialog is up, so a late
                        // result cannot start the done animation behind it.
                        viewModel.getManuallyScanLiveData().removeObservers(this)
                    }
                }
            }
        })

        requireView().findViewById<TextView>(R.id.not_connect_tip).setOnClickListener {
            showNotFindDialog()
        }
    }

    private fun showNotFindDialog() {
        notFindDialog.apply {
            setDialogInterface(
                object : NotFindDialog.DialogInterface {
                    override fun onOkClick() {
                        // Restarting the timer starts a new scan round, whose result comes back
                        // through the observer in initViewObservable.
                        viewModel.startManuallyScanTimer()
                    }
                }
            )
        }.show()
    }

    /**
     * Hides the searching views, then shows and plays the done animation, and reveals the
     * found-device tip one second later; the listener set in initView navigates when the animation
     * ends.
     */
    private fun scanDoneAnimation() {
        viewModel.scanNotFindTipVisibility.set(View.GONE)
        viewModel.scanAnimationVisibility.set(View.GONE)
        viewModel.scanDoneAnimationVisibility.set(View.VISIBLE)
        requireView().findViewById<LottieAnimationView>(R.id.scan_done_animation)
            .setAnimation(mainViewModel.bleSearchingDoneAnimationPath.get())
        requireView().findViewById<LottieAnimationView>(R.id.scan_done_animation).playAnimation()

        timerDisposable.add(
            Observable.just(0)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.scanFindDeviceTipVisibility.set(View.VISIBLE)
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // Avoids calling playAnimation on the guide animation while it is already running.
        if (!requireView().findViewById<LottieAnimationView>(R.id.animation_view).isAnimating) {
            requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
        }
        // The scan timer runs only between onResume and onPause, and only until a device has been
        // accepted.
        if (!viewModel.hasConnect.get()) {
            viewModel.startManuallyScanTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).pauseAnimation()
        viewModel.stopManuallyScanTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any one-second delay still pending from onViewCreated or scanDoneAnimation.
        timerDisposable.dispose()
    }
}
