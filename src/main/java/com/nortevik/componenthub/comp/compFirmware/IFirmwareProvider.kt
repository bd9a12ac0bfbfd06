package com.nortevik.componenthub.comp.compFirmware

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Firmware update features reached through ARouter.
 */
interface IFirmwareProvider : IProvider {

    /**
     * Keeps the update info in step with the device list while owner is active.
     */
    fun bindDeviceListRefresh(owner: LifecycleOwner)

    /**
     * Reloads the update info of one device; callBack runs when the request ends either way.
     */
    fun refreshCidUpdateInfo(owner: LifecycleOwner, cid: String, callBack: LoadCallBack)

    fun isForceUpdate(deviceId: String): Boolean

    fun haveUpdate(deviceId: String): Boolean

    /**
     * Prompts or opens the update screen as param.updateFromEnum and the update level require.
     */
    fun firmwareProcess(param: FirmwareParam)

    /**
     * Current firmware version of the device, or null when unknown.
     */
    fun firmwareVersion(deviceId: String): String?

    /**
     * True when the device may be updated now (listed, and Bluetooth or owned and online).
     */
    fun loadFirmwareProcessStatus(deviceId: String): Boolean
}
