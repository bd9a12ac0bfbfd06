/*
 * Shows the live weight while the user stands on the scale and routes onward once a stable reading
 * arrives. It shares the activity's BodyScaleWeightingVM and restarts its timer on every non-null
 * reading. The flow finishes when the timer reports a timeout, when the current device's
 * connection leaves READY, when the weight reads zero, or on back. A stable reading stops the
 * timer and goes to handleScaleStableData, whose navOnlyWeightPage or navSelectUserPage events
 * navigate to the matching fragment.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weighting.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.MeasureStateEnum
import com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentWeightingAnimationBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import no.nordicsemi.android.ble.livedata.state.ConnectionState

class WeightingAnimationFragment :
    BaseMvvmFragment<HealthyBodyScaleFragmentWeightingAnimationBinding, BodyScaleWeightingVM>() {
    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_fragment_weighting_animation
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(fragment: Fragment) =
        ViewModelProvider(requireActivity())[BodyScaleWeightingVM::class.java]

    /**
     * Holds the previous reading so an equal reading, as WeightingData defines equality, skips the
     * redraw.
     */
    private var lastWeightData: WeightingData? = null

    /**
     * This is kept as a field so the same instance can be removed in onDestroyView, because
     * observeForever is not tied to any lifecycle.
     */
    private val timeOutObserver = Observer<Boolean> {
        if (it == true) {
            viewModel.finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.animationView.enableMergePathsForKitKatAndAbove(true)
        // The callback is bound to this fragment's lifecycle, so it only intercepts back while the
        // fragment is started. There, back ends the whole flow instead of popping navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.finish()
                }
            })
    }

    override fun initViewObservable() {
        // The timer is started once up front, and each non-null reading below calls subscribeTimer
        // again.
        viewModel.subscribeTimer()
        viewModel.registerDeviceConnectStateObserver(this) {
            // The flow finishes only for events about the device held in HealthyDeviceManager (mac
            // equals cid) whose state is anything other than READY.
            if (it?.macAddress == HealthyDeviceManager.deviceInfo?.cid && it?.state != ConnectionState.State.READY) {
                viewModel.finish()
            }
        }
        viewModel.realTimeWeightingLiveData?.observe(viewLifecycleOwner) { weightData ->
            if (weightData != null) {
                // This is called before the duplicate check, so even repeated identical readings
                // keep restarting the timer.
                viewModel.subscribeTimer()
                if (weightData == lastWeightData) {
                    return@observe
                }
                // A reading of zero grams ends the flow before lastWeightData is updated.
                if (weightData.weightG == 0) {
                    viewModel.finish()
                    return@observe
                }
                // States below IMPEDANCE_MEASURING show the weighing label, and exactly
                // IMPEDANCE_MEASURING shows the body metrics label. Any higher state leaves the
                // label as it was.
                if (weightData.measuringState < MeasureStateEnum.IMPEDANCE_MEASURING.state) {
                    binding.tvLabel.text = getString(R.string.healthy_weighing)
                } else {
                    if (weightData.measuringState == MeasureStateEnum.IMPEDANCE_MEASURING.state) {
                        binding.tvLabel.text = getString(R.string.body_fat_measure_body_metrics)
                    }
                }
                lastWeightData = weightData
                val weightText = BodyScaleUtil.weightG2KgString(
                    value = weightData.weightG,
                    isManualInput = false,
                    configModel = HealthyDeviceManager.configModel
                )
                // Weights of 10 kg or less are not saved, so the user is told so
                if (weightData.weightG <= 10000) {
                    // The threshold is in grams, so 10000 g (10.0 kg) shows the notice and 10001 g
                    // hides it. INVISIBLE keeps the view's space so the layout does not shift.
                    binding.tvWeightBelow10kg.visibility = View.VISIBLE
                    binding.tvWeightBelow10kg.text = getString(R.string.melranix_doesn_t_save_weight_below_10kg)
                } else {
                    binding.tvWeightBelow10kg.visibility = View.INVISIBLE
                }
                binding.tvWeight.text = weightText
                // A stable reading stops the timer first, so a timeout cannot finish the flow
                // while the VM handles the data.
                if (weightData.isStable) {
                    viewModel.unsubscribeTimer()
                    viewModel.handleScaleStableData(weightData)
                }
            }
        }
        // observeForever keeps delivering regardless of lifecycle state, which is why it is
        // removed manually when the view is destroyed.
        viewModel.timeOut.observeForever(timeOutObserver)

        viewModel.navOnlyWeightPage.observe(viewLifecycleOwner) {
            val action =
                WeightingAnimationFragmentDirections.actionWeightinganimationfragmentToWeightingonlyweightfragment()
            findNavController().navigate(action)
        }
        viewModel.navSelectUserPage.observe(viewLifecycleOwner) {
            val action =
                WeightingAnimationFragmentDirections.actionWeightinganimationfragmentToWeightingselectuserfragment()
            findNavController().navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal the forever observer would keep calling finish after this view is
        // gone.
        viewModel.unsubscribeTimer()
        viewModel.timeOut.removeObserver(timeOutObserver)
    }
}
