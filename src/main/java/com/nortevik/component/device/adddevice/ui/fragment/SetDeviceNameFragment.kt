/*
 * Collects a name for the device being added, with emoji input removed and a 50-character cap. On
 * next, the name is stored in the activity-scoped AddDeviceViewModel.modelName, where the image
 * screen reads it, and the image screen is pushed. The next button is enabled only while the field
 * has text. Input made only of spaces still passes that check but is rejected on click with a
 * toast.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceSetDeviceNameBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.editInputFilter.EmojiInputFilter
import kotlinx.android.synthetic.main.device_fragment_add_device_set_device_name.*

class SetDeviceNameFragment : BaseConfigFragment<DeviceFragmentAddDeviceSetDeviceNameBinding, AddDeviceViewModel>() {
    // The emoji filter comes first; initView appends the length filter before setting the array on
    // the field.
    private var inputFilters: ArrayList<InputFilter> = arrayListOf(EmojiInputFilter())

    override fun layoutId(): Int = R.layout.device_fragment_add_device_set_device_name

    override fun initVariableId(): Int = BR.addDeviceViewModel

    // Shared with SetDeviceImageFragment through the activity scope.
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel =
        ViewModelProvider(requireActivity())[AddDeviceViewModel::class.java]

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
        // Empty body, so the system back press is swallowed on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 实现物理返回键监听事件
                }
            })
        inputFilters.add(InputFilter.LengthFilter(50))
        input_device_name.filters = inputFilters.toTypedArray()
    }

    private fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, toolbar)
    }

    override fun initViewObservable() {
        bt_next.setOnClickListener {
            val text = input_device_name.text.toString()
            // For example, "   " enables the button but is stopped here, and nothing is stored.
            if (text.isBlank()) {
                CustomToastUtil.showShort("请输入设备名")
                return@setOnClickListener
            }
            viewModel.modelName.value = text
            push(R.id.add_device_set_device_image)
        }
        input_device_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button tracks emptiness only, not blankness.
                bt_next.isEnabled = !(s.isNullOrEmpty())
            }
        })
        input_device_name.requestFocus()
        // Setting empty text fires afterTextChanged, so the next button starts disabled.
        input_device_name.setText("")

    }
}
