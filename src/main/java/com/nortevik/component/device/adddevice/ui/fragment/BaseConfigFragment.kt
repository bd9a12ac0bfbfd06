/*
 * Base fragment for the add-device flow that keeps one data binding per fragment instance, binds a
 * view model into it and turns the view model's UI events into toasts, message callbacks, activity
 * finish and cloud-error handling. onCreate calls initParam, onCreateView inflates the binding
 * only the first time, and onViewCreated then runs binding setup, initView, observer registration,
 * initData and initViewObservable in that order, because the later steps read viewModel, which
 * initViewDataBinding assigns. Subclasses supply the layout, the binding variable id and the view
 * model factory. Helpers check Bluetooth state with dialogs and push or pop navigation
 * destinations.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.vesyncbase.base.BaseFragment
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.GlobalLoadingDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

abstract class BaseConfigFragment<VB : ViewDataBinding, VM : BaseViewModel> :
    BaseFragment() {
    /**
     * Null until the first onCreateView, and only this class can assign it.
     */
    var binding: VB? = null
        private set

    /**
     * Assigned in initViewDataBinding; reading it before the first onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    private var viewModelId = 0

    // The binding survives view recreation, so the view is set up only once
    private var isFragmentViewInit = false

    private val globalLoadingDialog by lazy {
        GlobalLoadingDialog
            .init(requireActivity().supportFragmentManager)
            .setCancelableOutside(false)
    }

    abstract fun layoutId(): Int

    abstract fun initVariableId(): Int

    abstract fun createViewModel(fragment: Fragment): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When the view is recreated, for example on return from the back stack, the existing
        // binding and its root are handed back instead of inflating again. Passing false leaves
        // attaching the root to the fragment manager.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup, including super.onViewCreated, runs once per fragment instance because the reused
        // binding already holds the views and bindings from the first pass. UI event observers are
        // tied to the view lifecycle, so they are registered again for each new view.
        if (!isFragmentViewInit) {
            super.onViewCreated(view, savedInstanceState)
            isFragmentViewInit = true
            initViewDataBinding()
            initView(savedInstanceState)
            registerUIChangeLiveDataCallBack()
            initData()
            initViewObservable()
        } else {
            registerUIChangeLiveDataCallBack()
        }
    }

    open fun initParam() {}

    fun initViewDataBinding() {
        // The fragment itself, not the view lifecycle, is the owner, so LiveData bound in the
        // layout keeps updating across the reused binding.
        binding?.lifecycleOwner = this
        viewModelId = initVariableId()
        viewModel = createViewModel(this)
        // Throws if the binding is still null; the id from initVariableId must match a variable
        // declared in the layout.
        binding!!.setVariable(viewModelId, viewModel)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    fun registerUIChangeLiveDataCallBack() {
        // Observers are tied to viewLifecycleOwner and are removed when the view is destroyed,
        // which is why onViewCreated registers them again for each new view.
        viewModel.uiEvent.toastEvent.observe(viewLifecycleOwner) {
            CustomToastUtil.showShort(it)
        }
        viewModel.uiEvent.msgEvent.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
        viewModel.uiEvent.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        viewModel.uiEvent.cloudErrorEvent.observe(viewLifecycleOwner) {
            // The subclass gets the event first; if it returns false and the event was not yet
            // handled, the message is shown once and the event is marked. A new observer receives
            // the latest LiveData value again, so the flag keeps that replay from toasting twice.
            if (!handleCloudError(it) && !it.isProceed) {
                CustomToastUtil.showShort(it.errorMessage)
                it.isProceed = true
            }
        }
    }

    open fun initData() {}

    open fun initViewObservable() {}

    open fun handleEvent(msg: Message) {}

    /**
     * Return true to consume the event and suppress the default toast.
     */
    open fun handleCloudError(event: CloudErrorEvent): Boolean {
        return false
    }

    fun showBluetoothEnableDialog() {
        IOSMsgDialog.init(childFragmentManager)
            .setTitle(StringUtils.getString(R.string.device_add_device_bt_enable_tip))
            .setNegativeButton(StringUtils.getString(R.string.common_cancel))
            .setPositiveButton(StringUtils.getString(R.string.device_add_device_bt_enable_ok), {
                // Request code 1; the result comes back through onActivityResult.
                startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    1
                )
            }).show()
    }

    /**
     * Returns true unless the type is WIFI_BT_ONBOARDING and Bluetooth is either off or not
     * connected; those cases show a dialog and return false. Example: WIFI_BT_ONBOARDING,
     * Bluetooth on, isConnected false gives the disconnect dialog and false. Pressing OK finishes
     * the activity when exitActivity is set, otherwise pops to the list or the install destination
     * by goToList.
     */
    fun isBleDeviceConnected(
        networkConfigType: NetworkConfigType,
        exitActivity: Boolean,
        goToList: Boolean,
        isConnected: Boolean,
    ): Boolean {
        if (networkConfigType == NetworkConfigType.WIFI_BT_ONBOARDING) {
            if (!NetworkConfigUtil.isBTEnabled()) {
                IOSMsgDialog.init(childFragmentManager)
                    .setTitle(StringUtils.getString(R.string.device_add_device_dialog_bluetooth_turn_off_title))
                    .setMessage(StringUtils.getString(R.string.device_add_device_dialog_bluetooth_turn_off_tip))
                    .setPositiveButton(StringUtils.getString(R.string.common_okay), {
                        if (exitActivity) {
                            requireActivity().finish()
                        } else {
                            if (goToList) back(R.id.add_device_list) else back(R.id.add_device_install)
                        }
                    }).show()
                return false
            } else {
                if (!isConnected) {
                    IOSMsgDialog.init(childFragmentManager)
                        .setTitle(StringUtils.getString(R.string.device_add_device_dialog_bluetooth_disconnect_title))
                        .setMessage(StringUtils.getString(R.string.device_add_device_dialog_bluetooth_disconnect_tip))
                        .setPositiveButton(StringUtils.getString(R.string.common_okay), {
                            if (exitActivity) {
                                requireActivity().finish()
                            } else {
                                if (goToList) back(R.id.add_device_list) else back(R.id.add_device_install)
                            }
                        }).show()
                    return false
                }
                return true
            }
        } else {
            return true
        }
    }

    fun push(destinationId: Int) {
        // The pop animations apply when this destination is later popped.
        findNavController().navigate(destinationId, null, navOptions {
            anim {
                enter = R.anim.slide_in_right
                exit = R.anim.slide_out_left
                popEnter = R.anim.slide_in_left
                popExit = R.anim.slide_out_right
            }
        })
    }

    fun back() {
        findNavController().popBackStack()
    }

    fun back(destinationId: Int) {
        // Passing false keeps destinationId itself on top; if it is not on the back stack, nothing
        // is popped.
        findNavController().popBackStack(destinationId, false)
    }

}
