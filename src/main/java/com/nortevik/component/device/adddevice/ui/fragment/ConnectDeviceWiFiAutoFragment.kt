/*
 * Shows the automatic Wi-Fi connection progress for a device being added. It reacts to two
 * LiveData streams on the AddDeviceViewModel, which is scoped to the activity and shared with the
 * other setup screens. initView disables back, starts the main spinner and sets the Wi-Fi status
 * to SEARCH. initViewObservable maps each ConnectWiFiState to step visuals or to a push of another
 * destination, and sends CONNECT-to-CONFIG or CONNECT-to-FAILED transitions to the next screen. A
 * SUCCESS status calls connect, whose outcome comes back through the transition stream, and the
 * device Wi-Fi list fetch starts only after both observers are registered.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.ConfigState
import com.nortevik.component.device.adddevice.ui.viewmodel.ConnectWiFiState
import com.nortevik.component.device.adddevice.ui.viewmodel.from
import com.nortevik.component.device.adddevice.ui.viewmodel.makeStateTrans
import com.nortevik.component.device.adddevice.ui.viewmodel.to
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceConnectDeviceWifiAutoBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper

class ConnectDeviceWiFiAutoFragment: BaseConfigFragment<DeviceFragmentAddDeviceConnectDeviceWifiAutoBinding, AddDeviceViewModel>() {

    override fun layoutId(): Int = R.layout.device_fragment_add_device_connect_device_wifi_auto

    override fun initVariableId(): Int = BR.addDeviceViewModel

    /**
     * Scoped to the activity, so this screen reads and writes the same state instances as the
     * other setup fragments.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel =
        ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
        // The callback is enabled and tied to this fragment's lifecycle, so while this screen is
        // active every back press is consumed and nothing is popped.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //Do nothing. Disable back button
            }
        })

        //开始加入组网动画
        requireView().findViewById<ImageView>(R.id.iv_connecting_loading).apply {
            startAnimation(AnimationUtils.loadAnimation(context,R.anim.rotate_anim_800))
        }
        // The LiveData is shared at activity scope and may still hold an outcome from an earlier
        // pass. Setting SEARCH here makes SEARCH the value the observer below starts from, rather
        // than an old CONNECT or FAILED.
        viewModel.connectDeviceWiFiStatusLiveData.value = ConnectWiFiState.SEARCH
    }

    /**
     * Only sizes the toolbar. No navigation click listener is set here, which matches the disabled
     * back press.
     */
    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById<View>(R.id.toolbar))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.connectDeviceWiFiStatusLiveData.observe(this) {
            when (it) {
                // Step 1 labels take color_333333 and the step 1 spinner starts rotating while the
                // hotspot is searched for.
                ConnectWiFiState.SEARCH -> {
                    //开始搜索WiFi
                    requireView().findViewById<TextView>(R.id.tv_point1).run {
                        setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_333333))
                    }
                    requireView().findViewById<TextView>(R.id.tv_step1).run {
                        setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_333333))
                    }
                    requireView().findViewById<ImageView>(R.id.iv_step1_loading).run {
                        startAnimation(AnimationUtils.loadAnimation(this@ConnectDeviceWiFiAutoFragment.context,R.anim.rotate_anim_800))
                    }
                }
                ConnectWiFiState.CONNECT -> {
                    // Restarts the main spinner only when no animation is attached, so an already
                    // running rotation is not reset.
                    if (requireView().findViewById<ImageView>(R.id.iv_connecting_loading).animation == null) {
                        requireView().findViewById<ImageView>(R.id.iv_connecting_loading).run {
                            startAnimation(AnimationUtils.loadAnimation(this@ConnectDeviceWiFiAutoFragment.context,R.anim.rotate_anim_800))
                        }
                    }
                    requireView().findViewById<ImageView>(R.id.iv_step1_loading).run {
                        //连接热点动画
                        visibility = View.GONE
                    }
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_step1_done_anim).run {
                        visibility = View.VISIBLE
                    }
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_step1_done_anim).apply {
                        // Fires on every frame. When animatedFraction reaches exactly 1f, the
                        // Lottie check is hidden and the static iv_step1_done image takes its
                        // place, so the finished state stays on screen.
                        addAnimatorUpdateListener {
                            if (it.animatedFraction == 1f) {
                                requireView().findViewById<LottieAnimationView>(R.id.lottie_step1_done_anim).run {
                                    visibility = View.GONE
                                }
                                requireView().findViewById<ImageView>(R.id.iv_step1_done).run {
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                    }.run {
                        playAnimation()
                    }
                    // The step 1 labels switch from the SEARCH colour color_333333 to color_00c1bc
                    // once the connection step is reached.
                    requireView().findViewById<TextView>(R.id.tv_point1).run {
                        setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_00c1bc
                            )
                        )
                    }
                    requireView().findViewById<TextView>(R.id.tv_step1).run {
                        setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.color_00c1bc
                            )
                        )
                    }
                    // Step 2 gets its own visible, rotating spinner, taking over from the step 1
                    // spinner hidden above.
                    requireView().findViewById<ImageView>(R.id.iv_step2_loading).run {
                        visibility = View.VISIBLE
                    }
                    requireView().findViewById<ImageView>(R.id.iv_step2_loading).run {
                        startAnimation(AnimationUtils.loadAnimation(this@ConnectDeviceWiFiAutoFragment.context,R.anim.rotate_anim_800))
                    }
                }
                ConnectWiFiState.CHOOSE -> {
                    //展示WiFi列表
                    push(R.id.add_device_choose_device_wifi)
                }
                ConnectWiFiState.SUCCESS -> {
                    //连接App成功
                    viewModel.connect()
                }
                ConnectWiFiState.FAILED -> {
                    //连接app失败
                    //展示WiFi列表
                    push(R.id.add_device_connect_device_wifi)
                }
            }
        }
        // Only transitions that start from CONNECT are acted on; any other from/to pair is
        // ignored.
        viewModel.stateTransLiveData.observe(this) {
            when {
                it.from() == ConfigState.CONNECT && it.to() == ConfigState.CONFIG -> {
                    //configuring
                    push(R.id.add_device_network_configuraing)
                }
                it.from() == ConfigState.CONNECT && it.to() == ConfigState.FAILED -> {
                    //back to eta connect wifi step.
                    viewModel.stateTransLiveData.value = makeStateTrans(ConfigState.IDLE, ConfigState.IDLE)
                    push(R.id.add_device_connect_device_wifi)
                }
            }
        }
        // Called last, once both observers are in place.
        viewModel.getDeviceWiFiList()
    }
}
