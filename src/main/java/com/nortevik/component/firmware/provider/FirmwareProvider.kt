/*
 * Decides, per device, whether a firmware update is opened directly, offered in a dialog, shown as
 * a toast or skipped, based on where the check started and the highest pending update level.
 * Update data comes from a FirmwareManager that bindDeviceListRefresh creates and keeps refreshed
 * from the device list. That call must come first, because every other method reads the lateinit
 * firmwareManager. firmwareProcess first passes loadFirmwareProcessStatus, then routes to
 * navigationToUpdate, showDialog or showToast. At most one toast view is held in firmwareWarning,
 * and it is cleared when that toast is dismissed.
 */
package com.nortevik.component.firmware.provider

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.firmware.FirmwareManager
import com.nortevik.component.firmware.UpdateLevel
import com.nortevik.component.firmware.dailog.NewVersionCallback
import com.nortevik.component.firmware.dailog.NewVersionDialog
import com.nortevik.component.firmware.trans.TransHandler
import com.nortevik.component.firmware.util.FirmwareWarning
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.LoadCallBack
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.constants.DeviceConnectType

@Route(path = "/firmware/mainProvider")
open class FirmwareProvider : IFirmwareProvider {
    lateinit var firmwareManager: FirmwareManager
    private var firmwareWarning: FirmwareWarning? = null

    override fun init(context: Context?) {

    }

    override fun bindDeviceListRefresh(owner: LifecycleOwner) {
        val deviceProvider =
            ARouter.getInstance().navigation(IDeviceMainProvider::class.java) ?: return
        // Each call replaces the manager, dropping the data the previous one held.
        firmwareManager = FirmwareManager()
        LogHelper.i("firmware:bind device list refresh")
        // Every emission of the device list is passed to the manager, tied to the owner's
        // lifecycle.
        deviceProvider.getDeviceList().observe(owner, {
            firmwareManager.refreshDataSource(it)
        })
    }

    override fun refreshCidUpdateInfo(owner: LifecycleOwner, cid: String, callBack: LoadCallBack) {
        firmwareManager.refreshDataSource(cid, callBack)
    }

    override fun isForceUpdate(deviceId: String): Boolean {
        return firmwareManager.haveForceUpdate(deviceId)
    }

    override fun haveUpdate(deviceId: String): Boolean {
        return firmwareManager.haveUpdate(deviceId)
    }

    override fun firmwareProcess(param: FirmwareParam) {
        if (!loadFirmwareProcessStatus(param.deviceId)) {
            return
        }
        //获取最高级别
        val firmwareLevel = firmwareManager.getMaxUpdateLevel(param.deviceId)
        val haveUpdate = firmwareManager.haveUpdate(param.deviceId)
        val haveForceUpdate = firmwareManager.haveForceUpdate(param.deviceId)
        LogHelper.i("firmware:maxLevel=${firmwareLevel.level},haveUpdate:$haveUpdate,forceUpdate:$haveForceUpdate")
        //不管普通升级还是紧急升级,网络配置 固件升级淡定
        when (param.updateFromEnum) {
            // Network setup and the settings item open the update screen for any pending update;
            // the device list opens it only for a forced one.
            UpdateFromEnum.FROM_NET_CONFIG -> { //进入网络配置
                if (haveUpdate) {
                    navigationToUpdate(param)
                }
            }
            UpdateFromEnum.FROM_DEVICE_HOME -> { //进入首页
                when (firmwareLevel) {
                    // On the device home, levels 40 and 30 open the update screen, 20 shows a
                    // dialog and 10 a toast on every visit, while 21 and 11 do so only when
                    // beforeOnceDay allows it for that device and level.
                    UpdateLevel.LEVEL_40, UpdateLevel.LEVEL_30 -> { //紧急固件升级
                        navigationToUpdate(param)
                    }
                    UpdateLevel.LEVEL_20 -> { //首页 一般 固件升级
                        showDialog(param, UpdateLevel.LEVEL_20)
                    }
                    UpdateLevel.LEVEL_21 -> { //首页 重大 固件升级
                        if (firmwareManager.beforeOnceDay(param.deviceId, UpdateLevel.LEVEL_21)) {
                            showDialog(param, UpdateLevel.LEVEL_21)
                        } else {
                            LogHelper.i("已经弹框过:level=${param.updateFromEnum.type}")
                        }
                    }
                    UpdateLevel.LEVEL_10 -> { //首页 功能 固件升级
                        showToast(param, UpdateLevel.LEVEL_10)
                    }
                    UpdateLevel.LEVEL_11 -> { //首页 安全 固件升级
                        if (firmwareManager.beforeOnceDay(param.deviceId, UpdateLevel.LEVEL_11)) {
                            showToast(param, UpdateLevel.LEVEL_11)
                        } else {
                            LogHelper.i("已经Toast过:level=${param.updateFromEnum.type}")
                        }
                    }
                    else -> {

                    }
                }
            }
            UpdateFromEnum.FROM_DEVICE_LIST -> { //首页列表
                if (haveForceUpdate) {
                    navigationToUpdate(param)
                }
            }
            UpdateFromEnum.FROM_SETTING_ITEM -> { //设备详情页 固件升级item
                if (haveUpdate) {
                    navigationToUpdate(param)
                }
            }
            else -> {

            }
        }
    }

    override fun firmwareVersion(deviceId: String): String? {
        // Returns null when the manager holds no firmware detail for the device.
        return firmwareManager.getDeviceFirmwareDetail(deviceId)?.let {
            TransHandler.getRealCurrentVersion(it)
        }
    }


    /*
     1.判断列表是否存在
     2.判断设备是否是蓝牙，离线，和非持有者
      */
    override fun loadFirmwareProcessStatus(
        deviceId: String,
    ): Boolean {
        val deviceListProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        if (deviceListProvider == null) {
            LogHelper.e("firmware:获取列表组件错误！")
            return false
        }
        val deviceInfo = deviceListProvider.getDeviceInfo(deviceId)
        if (deviceInfo != null) {
            // Bluetooth devices pass whatever their owner or online state; others pass only with
            // ownerType 1 and the connectionStatus string "true".
            return if (deviceInfo.connectionType == DeviceConnectType.BT.name //蓝牙设备
                || (1 == deviceInfo.ownerType && "true" == deviceInfo.connectionStatus)//持有者 && 在线
            ) {
                true
            } else {
                LogHelper.i("firmware:设备离线或者不是设备持有者不进行固件升级操作！")
                false
            }
        }
        LogHelper.e("firmware:列表没有发现对应的设备")
        return false
    }

    fun showToast(param: FirmwareParam, level: UpdateLevel) {
        // The record is saved before any view is found, so the once-a-day check counts this
        // attempt even if no toast appears.
        firmwareManager.saveDialogRecord(param.deviceId, level)
        if (firmwareWarning == null) {
            // An existing toast is reused; otherwise one is built on rootView or, failing that, on
            // the top activity's content view, and if neither exists nothing is shown.
            if (param.rootView != null) {
                createToast(param.rootView as ViewGroup, param)
            } else {
                ActivityUtils.getTopActivity()?.let {
                    createToast(it.window.decorView.findViewById(android.R.id.content), param)
                }
            }
        }
        firmwareWarning?.showToast()
    }

    fun createToast(group: ViewGroup, param: FirmwareParam) {
        firmwareWarning = FirmwareWarning(
            group,
            object : FirmwareWarning.ToastAction {
                override fun onClick() {
                    navigationToUpdate(param)
                }

                override fun onDismiss() {
                    // Clearing the reference lets the next showToast build a fresh toast.
                    firmwareWarning = null
                }
            })
    }


    fun showDialog(param: FirmwareParam, level: UpdateLevel) {
        // The record is saved even when the top activity is not a FragmentActivity and no dialog
        // appears.
        firmwareManager.saveDialogRecord(param.deviceId, level)
        val activity = ActivityUtils.getTopActivity()
        if (activity is FragmentActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            // The non-null assertion throws if NewVersionDialog.init returns null; cancelling the
            // dialog does nothing.
            NewVersionDialog.init(supportFragmentManager, activity)!!.apply {
                newVersionCallBack = (object : NewVersionCallback {
                    override fun onUpdate() {
                        navigationToUpdate(param)
                    }

                    override fun onCancel() {}
                })
            }.show()
        }
    }

    fun navigationToUpdate(param: FirmwareParam) {
        // The update screen receives the device id, image resource, source type and the
        // working-state flag under these keys.
        ARouter.getInstance().build("/firmware/firmware_main")
            .withString("device_id", param.deviceId)
            .withInt("device_image_res", param.deviceUpdateImgRes)
            .withInt("from_type", param.updateFromEnum.type)
            .withBoolean("check_working_state", param.checkWorkingState)
            .navigation()
    }


}
