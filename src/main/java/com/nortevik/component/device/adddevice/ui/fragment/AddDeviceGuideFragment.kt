/*
 * Runs the guide step of the add-device flow, where the user checks the device light before moving
 * on to Wi-Fi setup. Both view models come from the activity, so values such as homeID and
 * networkId are shared with the flow's other screens. The next button and the tip dialog's OK
 * button both call next(). next() fetches a config key, records the current network ID in the
 * shared view model, and only then pushes the Wi-Fi list screen.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.view.LightTipDialog
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceGuideBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.makeLinks

class AddDeviceGuideFragment : BaseConfigFragment<DeviceFragmentAddDeviceGuideBinding, AddDeviceViewModel>() {
    /**
     * Activity-scoped, so it is the same instance the other steps use; it supplies the guide
     * animation settings and is bound to the layout in initData.
     */
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }

    /**
     * Lazy, so the dialog is built on the first tap of the link and reused after that; a tap
     * outside closes it.
     */
    val lightTipDialog by lazy {
        LightTipDialog.init(childFragmentManager).also {
            it.setCancelableOutside(true)
        }
    }

    override fun layoutId() = R.layout.device_fragment_add_device_guide

    override fun initVariableId() = BR.addDeviceViewModel
    /**
     * The activity is the owner, so homeID and networkId written here stay visible to the
     * following screens instead of dying with this fragment.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel {
        return ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
        val notBlinkingLight = requireView().findViewById<TextView>(R.id.light_not_blinking)
        // The whole text of the view acts as the link that opens the tip dialog
        notBlinkingLight.makeLinks(
            Pair(notBlinkingLight.text.toString(), View.OnClickListener {
                // The listener is set again on every tap, just before showing; OK continues
                // exactly as the next button does.
                lightTipDialog.setDialogInterface(object : LightTipDialog.DialogInterface {
                    override fun onOkClick() {
                        next()
                    }
                })
                lightTipDialog.show()
            }))
        // A transparent highlight stops the linked text from flashing a color when it is tapped.
        notBlinkingLight.setHighlightColor(
            ContextCompat.getColor(requireContext(), R.color.transparent_background)
        )
        // Type 2 loads the animation from the first guide path
        if (mainViewModel.guideAnimationType.get() == 2) {
            requireView().findViewById<LottieAnimationView>(R.id.animation_view)
                .setAnimation(mainViewModel.guideAnimationPath1.get())
        }
    }

    override fun initData() {
        super.initData()
        binding?.mainViewModel = mainViewModel
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, requireView().findViewById(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { back() }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        requireView().findViewById<AppCompatButton>(R.id.next_button).setOnClickListener {
            next()
        }
    }

    fun next() {
        // With no home selected, the tap does nothing and the user stays on this screen.
        if (viewModel.homeID.value == null) {
            return
        }
        // Navigation waits for the config key. On success, the network ID is stored for the Wi-Fi
        // list screen before pushing it. On error, the empty callback leaves the user here with no
        // message.
        viewModel.getConfigKey().subscribe({
            viewModel.networkId.set(NetworkConfigUtil.getNetworkId())
            push(R.id.add_device_wifi_list)
        }, {
        })

    }
}
