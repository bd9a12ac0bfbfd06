/*
 * Upgrades a device's firmware plugins one after another. startUpdate records the device, keeps
 * only plugins with a nonzero upgradeLevel and requests the first. Each accepted request queues an
 * UpdateMessage, and the message handler's looper passes messages polled at least three times to
 * UpdateStatusHandler. A success or already-latest result removes that plugin, and onNext then
 * requests the next one for the same cid or reports onUpdateAllDone. A request failure, timeout,
 * failed status or network failure drops the device and all its plugins and notifies
 * updateFirmwareLifeCycle. Both CopyOnWriteArrayLists iterate over a snapshot, so removing entries
 * inside forEach does not break iteration.
 */
package com.nortevik.component.firmware.main

import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceCidPlugin
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceFirmware
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceStatus
import com.nortevik.vesyncbase.cloud.api.firmware.FirmwarePlugin
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

class FirmwareHandler {
    // 升级生命周期回调
    var updateFirmwareLifeCycle: UpdateFirmwareLifeCycle? = null
    // 1个设备升级请求的处理类
    private val updateRequestHandle = UpdateRequestHandler()
    // 消息队列的处理
    private val updateMessageHandler = UpdateMessageHandler()
    // 查询升级状态
    private val updateStatusHandler = UpdateStatusHandler()
    // 当前要升级的所有设备
    private val currentUpdateDeviceFirmwares = CopyOnWriteArrayList<DeviceFirmware>()
    // 当前设备要升级的所有插件
    private val currentFirmwarePluginList = CopyOnWriteArrayList<FirmwarePlugin>()

    init {
        updateRequestHandle.updateRequestCallback = (object : UpdateRequestCallback {
            // 发送升级请求成功
            override fun onSuccess(cid: String, pluginName: String, upgradeTimeout: Int) {
                // 升级请求成功
                updateFirmwareLifeCycle?.onSendUpdateRequestSuccess(cid, pluginName)
                // Each accepted request starts polling with a count of 0 and carries the plugin's
                // own timeout into the message handler.
                val message = UpdateMessage(cid, pluginName, 0, upgradeTimeout)
                updateMessageHandler.addMessage(message)
            }

            // The plugin is already current: it is dropped from the plugin list and any queued
            // message, then the flow advances as it would on success.
            override fun onLatestVersion(cid: String, pluginName: String) {
                removeCurrentUpdatePlugin(cid, pluginName)
                updateMessageHandler.removeMessage(cid, pluginName)
                onNext(cid, pluginName)
            }

            // 升级失败
            override fun onFail(cid: String, pluginName: String) {
                // 这里回调出去 排除此设备升级
                updateFirmwareLifeCycle?.onSendUpdateRequestFail(cid, pluginName)
                removeCurrentDeviceFirmware(cid)
            }

        })

        updateMessageHandler.looperListener = (object : LooperListener {
            // 周期性查询收到升级消息的结果 状态
            override fun onLooper(checkStatusList: LinkedList<UpdateMessage>) {
                // Only messages that have reached three polls are sent for a status check; an
                // empty result skips the network call for this pass.
                val covertLooperMsgToDCPList = covertLooperMsgToDCPList(checkStatusList)
                if (covertLooperMsgToDCPList.isNotEmpty()) {
                    updateStatusHandler.checkUpdateStatus(covertLooperMsgToDCPList)
                }
            }
        })

        updateMessageHandler.timeOutListener = (object : TimeOutListener {
            // 超时
            override fun onTimeout(cid: String, pluginName: String) {
                removeCurrentDeviceFirmware(cid)
                updateFirmwareLifeCycle?.onTimeOut(cid)
                LogHelper.i("firmware", "循环超时cid:$cid,pluginName:$pluginName")
            }
        })

        updateStatusHandler.updateStatusCallback = (object : UpdateStatusCallback {
            // 收到返回值，并且到达结束状态后执行下一个插件
            override fun onStatusSuccess(deviceStatus: DeviceStatus) {
                // 正业务逻辑 循环回调中移除此cid\name 防止多次回调
                if (updateMessageHandler.removeMessage(deviceStatus.cid, deviceStatus.pluginName)) {
                    removeCurrentUpdatePlugin(deviceStatus.cid, deviceStatus.pluginName)
                    onNext(deviceStatus.cid, deviceStatus.pluginName)
                }
            }

            // 收到返回值，途中失败
            override fun onStatusFail(code: Int, deviceStatus: DeviceStatus) {
                updateMessageHandler.removeMessage(deviceStatus.cid, deviceStatus.pluginName)
                removeCurrentDeviceFirmware(deviceStatus.cid)
                updateFirmwareLifeCycle?.onFailStatus(deviceStatus.cid)
            }

            // Only logs; the message is not removed here, so it stays queued for later polls or a
            // timeout.
            override fun onIgnoreFail(code: Int, deviceStatus: DeviceStatus) {
                LogHelper.i("firmware:ignore fail $code,pluginName=${deviceStatus.pluginName}")
            }

            // 网络不畅 获取状态接口失败
            override fun onNetWorkUnable(cid: String, pluginName: String) {
                updateMessageHandler.removeMessage(cid, pluginName)
                removeCurrentDeviceFirmware(cid)
                updateFirmwareLifeCycle?.onFailStatus(cid)
            }
        })
    }

    /**
     * For example, plugins with upgradeLevel 0, 1 and 2 leave the last two in the list, and only
     * the level-1 plugin is requested now. The others wait for onNext.
     */
    fun startUpdate(currentDeviceFirmware: DeviceFirmware) {
        LogHelper.i("firmware:开始下发升级")
        // 将此设备存入一个集合中
        currentUpdateDeviceFirmwares.add(currentDeviceFirmware)
        // 拿到这个设备的升级插件数据列表
        val firmwarePlugins = ArrayList<FirmwarePlugin>()
        currentDeviceFirmware.firmUpdateInfos?.forEach {
            if (it.upgradeLevel != 0) {
                firmwarePlugins.add(it)
            }
        }
        LogHelper.i("firmware:当前升级的cid=${currentDeviceFirmware.cid},固件个数:${firmwarePlugins.size}")
        if (firmwarePlugins.size > 0) {
            currentFirmwarePluginList.addAll(firmwarePlugins)
            val plugin = firmwarePlugins[0]
            // The request uses the plugin's own cid, which later callbacks use to find both this
            // device and its remaining plugins.
            updateRequestHandle.requestUpdateFirmware(
                plugin.cid, plugin.latestVersion, plugin.pluginName,
                plugin.latestVersionUrl, plugin.upgradeTimeoutInSec
            )
        } else {
            updateFirmwareLifeCycle?.onUpdateAllDone(currentDeviceFirmware.cid)
        }
    }

    /**
     * pluginName is the plugin just finished and is only forwarded to onLatestPluginVersion. The
     * next plugin is the first remaining entry for cid, so callers must remove the finished plugin
     * first; otherwise the same plugin is requested again.
     */
    fun onNext(cid: String, pluginName: String) {
        val firmwarePlugin = targetFirstFirmwarePlugin(cid)
        firmwarePlugin?.let { plugin ->
            // 升级完成回调
            updateFirmwareLifeCycle?.onLatestPluginVersion(cid, pluginName)
            LogHelper.i("firmware:下发下一个固件")
            // No request is sent if the device has already been dropped, for example after a
            // failure on another path.
            targetCurrentDeviceFirmware(cid)?.let {
                updateRequestHandle.requestUpdateFirmware(
                    plugin.cid, plugin.latestVersion, plugin.pluginName,
                    plugin.latestVersionUrl, plugin.upgradeTimeoutInSec
                )
            }
        } ?: run {
            // 此设备没有剩余插件 直接全部完成
            removeCurrentDeviceFirmware(cid)
            updateFirmwareLifeCycle?.onUpdateAllDone(cid)
        }
    }

    // 移除当前设备的所有插件数据及当前设备
    fun removeCurrentDeviceFirmware(cid: String) {
        currentFirmwarePluginList?.forEach {
            if (cid.contentEquals(it.cid)) {
                currentFirmwarePluginList.remove(it)
            }
        }
        currentUpdateDeviceFirmwares.forEach {
            if (cid.contentEquals(it.cid)) {
                currentUpdateDeviceFirmwares.remove(it)
                return
            }
        }
    }

    // 删除这个升级完的插件
    fun removeCurrentUpdatePlugin(cid: String, pluginName: String) {
        // Removes every entry that matches both cid and pluginName, not just the first.
        currentFirmwarePluginList?.forEach {
            if (cid.contentEquals(it.cid) && pluginName.contentEquals(it.pluginName)) {
                currentFirmwarePluginList.remove(it)
            }
        }
    }

    fun targetCurrentDeviceFirmware(cid: String): DeviceFirmware? {
        // Returns the first device with this cid in insertion order, or null once
        // removeCurrentDeviceFirmware has dropped it.
        currentUpdateDeviceFirmwares.forEach {
            if (cid.contentEquals(it.cid)) {
                return it
            }
        }
        return null
    }

    fun targetFirstFirmwarePlugin(cid: String): FirmwarePlugin? {
        // Insertion order decides which plugin comes next: the first still-listed plugin for this
        // cid.
        currentFirmwarePluginList?.forEach {
            if (cid.contentEquals(it.cid)) {
                return it
            }
        }
        return null
    }

    /**
     * For example, messages with loop counts 1, 3 and 5 produce two DeviceCidPlugin entries, and
     * the message at 1 waits for a later pass.
     */
    fun covertLooperMsgToDCPList(list: LinkedList<UpdateMessage>): List<DeviceCidPlugin> {
        val result = ArrayList<DeviceCidPlugin>()
        list.forEach {
            // 轮询3次及以上才检测
            if (it.looperCount >= 3) {
                result.add(DeviceCidPlugin(it.deviceCid, it.pluginName))
            }
        }
        return result
    }

}
