/*
 * Runs a Bluetooth firmware update for one device and exposes its source, state, device image,
 * target version, hint visibility and progress as bindable fields. setUpViewModel must run first
 * and supplies the device and firmware data. onUpdate checks the connection, picks a partial or
 * full package from the first firmware entry, downloads it and hands the file to doOtaTask.
 * doOtaTask picks an OTA route from the device's config model, mirrors progress into progressValue
 * and records the new version with the cloud. registerDeviceConnectStateObserver cancels a pending
 * OTA request when the target device leaves the ready state before success.
 */
package com.nortevik.component.firmware.fragment.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.firmware.FirmwareManager
import com.nortevik.component.firmware.R
import com.nortevik.component.firmware.UpdateStateEnum
import com.nortevik.component.firmware.ota.NortevikOtaRequest
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.BaseBodyScaleBleManager
import com.nortevik.vesyncbase.bluetooth.model.BleDeviceModel
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.device.DeviceV2Api
import com.nortevik.vesyncbase.cloud.api.device.FirmInfo
import com.nortevik.vesyncbase.cloud.api.firmware.DeviceFirmware
import com.nortevik.vesyncbase.upgrade.AppUpgradeManager
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.connect.MelranixBleSdk
import com.melranix.base.ble.ota.ChipManufacturerEnum
import com.melranix.base.ble.ota.ChipTypeEnum
import com.melranix.base.ble.ota.OtaConfig
import com.melranix.base.ble.ota.OtaListener
import com.melranix.base.ble.ota.OtaManager
import com.melranix.base.ble.request.BaseRequest
import java.io.File
import no.nordicsemi.android.ble.livedata.state.ConnectionState

class BleUpdateFirmwareViewModel : BaseViewModel() {

    val updateFromEnumOb = ObservableField<UpdateFromEnum>()

    val updateStateEnumOb = ObservableField<UpdateStateEnum>()

    /**
     * Shows a default image until setUpViewModel replaces it with the caller's drawable.
     */
    val updateDeviceResOb = ObservableInt(R.drawable.ic_img_firmware_update_air_fryer)

    val lastVersion = ObservableField<String>("")

    /**
     * Hidden for BLE scale config models, then shown again after a successful update.
     */
    val updateSubTipVisible = ObservableBoolean(true)

    val progressValue = ObservableInt(0)

    private val deviceV2Api = DeviceV2Api(CloudGlobalConfig.globalParamProvider)

    /**
     * Both lateinit fields are assigned only in setUpViewModel, so onUpdate or doOtaTask called
     * before it throws UninitializedPropertyAccessException.
     */
    lateinit var deviceId: String

    lateinit var deviceFirmware: DeviceFirmware

    var firmwareManager: FirmwareManager? = null
        private set

    init {
        updateStateEnumOb.set(UpdateStateEnum.NORMAL)
        updateFromEnumOb.set(UpdateFromEnum.FROM_DEVICE_HOME)
    }

    /**
     * Copies the launch arguments into the bindable fields and maps the raw fromType to
     * UpdateFromEnum.
     */
    fun setUpViewModel(
        deviceId: String,
        deviceRes: Int,
        fromType: Int,
        lastVersion: String,
        deviceFirmware: DeviceFirmware,
        manager: FirmwareManager?
    ) {
        this.deviceId = deviceId
        this.updateDeviceResOb.set(deviceRes)
        this.updateFromEnumOb.set(UpdateFromEnum.fromType(fromType))
        this.deviceFirmware = deviceFirmware
        this.lastVersion.set(lastVersion)
        this.firmwareManager = manager
        updateSubTipVisible.set(!ConfigModel.isBleConnectTypeScale(deviceFirmware.configModel))
    }

    @Suppress("DEPRECATION")
    fun onUpdate(context: Context) {
        updateStateEnumOb.set(UpdateStateEnum.UPDATING)
        val connected = MelranixBleSdk.getInstance().isConnected(deviceId)
        if (!connected) {
            updateStateEnumOb.set(UpdateStateEnum.FAIL)
            return
        }

        deviceFirmware.firmUpdateInfos?.takeIf { it.isNotEmpty() }?.let { firmUpdateInfos ->
            val firmwarePlugin = firmUpdateInfos[0]
            // Same 5-char version prefix means a partial firmware package can be used
            val currentType = if (firmwarePlugin.currentVersion.length > 5) {
                firmwarePlugin.currentVersion.substring(0, 5)
            } else {
                "0"
            }

            val latestType = if (firmwarePlugin.latestVersion.length > 5) {
                firmwarePlugin.latestVersion.substring(0, 5)
            } else {
                "1"
            }

            val fileUrl =
                if (currentType == latestType && !TextUtils.isEmpty(firmwarePlugin.partFirmwareVersionUrl)) {
                    firmwarePlugin.partFirmwareVersionUrl
                } else {
                    firmwarePlugin.latestVersionUrl
                }

            // Built now so the target version can be reported to the cloud after the OTA succeeds.
            val firmInfo =
                FirmInfo(
                    firmwarePlugin.pluginName,
                    firmwarePlugin.latestVersion,
                    firmwarePlugin.priority,
                    firmwarePlugin.isMainFw
                )

            val fileDownloadClient = FileDownloader.getImpl().create(fileUrl)
            // The local file is named after the last URL segment, so two URLs ending in the same
            // name share one path.
            fileDownloadClient.setPath(AppUpgradeManager.OTA_DIR_PATH + getFileName(fileUrl))
            // Every callback pushes the task to the shared appDownLoadLiveData. Only error and
            // completed change the update state.
            fileDownloadClient.setListener(object : FileDownloadListener() {
                override fun warn(task: BaseDownloadTask) {
                    AppUpgradeManager.appDownLoadLiveData.value = task
                }

                override fun completed(task: BaseDownloadTask) {
                    AppUpgradeManager.appDownLoadLiveData.value = task
                    LogHelper.d("path = ${task.path}")
                    // The downloaded file's path is what starts the device-side update.
                    doOtaTask(context, task.path, firmInfo)
                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    AppUpgradeManager.appDownLoadLiveData.value = task
                }

                override fun error(task: BaseDownloadTask, e: Throwable?) {
                    AppUpgradeManager.appDownLoadLiveData.value = task
                    updateStateEnumOb.set(UpdateStateEnum.FAIL)
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    AppUpgradeManager.appDownLoadLiveData.value = task
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    AppUpgradeManager.appDownLoadLiveData.value = task
                }
            })
            fileDownloadClient.start()
        } ?: updateStateEnumOb.set(UpdateStateEnum.FAIL)
    }

    /**
     * Returns the text after the last '/', for example "a/b/fw.bin" gives "fw.bin". A URL with no
     * slash is returned whole because lastIndexOf gives -1. Null or empty input gives "".
     */
    fun getFileName(url: String?): String {
        if (url == null || url == "") return ""
        return url.substring(url.lastIndexOf('/') + 1)
    }

    /**
     * Assigned in doOtaTask. The connection observer compares its address with each state change.
     */
    var bleManager: BaseBleManager? = null
        private set

    /**
     * Assigned only on the scale route, and cleared by the connection observer when it cancels.
     */
    var otaRequest: BaseRequest<Any>? = null

    /**
     * Starts from an Esp Bluetooth config for the file and fills configModule and deviceName from
     * the device provider when ARouter finds one. Config models other than the two handled below
     * start no update and leave the state unchanged.
     */
    fun doOtaTask(
        context: Context,
        filePath: String,
        firmInfo: FirmInfo
    ) {
        val otaConfigBuilder = OtaConfig.Builder()
            .chipTypeEnum(ChipTypeEnum.Bluetooth)
            .chipManufacturerEnum(ChipManufacturerEnum.Esp)
            .filePath(filePath)
        val otaConfig: OtaConfig = otaConfigBuilder.build()
        val iDeviceMainProvider =
            ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
        if (iDeviceMainProvider != null) {
            val deviceInfoBean = iDeviceMainProvider.getDeviceInfo(deviceId)
            otaConfig.configModule = deviceInfoBean?.configModel
            otaConfig.deviceName = deviceInfoBean?.deviceName
        }

        // On the kettle route the manufacturer is switched to Broadcom. A generic manager is
        // created with the upper-cased deviceId as its address, and OtaManager drives the
        // transfer.
        if (otaConfig.configModule == ConfigModel.SMART_GOOSENECK_KETTLE.model) {
            val bleDevcieModel =
                BleDeviceModel.GOOSENECK_KETTLE.deviceModel
            otaConfig.manufacturer =
                ChipManufacturerEnum.Broadcom

            bleManager = MelranixBleSdk.getInstance().genericBleManager(
                deviceId.uppercase(),
                bleDevcieModel
            )

            OtaManager.getInstance()
                .startUpdate(context, otaConfig, bleManager, object :
                    OtaListener {
                    override fun onstart(mac: String?) {
                    }

                    override fun onProgress(mac: String?, progress: Int) {
                        progressValue.set(progress)
                    }

                    // The downloaded file is deleted before the cloud update. SUCCESS is set only
                    // when the cloud call succeeds, and FAIL is set if it errors. The subscription
                    // is disposed when the view model is cleared.
                    override fun onSucess(mac: String?) {
                        firmwareManager?.refreshUpgradeCheckCollectionDone(deviceId)
                        File(otaConfig.filePath).delete()
                        val updateInfos = arrayListOf<FirmInfo>()
                        updateInfos.add(firmInfo)
                        deviceV2Api.updateDevice(
                            deviceId,
                            null,
                            otaConfig.deviceName,
                            null,
                            updateInfos
                        )
                            .subscribe(
                                {
                                    updateSubTipVisible.set(true)
                                    updateStateEnumOb.set(UpdateStateEnum.SUCCESS)
                                }, {
                                    updateStateEnumOb.set(UpdateStateEnum.FAIL)
                                }
                            ).disposeOnCleared()
                    }

                    override fun onError(mac: String?, code: Int, message: String?) {
                        updateStateEnumOb.set(UpdateStateEnum.FAIL)
                    }
                })
        } else if (otaConfig.configModule == ConfigModel.BT_SCL_ESF551_CN.model) {
            // On the scale route a NortevikOtaRequest is queued with the target version, and the
            // device is disconnected on both success and failure.
            val model = BleDeviceModel.SCALE_ESF_551.deviceModel
            bleManager = MelranixBleSdk.getInstance().genericBleManager(
                deviceId.uppercase(),
                model
            ) as BaseBodyScaleBleManager
            otaRequest = NortevikOtaRequest(
                bleManager!!,
                otaConfig,
                firmInfo.fwVersion
            ).done {
                // Unlike the kettle route, SUCCESS is set before the cloud report, and the
                // report's result or error is ignored.
                firmwareManager?.refreshUpgradeCheckCollectionDone(deviceId)
                updateSubTipVisible.set(true)
                updateStateEnumOb.set(UpdateStateEnum.SUCCESS)
                File(otaConfig.filePath).delete()
                val updateInfos = arrayListOf<FirmInfo>()
                updateInfos.add(firmInfo)
                MelranixBleSdk.getInstance().disconnect(bleManager)
                deviceV2Api.updateDevice(deviceId, null, otaConfig.deviceName, null, updateInfos)
                    .subscribe({}, {})
                    .disposeOnCleared()
            }.fail { code, message ->
                MelranixBleSdk.getInstance().disconnect(bleManager)
                updateStateEnumOb.set(UpdateStateEnum.FAIL)
            }
            // Progress is registered before enqueue starts the request.
            otaRequest?.progress { progress ->
                progressValue.set(progress)
            }
            otaRequest?.enqueue()
        }
    }

    /**
     * Lets the screen force the FAIL state from outside the update flow.
     */
    fun updateFail() {
        updateStateEnumOb.set(UpdateStateEnum.FAIL)
    }

    /**
     * Tied to the given lifecycle. It reacts only to events for the address of the current
     * bleManager. Any state other than READY before SUCCESS cancels and drops otaRequest, so only
     * the scale route is cancelled here.
     */
    fun registerDeviceConnectStateObserver(lifecycleOwner: LifecycleOwner) {
        MelranixBleSdk.getInstance().registerDeviceConnectStateObserver(lifecycleOwner) {
            if (bleManager != null && bleManager?.deviceConfig?.address == it.macAddress) {
                //断开连接
                if (it.state != ConnectionState.State.READY && updateStateEnumOb.get() != UpdateStateEnum.SUCCESS) {
                    otaRequest?.cancelRequest()
                    otaRequest = null
                }
            }
        }
    }

}
