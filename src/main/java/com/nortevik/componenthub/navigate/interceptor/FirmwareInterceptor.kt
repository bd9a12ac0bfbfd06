/*
 * Blocks navigation when the firmware provider reports a forced update for the device. From
 * NET_CONFIG it blocks whenever the update is forced. From any other page it blocks only if
 * loadFirmwareProcessStatus also returns true, and in that case it first starts the firmware
 * process. If the ARouter firmware provider is missing, nothing is blocked.
 */
package com.nortevik.componenthub.navigate.interceptor

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFirmwareDeviceResource
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.componenthub.navigate.model.FromPage
import com.nortevik.loghelper.LogHelper

/**
 * 固件升级拦截
 */
class FirmwareInterceptor : INavigateInterceptor {
    override fun onInterceptNavigate(context: Context, configModule: ConfigModel, deviceId: String, fromPage: FromPage): Boolean {
        LogHelper.i("firmware:block fromPage=${fromPage==FromPage.NET_CONFIG}")
        // Non-config pages take the branch that may also start the upgrade flow; the config page
        // only checks the forced flag.
        if (fromPage != FromPage .NET_CONFIG) {
            if (firmwareBlock(deviceId, configModule)) {
                return true
            }
        } else {
            val firmwareProvider = ARouter.getInstance().navigation(IFirmwareProvider::class.java)
            // Compared with true so that a null provider counts as not forced.
            if (firmwareProvider?.isForceUpdate(deviceId) == true) {
                return true
            }
        }
        return false
    }

    fun firmwareBlock(deviceId: String, model: ConfigModel): Boolean {
        val firmwareProvider = ARouter.getInstance().navigation(IFirmwareProvider::class.java)
        if (firmwareProvider?.isForceUpdate(deviceId) == true) {
            // Both the forced flag and the process status must be true; either one alone lets
            // navigation continue.
            if (firmwareProvider.loadFirmwareProcessStatus(deviceId)) {
                LogHelper.i("firmware:\u6765\u81ea\u7c7b\u522b\u7684\u5f3a\u5236\u5347\u7ea7")
                // Starts the upgrade with the model's image resource and the working-device flag,
                // tagged as coming from the device list.
                firmwareProvider.firmwareProcess(
                    FirmwareParam(
                        deviceId,
                        UpdateFirmwareDeviceResource.getDeviceUpdateImgResourceId(model.model),
                        blockWorkingDevice(model.model), null,
                        UpdateFromEnum.FROM_DEVICE_LIST
                    )
                )
                // Navigation stays blocked while the firmware flow takes over.
                return true
            }
        }
        return false
    }

    /**
     * Matches the model string exactly against four ConfigModel entries; any other model gives
     * false.
     */
    fun blockWorkingDevice(configModel: String): Boolean {
        return (configModel == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model
                || configModel == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model
                || configModel == ConfigModel.SMART_GOOSENECK_KETTLE.model
                || configModel == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model)
    }
}
