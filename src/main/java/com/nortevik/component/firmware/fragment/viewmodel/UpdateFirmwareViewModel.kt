/*
 * Drives the firmware update screen. setUpViewModel stores the device data, computes the total
 * expected duration from its plugins and creates a MockProgressValue that writes into
 * progressValue. onUpdate then marks the state UPDATING, hands the firmware to FirmwareHandler and
 * starts the mock progress. The handler's lifecycle callbacks cancel the mock progress. On request
 * failure, timeout or failed status they set FAIL; on completion they run a three-second closing
 * animation that sets SUCCESS. setUpViewModel must run before onUpdate, because deviceFirmware is
 * lateinit and onUpdate reads it.
 */
package com.nortevik.component.firmware.fragment.viewmodel

import android.animation.ValueAnimator
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.nortevik.component.firmware.FirmwareManager
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.UpdateStateEnum
import com.nortevik.component.firmware.animation.MockProgressValue
import com.nortevik.component.firmware.main.FirmwareHandler
import com.nortevik.component.firmware.main.UpdateFirmwareLifeCycle
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceFirmware

open class UpdateFirmwareViewModel : BaseViewModel() {

    val updateFromEnumOb = ObservableField<UpdateFromEnum>()
    val updateStateEnumOb = ObservableField<UpdateStateEnum>() //升级中/成功/失败
    val updateDeviceResOb = ObservableInt(R.drawable.ic_img_firmware_update_air_fryer)
    val lastVersion = ObservableField<String>("")        //最新版本

    lateinit var deviceFirmware: DeviceFirmware //单个设备固件升级信息
    var firmwareManager: FirmwareManager? = null  //设备检测固件中心
        private set
    private val firmwareHandler = FirmwareHandler()
    var mockProgressValue: MockProgressValue? = null
        private set
    /**
     * Defaults to three minutes, and setUpViewModel replaces it with the initDuration result
     * before the mock progress is created.
     */
    private var duration = 3 * 60 * 1000L  //调用接口的所有时间  进度条匀速时间
    val progressValue = ObservableInt(0)


    /**
     * Starts in NORMAL with FROM_DEVICE_HOME and subscribes to the handler's lifecycle;
     * setUpViewModel may later overwrite the source type.
     */
    init {
        updateStateEnumOb.set(UpdateStateEnum.NORMAL)
        updateFromEnumOb.set(UpdateFromEnum.FROM_DEVICE_HOME)
        firmwareHandler.updateFirmwareLifeCycle = object : UpdateFirmwareLifeCycle {
            override fun onSendUpdateRequestFail(deviceCid: String, pluginName: String) {
                mockProgressValue?.onCancel()
                updateStateEnumOb.set(UpdateStateEnum.FAIL)
            }

            // A successful request does not change the state; the mock progress keeps running
            // until a later callback.
            override fun onSendUpdateRequestSuccess(deviceCid: String, pluginName: String) {

            }

            // FirmwareHandler calls this from inside startUpdate when no plugin has a nonzero
            // upgradeLevel, so in onUpdate it can fire before mockProgressValue.onStart runs.
            override fun onUpdateAllDone(deviceCid: String) {
                mockProgressValue?.onCancel()
                overAnimation()
                firmwareManager?.refreshUpgradeCheckCollectionDone(deviceCid)

            }

            override fun onTimeOut(deviceCid: String) {
                mockProgressValue?.onCancel()
                updateStateEnumOb.set(UpdateStateEnum.FAIL)
            }

            override fun onFailStatus(deviceCid: String) {
                mockProgressValue?.onCancel()
                updateStateEnumOb.set(UpdateStateEnum.FAIL)
            }

            override fun onLatestPluginVersion(deviceCid: String, pluginName: String) {
            }

        }
    }

    // 升级完成动画
    fun overAnimation() {
        // Resumes from wherever the mock progress stopped, or from 95 if none exists. For example,
        // 60 animates from 60 to 100 over 3 s. Once a frame reaches 99 or more, SUCCESS is set and
        // the animator cancelled, so the final value shown may be 99 or 100.
        val lastIntValue = mockProgressValue?.currentAnimateValue ?: 95
        val rf1Animator = ValueAnimator.ofInt(lastIntValue, 100)
        rf1Animator.duration = 3 * 1000L
        rf1Animator.addUpdateListener { animation ->
            val realTimeValue = animation.animatedValue as Int
            if (realTimeValue >= 99) {
                updateStateEnumOb.set(UpdateStateEnum.SUCCESS)
                rf1Animator.cancel()
            }
            progressValue.set(realTimeValue)
        }
        rf1Animator.start()
    }

    // 所有设备升级的时间总和
    fun initDuration(): Long {
        // Uses the same upgradeLevel != 0 filter as FirmwareHandler.startUpdate. One "mcu" plugin
        // plus one other gives 3 + 2 = 5 minutes (300000 ms), and no qualifying plugins fall back
        // to 2 minutes.
        var allPluginDuration = 0L
        deviceFirmware.firmUpdateInfos?.forEach {
            if (it.upgradeLevel != 0) {
                val duration = if (it.pluginName.contains("mcu")) {
                    3 * 60 * 1000L
                } else {
                    2 * 60 * 1000L
                }
                allPluginDuration += duration
            }
        }
        allPluginDuration =
            if (allPluginDuration != 0L) allPluginDuration else 2 * 60 * 1000L
        return allPluginDuration
    }

    fun setUpViewModel(
        cid: String,
        deviceRes: Int,
        updateFromType: Int,
        lastVersion: String,
        deviceFirmware: DeviceFirmware,
        manager: FirmwareManager?
    ) {
        // setDeviceId has an empty body, so cid is not kept anywhere by this class.
        setDeviceId(cid)
        updateDeviceResOb.set(deviceRes)
        updateFromEnumOb.set(UpdateFromEnum.fromType(updateFromType))
        // 设备相关属性
        this.deviceFirmware = deviceFirmware
        this.lastVersion.set(lastVersion)
        this.firmwareManager = manager
        // 计算所升级所有的时间
        duration = initDuration()
        // 进度条初始化
        duration.let {
            // The mock progress is built only on the first call. Later calls update duration, but
            // the existing MockProgressValue keeps the duration it was created with.
            if (mockProgressValue == null) {
                mockProgressValue = MockProgressValue(duration) { progress ->
                    progressValue.set(progress)
                }
            }
        }
    }

    fun onUpdate() {
        // State is set before the request is sent, so a synchronous failure or completion callback
        // from startUpdate overrides UPDATING rather than being overwritten by it.
        updateStateEnumOb.set(UpdateStateEnum.UPDATING)
        firmwareHandler.startUpdate(deviceFirmware)
        mockProgressValue?.onStart()
    }

    // 设备id不做保存
    fun setDeviceId(deviceId: String) {

    }

}
