/*
 * Hosts a device's settings list and acts on its rows. It loads detail info for the device's cid
 * and keeps the latest detail from the repository. It handles the built-in rows (icon, info,
 * Wi-Fi, delete, shortcut and rename) and passes every click, segment, switch and result event on
 * to settingHandler, which also supplies the list and its style. The rename flow sends 110 to the
 * name screen and accepts a result only when its "request_code" extra equals 110.
 */
package com.nortevik.component.device.setting

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.setting.base.SettingFragment
import com.nortevik.component.device.setting.device.info.DeviceInfoActivity
import com.nortevik.component.device.setting.device.name.ChangeDeviceNameActivity
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compDevice.ShortParams
import com.nortevik.componenthub.comp.compDevice.setting.SettingHandler
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.device.DeviceDetailInfo
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.setting.DataSource
import com.nortevik.vesyncbase.setting.StyleSupport
import com.nortevik.vesyncbase.setting.bean.LeftRightTextBean
import com.nortevik.vesyncbase.widget.dialog.EnableCameraOrPhotosDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncbase.widget.dialog.TakeImageDialog
import java.io.File

open class BaseDeviceSettingFragment : SettingFragment() {
    /**
     * Must be assigned before createDataSource, createStyleSupport or any event callback runs, or
     * reading it throws.
     */
    lateinit var settingHandler: SettingHandler
    /**
     * Must be non-null by initData, because its cid is read with !! there and in the info, rename
     * and delete actions.
     */
    var deviceInfo: DeviceInfo? = null
    /**
     * Stays null until the repository's deviceInfo first emits, and until then choosing the
     * default image does nothing.
     */
    var deviceDetailInfo: DeviceDetailInfo? = null

    private var takeImageDialog: TakeImageDialog? = null
    /**
     * Created once on the first icon click and reused after that; the private setter means only
     * showChangeImageDialog assigns it.
     */
    var enableCameraOrPhotosDialog: EnableCameraOrPhotosDialog? = null
        private set

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.deviceConfigRepository.deviceInfo.observe(this) {
            deviceDetailInfo = it
        }
    }

    override fun initData() {
        super.initData()
        // setUpModel runs first so that the deviceInfo() request that follows is made for this
        // cid.
        viewModel.setUpModel(deviceInfo!!.cid)
        viewModel.deviceInfo()
    }

    override fun createDataSource(): DataSource {
        return settingHandler.createDateSource()
    }

    override fun createStyleSupport(): StyleSupport? {
        return settingHandler.createStyleSupport()
    }

    override fun onClick(eventName: String) {
        when (eventName) {
            "device_icon" -> showChangeImageDialog()
            "device_info" -> DeviceInfoActivity.create(requireActivity(), deviceInfo!!.cid)
            "wifi_set" -> {
                ARouter.getInstance().navigation(IDeviceMainProvider::class.java).addDevice(
                    AddDevicePageParam(AddDeviceType.TYPE_WIFI_SETTING.type).apply { deviceInfo = this@BaseDeviceSettingFragment.deviceInfo }
                )
            }
            "delete_device" -> showDeleteDialog()
            "add_to_home_screen" -> onShortCut()
            "change_device_name" -> navigationToChangeDeviceName()
        }
        // Runs for every event, including the ones matched above, so a handler can add behaviour
        // to a built-in row with the same name.
        settingHandler.onClick(eventName)
    }

    fun onShortCut() {
        val provider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        val params = createShortCutParams()
        // When createShortCutParams returns null, no shortcut is created.
        if (params != null) {
            provider.createShortCut(params)
        }
    }

    /**
     * Subclasses may override this to build the shortcut data themselves; by default the handler
     * decides.
     */
    open fun createShortCutParams(): ShortParams? {
        return settingHandler.createShortCutParams()
    }

    /**
     * 跳转到修改页面
     */
    fun navigationToChangeDeviceName() {
        // The name screen gets the current name and the handler's tip resource; 110 is the value
        // onResult later expects back in the "request_code" extra.
        ChangeDeviceNameActivity.start(
            this,
            deviceInfo!!.cid,
            deviceInfo!!.deviceName,
            settingHandler.changeDeviceNameTip(),
            110
        )
    }

    fun showChangeImageDialog() {
        // The photo dialog is built before the chooser so the !! in the chooser's onCamera and
        // onPhoto never meets null; both dialogs are kept and reused on later clicks.
        if (enableCameraOrPhotosDialog == null) {
            enableCameraOrPhotosDialog = EnableCameraOrPhotosDialog.init(parentFragmentManager).apply {
                isNeedCrop = true
                // Crops the picked image to a 1:1 square before onSuccess uploads it.
                setOptionsWithAspectRatio(1f, 1f)
                setTakeImageCallback(object : EnableCameraOrPhotosDialog.ImageCallback() {
                    override fun onSuccess(file: File) {
                        LogHelper.d("onSuccess file =$file")
                        viewModel.uploadImage(file)
                    }

                    override fun onError(type: Int, errorCode: Int) {
                        LogHelper.d("onError errorCode =$errorCode")
                        super.onError(type, errorCode)
                    }
                })
            }
        }
        if (takeImageDialog == null) {
            takeImageDialog = TakeImageDialog.init(parentFragmentManager, true).apply {
                setTakeImageCallback(object : TakeImageDialog.TakeImageCallback() {

                    override fun onCamera() {
                        // Reuses the single photo dialog, passing true for camera mode or false
                        // for gallery mode before showing it.
                        enableCameraOrPhotosDialog!!.apply {
                            isTakeImage(true)
                            show()
                        }
                    }

                    override fun onPhoto() {
                        enableCameraOrPhotosDialog!!.apply {
                            isTakeImage(false)
                            show()
                        }
                    }

                    override fun onSuccess(file: File) {
                        viewModel.uploadImage(file)
                    }
                })
                setDefaultImageCallBack(object : TakeImageDialog.DefaultImageCallBack {
                    override fun onDefault() {
                        // Needs both the detail info and its deviceDefaultImg; if either is null,
                        // the device image is left unchanged.
                        deviceDetailInfo?.let {
                            it.deviceDefaultImg?.let { url ->
                                viewModel.updateDevice(url)
                            }
                        }
                    }
                })
            }
        }

        takeImageDialog!!.show()
    }

    fun showDeleteDialog() {
        // A new dialog is built on each call under childFragmentManager, unlike the image dialogs.
        val dialog = IOSMsgDialog.init(childFragmentManager)
        dialog.setTitle(StringUtils.getString(R.string.device_info_delete_device_title))
        dialog.setMessage(StringUtils.getString(R.string.device_info_delete_device_content))
        dialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        // The device is deleted only when the red delete button is tapped; cancel just closes the
        // dialog.
        dialog.setPositiveButton(
            StringUtils.getString(R.string.common_delete),
            { viewModel.deleteDevice(deviceInfo!!.cid) },
            resources.getColor(R.color.color_fa584d)
        )
        dialog.show()
    }

    override fun onSegmClick(eventName: String, currentTag: Int, selectValue: String) {
        settingHandler.onSegmClick(eventName, currentTag, selectValue)
    }

    override fun onSwitch(eventName: String, open: Boolean) {
        settingHandler.onSwitch(eventName, open)
    }

    override fun onResult(eventName: String, intent: Intent?) {
        // A null intent skips the rename update but still reaches settingHandler below.
        if (intent != null) {
            when (eventName) {
                "change_device_name" -> {
                    if (isChangeDeviceNameBack(eventName, intent)) {
                        // For example, an intent with "request_code" 110 and "device_name"
                        // "Kitchen" sets deviceInfo.deviceName and the row's right text to
                        // "Kitchen", then redraws that row; a missing name changes nothing.
                        val newName = intent.getStringExtra("device_name")
                        if (newName != null) {
                            deviceInfo?.apply {
                                deviceName = newName
                            }
                            (getItemBean(eventName) as LeftRightTextBean?)?.rightText = newName
                            refreshItem(eventName)
                        }
                    }

                }
                else -> {
                }
            }
        }
        // Every result, whether handled above or not, is passed on to the handler.
        settingHandler.onResult(eventName, intent)
    }

    fun isChangeDeviceNameBack(eventName: String, intent: Intent): Boolean {
        // A missing extra defaults to -1, which never equals 110, so such results are ignored;
        // only the extra decides the outcome.
        val requestCode = intent.getIntExtra("request_code", -1)
        return requestCode == 110
    }
}
