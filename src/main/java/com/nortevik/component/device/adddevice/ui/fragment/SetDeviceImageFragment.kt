/*
 * Lets the user keep the model's default picture or upload a square-cropped photo for a newly
 * added device, then saves the device name and image. The screen routes either into a firmware
 * update or to the done screen. AddDeviceViewModel is scoped to the activity, so the name stored
 * by the previous screen and the URL of any uploaded image are shared here. Tapping the photo area
 * opens TakeImageDialog, whose choices open EnableCameraOrPhotosDialog, and the chosen file is
 * uploaded. The uploaded URL comes back through the modelImage observer, which redraws via
 * setImage. Tapping save calls updateDeviceInfo, and its result observer decides between the
 * firmware flow and the done screen.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigDeviceParams
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceSetDeviceImageBinding
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.LoadCallBack
import com.nortevik.componenthub.comp.compFirmware.UpdateFirmwareDeviceResource
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.componenthub.navigate.interceptor.FirmwareInterceptor
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.EnableCameraOrPhotosDialog
import com.nortevik.vesyncbase.widget.dialog.TakeImageDialog
import kotlinx.android.synthetic.main.device_fragment_add_device_set_device_image.*
import java.io.File

class SetDeviceImageFragment : BaseConfigFragment<DeviceFragmentAddDeviceSetDeviceImageBinding, AddDeviceViewModel>() {
    /**
     * Crop is forced to a 1:1 ratio; the dialog is built on first use and reused on later taps.
     */
    private val enableCameraOrPhotosDialog: EnableCameraOrPhotosDialog by lazy {
        EnableCameraOrPhotosDialog.init(childFragmentManager).setNeedCrop(true)
            .setOptionsWithAspectRatio(1f, 1f)
            .setCancelableOutside(true)
    }

    /**
     * Shown first on a photo tap; its camera and photo choices hand off to
     * enableCameraOrPhotosDialog.
     */
    private val takeImageDialog: TakeImageDialog by lazy {
        TakeImageDialog.init(childFragmentManager).setNeedCrop(true)
            .setOptionsWithAspectRatio(1f, 1f)
            .setCancelableOutside(true)
    }

    /**
     * Read in initView; while it is null, the firmware lookup and the save button do nothing.
     */
    private var params: NetworkConfigDeviceParams? = null
    private var firmwareProvider: IFirmwareProvider? = null
    /**
     * Image URL sent on save: the model's default picture until an uploaded URL replaces it in
     * setImage.
     */
    private var modelImg: String? = null
    /**
     * Mirrors viewModel.modelImage, the URL of the uploaded photo.
     */
    private var savedImageUrl: String? = null

    /**
     * The same 12dp rounded-corner transform is used for both image views.
     */
    private val options: RequestOptions =
        RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(12f)))
    private val mainViewModel: AddDeviceMainViewModel by lazy {
        ViewModelProvider(requireActivity())[AddDeviceMainViewModel::class.java]
    }

    override fun layoutId(): Int = R.layout.device_fragment_add_device_set_device_image

    override fun initVariableId(): Int = BR.addDeviceViewModel

    /**
     * Activity scope lets this fragment read the name that SetDeviceNameFragment stored in the
     * same instance.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel =
        ViewModelProvider(requireActivity())[AddDeviceViewModel::class.java]

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
        // The enabled callback has an empty body, so the system back press does nothing here; only
        // the toolbar navigation leaves.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 实现物理返回键监听事件
                }
            })
        params = viewModel.networkConfigDeviceParams.get()
        modelImg = params?.modelImg
        // Picks up an image uploaded earlier, so a recreated view shows it instead of the default
        // picture.
        savedImageUrl = viewModel.modelImage.value
        setImage()
    }

    override fun initData() {
        super.initData()
        binding?.mainViewModel = mainViewModel
    }

    private fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, toolbar)
        toolbar.setNavigationOnClickListener {
            back()
        }
    }

    private fun setImage() {
        // With no upload, the default image goes into icon_device; with an upload such as a
        // returned URL, icon_photo shows it instead.
        if (savedImageUrl.isNullOrEmpty()) {
            icon_device.visibility = View.VISIBLE
            icon_photo.visibility = View.GONE
            Glide.with(requireActivity()).load(modelImg).apply(options).into(icon_device)
        } else {
            // Overwriting modelImg makes the save button send the uploaded URL rather than the
            // default picture.
            modelImg = savedImageUrl
            icon_device.visibility = View.GONE
            icon_photo.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(modelImg).apply(options).into(icon_photo)
        }
    }

    override fun initViewObservable() {
        params?.let {
            // refreshCidUpdateInfo fetches update info for this cid so that haveUpdate can answer
            // after saving; the callback only logs.
            firmwareProvider = ARouter.getInstance().navigation(IFirmwareProvider::class.java)
            firmwareProvider?.refreshCidUpdateInfo(this,it.cid, object : LoadCallBack {
                override fun onCallBack() {
                    LogHelper.i("firmware:添加设备的查询固件升级cid=${it.cid}")
                }
            })
        }
        bt_save.setOnClickListener {
            params?.let {
                // modelName was set by the name screen; modelImg is either the default or the
                // uploaded URL.
                viewModel.updateDeviceInfo(it.cid, viewModel.modelName.value, modelImg)
            }
        }
        fl_photo.setOnClickListener {
            // The callback is set again on every tap, replacing the previous one.
            takeImageDialog.setTakeImageCallback(object : TakeImageDialog.TakeImageCallback() {
                override fun onCamera() {
                    enableCameraOrPhotosDialog.isTakeImage(true)
                    enableCameraOrPhotosDialog.show()
                }

                override fun onPhoto() {
                    enableCameraOrPhotosDialog.isTakeImage(false)
                    enableCameraOrPhotosDialog.show()
                }

                override fun onSuccess(file: File) {
                    // Both upload paths use the same tag; the resulting URL arrives through the
                    // modelImage observer, not here.
                    viewModel.uploadImage(file, "deviceImage")
                }
            })
            takeImageDialog.show()
            // Set before the user can pick camera or photo, so this dialog already has its
            // callback when it is shown.
            enableCameraOrPhotosDialog.setTakeImageCallback(object : EnableCameraOrPhotosDialog.ImageCallback() {
                override fun onSuccess(file: File) {
                    LogHelper.d("onSuccess file =$file")
                    viewModel.uploadImage(file, "deviceImage")
                }
                override fun onError(errorType: Int, errorCode: Int) {
                    LogHelper.d("onError errorCode =$errorCode")
                    super.onError(errorType, errorCode)
                }
            })
        }
        viewModel.modelImage.observe(this) {
            savedImageUrl = it
            setImage()
        }
        // Only a true result is handled; false leaves the user on this screen.
        viewModel.updateDeviceResultLiveData.observe(this) {
            if (it) {
                // The firmware flow needs a provider, params and a pending update for this cid;
                // otherwise it falls through to the done screen.
                if (firmwareProvider != null && params != null && firmwareProvider!!.haveUpdate(
                        params!!.cid
                    )
                ) {
                    // The image resource falls back to ConfigModel.UNSUPPORTED when no config
                    // model is set, and blockWorkingDevice gets "" in the same case.
                    firmwareProvider!!.firmwareProcess(
                        FirmwareParam(
                            params!!.cid,
                            UpdateFirmwareDeviceResource.getDeviceUpdateImgResourceId(
                                viewModel.configModel.get() ?: ConfigModel.UNSUPPORTED.model
                            ),
                            blockWorkingDevice = FirmwareInterceptor().blockWorkingDevice(
                                viewModel.configModel.get() ?: ""
                            ),
                            from = UpdateFromEnum.FROM_NET_CONFIG
                        )
                    )
                    // Ends the whole add-device activity once the firmware flow has been started.
                    requireActivity().finish()
                } else {
                    push(R.id.add_device_done)
                }
            }
        }
    }
}
