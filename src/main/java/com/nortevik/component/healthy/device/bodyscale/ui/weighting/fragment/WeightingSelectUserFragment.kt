/*
 * Lets the user decide whose measurement a stable reading is. It shows the weight from the shared
 * VM's preSaveData, records it through saveScaleWeightData, or hands the reading to MemberActivity
 * to weigh in as another member. The other-user button, the back row and system back each call
 * finish on the shared VM.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weighting.fragment

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm.BodyScaleWeightingVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentWeightingSelectUserBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.utils.SystemBarHelper

class WeightingSelectUserFragment :
    BaseMvvmFragment<HealthyBodyScaleFragmentWeightingSelectUserBinding, BodyScaleWeightingVM>() {
    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_fragment_weighting_select_user
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(fragment: Fragment) =
        ViewModelProvider(requireActivity())[BodyScaleWeightingVM::class.java]

    override fun initViewObservable() {
        super.initViewObservable()
        // A null preSaveData is ignored and leaves the previous text in place. Values use the same
        // non-manual formatting and config as the live weight on the animation screen.
        viewModel.preSaveData.observe(viewLifecycleOwner) {
            it?.let { data ->
                binding.tvWeight.text = BodyScaleUtil.weightG2KgString(
                    data.weightG,
                    false,
                    HealthyDeviceManager.configModel
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The top padding equals the status bar height because the activity draws under an
        // immersive status bar, which would otherwise cover the back row.
        binding.clBack.setPadding(0, SystemBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        binding.tvRecord.click {
            viewModel.saveScaleWeightData()
        }
        binding.tvOtherUser.click {
            // The current preSaveData value, which may be null, is passed before the flow
            // finishes, so MemberActivity receives the reading even as this screen closes.
            MemberActivity.startFrom(
                requireActivity(),
                MemberActionType.MEMBER_WEIGH_IN,
                viewModel.preSaveData.value
            )
            viewModel.finish()
        }
        binding.clBack.click {
            viewModel.finish()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.finish()
                }
            })
    }
}
