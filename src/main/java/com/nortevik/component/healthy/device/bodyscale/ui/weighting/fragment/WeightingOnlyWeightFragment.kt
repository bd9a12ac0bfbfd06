/*
 * Offers the next step after a stable reading is routed here. Record calls saveScaleWeightData on
 * the activity-shared BodyScaleWeightingVM, while Try again and the back button end the flow with
 * finish. Because the VM comes from requireActivity(), it acts on the state the animation fragment
 * left in that shared instance.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weighting.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentWeightingOnlyRecordWeightBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment

class WeightingOnlyWeightFragment :
    BaseMvvmFragment<HealthyBodyScaleFragmentWeightingOnlyRecordWeightBinding, BodyScaleWeightingVM>() {
    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_fragment_weighting_only_record_weight
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(fragment: Fragment) =
        ViewModelProvider(requireActivity())[BodyScaleWeightingVM::class.java]

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvRecord.click {
            viewModel.saveScaleWeightData()
        }
        binding.tvTryAgain.click {
            viewModel.finish()
        }
        // Back is intercepted while this fragment is started, so it finishes the flow rather than
        // returning to the animation screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.finish()
                }
            })
    }
}
