/*
 * Shows firmware update progress for one device and turns the single done button into either a
 * retry or an exit. Route arguments fill three annotated fields when the view is created. initData
 * passes them to UpdateFirmwareViewModel, together with the current firmware, its real last
 * version and the host's firmware manager. The view model's update state then drives doneAction,
 * which picks its path from fromType (where the update was started) and from whether that state is
 * SUCCESS.
 */
package com.nortevik.component.firmware.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.firmware.BR
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.UpdateFirmwareActivity
import com.nortevik.component.firmware.UpdateStateEnum
import com.nortevik.component.firmware.databinding.FirmwareFragmentFirmwareUpdateBinding
import com.nortevik.component.firmware.fragment.viewmodel.UpdateFirmwareViewModel
import com.nortevik.component.firmware.trans.TransHandler
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.componenthub.navigate.NavigateManager
import com.nortevik.componenthub.navigate.model.FromPage
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.utils.SystemBarHelper

@Route(path = "/firmware/updating")
open class UpdateFirmwareFragment : BaseMvvmFragment<FirmwareFragmentFirmwareUpdateBinding, UpdateFirmwareViewModel>() {

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun layoutId(): Int {
        return R.layout.firmware_fragment_firmware_update
    }

    override fun createViewModel(fragment: Fragment): UpdateFirmwareViewModel {
        return ViewModelProvider(this).get(UpdateFirmwareViewModel::class.java)
    }

    @JvmField
    @Autowired(name = "device_id")
    var deviceId: String = "-1"

    @JvmField
    @Autowired(name = "device_image_res")
    var deviceImageRes: Int = R.drawable.ic_img_firmware_update_air_fryer

    /**
     * doneAction and toDeviceDetail read this through UpdateFromEnum.fromType, and it keeps the
     * device-home origin when the argument is absent.
     */
    @JvmField
    @Autowired(name = "from_type")
    var fromType: Int = UpdateFromEnum.FROM_DEVICE_HOME.type

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before the base view setup, so the ID, image and origin fields hold route
        // values rather than defaults once that setup runs.
        ARouter.getInstance().inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun initData() {
        super.initData()
        // Without current firmware the method returns before setup and leaves the view model
        // unconfigured; the cast throws if the host is not UpdateFirmwareActivity.
        val firmwareInfo =
            (activity as UpdateFirmwareActivity).getCurrentDeviceFirmware()?:return
        viewModel.setUpViewModel(
            deviceId,
            deviceImageRes,
            fromType,
            TransHandler.getRealLastVersion(firmwareInfo),
            firmwareInfo,
            getRealActivity()?.firmwareManager
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, binding?.toolbar)
        binding?.toolbar?.setNavigationOnClickListener {
            activity?.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        }
        binding?.btnFirmwareUpdateDone?.setOnClickListener {
            doneAction()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    fun doneAction() {
        // From network setup, done always opens the device detail and closes. From the device
        // list, SUCCESS opens the detail and closes, while any other state starts the update. From
        // any other origin, SUCCESS only closes, and any other state starts the update.
        if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_NET_CONFIG) {
            toDeviceDetail()
            activity?.finish()
        } else if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_DEVICE_LIST) {
            if (viewModel.updateStateEnumOb.get() == UpdateStateEnum.SUCCESS) {
                toDeviceDetail()
                activity?.finish()
            } else {
                startUpdate()
            }

        } else if (viewModel.updateStateEnumOb.get() == UpdateStateEnum.SUCCESS) {
            activity?.finish()
        } else {
            startUpdate()
        }
    }

    fun toDeviceDetail() {
        // The method returns silently when no device provider is registered, and deviceInfo!!
        // throws if the provider has no record for deviceId.
        val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java) ?: return
        val deviceInfo = provider.getDeviceInfo(deviceId)
        // Called from doneAction, this runs only for the network-setup and device-list origins, so
        // the page is NET_CONFIG for the first and NORMAL for the second.
        NavigateManager.navigation(
            requireContext(),
            deviceInfo!!.configModel,
            deviceId,
            if (UpdateFromEnum.fromType(fromType) == UpdateFromEnum.FROM_NET_CONFIG) FromPage.NET_CONFIG else FromPage.NORMAL
        )
    }

    /**
     * Returns true only while the view model's state is UPDATING; SUCCESS or any other state gives
     * false.
     */
    fun isUpdating(): Boolean{
        return viewModel.updateStateEnumOb.get() == UpdateStateEnum.UPDATING
    }

    /**
     * doneAction also uses this to start the update again whenever the state is not SUCCESS.
     */
    fun startUpdate(){
        viewModel.onUpdate()
    }
}
