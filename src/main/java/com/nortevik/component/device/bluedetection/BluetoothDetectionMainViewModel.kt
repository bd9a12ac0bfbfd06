/*
 * Runs a Bluetooth check for one device address and drives the screen's bindable visibility flags
 * and LiveData from the result. startBluetoothDetection resets the state and records whether
 * Bluetooth, location permission and the location service are on. It then either waits a fixed
 * minimum time or starts a scan with a connect-state observer and a timeout. The scan and connect
 * observers set flags that uploadDetectionResult turns into a log entry, and stopDetection ends a
 * run by showing the result tips. Both observers stay registered until exitBluetoothDetection
 * removes them.
 */
package com.nortevik.component.device.bluedetection

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.device.bluedetection.repository.AppLogRepository
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.bluetooth.BluetoothUtil
import com.nortevik.vesyncbase.cloud.api.log.LogsBean
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesyncbase.utils.NetworkConfigUtil
import com.nortevik.vesyncbase.utils.TimeAppUtils
import com.melranix.base.ble.connect.BaseBleManager
import com.melranix.base.ble.connect.DeviceConnectState
import com.melranix.base.ble.connect.MelranixBleSdk

import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import no.nordicsemi.android.ble.livedata.state.ConnectionState

/**
 * Holds one detection run at a time; macAddress is lateinit and is set by startBluetoothDetection
 * before the observers are registered or any upload reads it.
 */
class BluetoothDetectionMainViewModel : BaseViewModel() {
    lateinit var macAddress: String
    val logType = "appEvents"
    var exceptionLiveData = MutableLiveData<Int>()
    var connectedLiveData = MutableLiveData<Boolean>()
    var isDoingDetectionLiveData = MutableLiveData<Boolean>()

    var detectioningViewVisibility = ObservableInt(View.VISIBLE)
    var detectionResultViewVisibility = ObservableInt(View.GONE)
    var deviceNeedByToPhoneTip = ObservableInt(View.GONE)
    var locationPermissionTipVisibility = ObservableInt(View.GONE)
    var bluetoothDisalbeTip = ObservableInt(View.GONE)
    var locationServiceTipVisibility = ObservableInt(View.GONE)
    var scanOrConnectErrorTipVisibility = ObservableInt(View.GONE)
    var turnOnDeviceLottieVisibility = ObservableInt(View.VISIBLE)
    var beConnectedOnlyByOnePhoneTipVisibility = ObservableInt(View.GONE)



    var turnOnDeviceAnimationPath = ObservableField<String>(
        ""
    )
    var detectionRemindTip = ObservableField<String>("")
    /**
     * Total run length is 20000 ms; when the early branch falls through to a wait, only 20000 -
     * 3000 = 17000 ms remain.
     */
    private val detectionTimeOut = 20 * 1000L
    private val minDetectionTime = 3 * 1000L
    val showConnectOkDialogTime = 3 * 1000L
    /**
     * Shared by startBluetoothDetection and uploadDetectionResult; each clears it before use, so
     * it holds only the latest run's reasons.
     */
    val failureDescriptionBuilder = StringBuffer()


    /**
     * Set by scanObserver: any scan result sets hasFindBleDevice, and a result whose address
     * equals macAddress also sets hasFindTargetDevice; both are reset at each start.
     */
    var hasFindBleDevice = false
    var hasFindTargetDevice = false
    /**
     * These three precondition flags are written only by startBluetoothDetection and
     * stopDetection, which read them from the system each time.
     */
    var bluetoothEnable = false
        private set
    var locationPermissionGrant = false
        private set
    var locationServiceEnable = false
        private set
    val repository: AppLogRepository = RepositoryFactory.createByAppSession(AppLogRepository::class.java)

    fun startBluetoothDetection(activity: BluetoothDetectionMainActivity, deviceAddress: String) {
        detectioningViewVisibility.set(View.VISIBLE)
        detectionResultViewVisibility.set(View.GONE)
        isDoingDetectionLiveData.postValue(true)
        // Clears text and scan results from an earlier run.
        failureDescriptionBuilder.setLength(0)
        hasFindBleDevice = false
        hasFindTargetDevice = false
        exceptionLiveData.postValue(null)
        this.macAddress = deviceAddress
        MelranixBleSdk.getInstance().registerBleScanResultObserver(activity, scanObserver)
        bluetoothEnable = BluetoothUtil.isBlueEnable()
        locationPermissionGrant = NetworkConfigUtil.isOpenGPSPermission(MelranixBleSdk.getInstance().context)
        locationServiceEnable = NetworkConfigUtil.isLocServiceEnable(MelranixBleSdk.getInstance().context)

        // Already connected or a precondition is missing: decide after the minimum detection time
        if (MelranixBleSdk.getInstance().isConnected(this.macAddress) || (!bluetoothEnable || !locationPermissionGrant || !locationServiceEnable)) {
            // The precondition flags tested inside this timer are the values captured at start and
            // are not read again; only the connection state is checked again.
            val disposable = Observable.timer(minDetectionTime, TimeUnit.MILLISECONDS).subscribe {
                // Connected after the wait: reports success through connectedLiveData without
                // uploading a log on this path.
                if (MelranixBleSdk.getInstance().isConnected(this.macAddress)) {
                    connectedLiveData.postValue(true)
                } else if (!bluetoothEnable || !locationPermissionGrant || !locationServiceEnable) {
                    stopDetection()
                } else {
                    MelranixBleSdk.getInstance().registerDeviceConnectStateObserver(activity, connectObserver)
                    initTimeoutObserver(detectionTimeOut - minDetectionTime)
                }
            }
            disposable.disposeOnCleared()
        } else {
            // The observer is registered before the scan starts, so a connection reached during
            // the scan is seen.
            MelranixBleSdk.getInstance().registerDeviceConnectStateObserver(activity, connectObserver)
            MelranixBleSdk.getInstance().startScan()
            initTimeoutObserver(detectionTimeOut)
        }
    }
    /**
     * Ends the run with stopDetection once delay ms pass, whatever the connection state is by
     * then.
     */
    fun initTimeoutObserver(delay: Long) {
        val disposable = Observable.timer(delay, TimeUnit.MILLISECONDS).subscribe {
            stopDetection()
        }
        disposable.disposeOnCleared()

    }

    /**
     * Counts every scan result as a found device and marks the target only on an exact address
     * match, which lets uploadDetectionResult tell "Cannot scan the target device" from "Cannot
     * scan any devices".
     */
    private val scanObserver = Observer<BaseBleManager> { t ->
        hasFindBleDevice = true
        if (t.deviceConfig.address == macAddress) {
            hasFindTargetDevice = true
        }

    }

    /**
     * Ignores events for other addresses and every state but READY; READY reports success and
     * uploads a log right away.
     */
    val connectObserver = Observer<DeviceConnectState> {
        if (it.macAddress == macAddress) {
            when (it.state) {
                ConnectionState.State.READY -> {
                    connectedLiveData.postValue(true)
                    uploadDetectionResult()
                }
                else -> {
                }
            }
        }
    }


     /**
      * Removes both observers; call it when leaving, since startBluetoothDetection registers them
      * again on each run.
      */
     fun exitBluetoothDetection() {
        MelranixBleSdk.getInstance().unregisterBleScanResultObserver(scanObserver)
        MelranixBleSdk.getInstance().unregisterDeviceConnectStateObserver(connectObserver)
    }

    fun stopDetection() {
        // Re-reads the preconditions so the tips reflect anything the user changed during the run.
        bluetoothEnable = BluetoothUtil.isBlueEnable()
        locationPermissionGrant =
            NetworkConfigUtil.isOpenGPSPermission(MelranixBleSdk.getInstance().context)
        locationServiceEnable =
            NetworkConfigUtil.isLocServiceEnable(MelranixBleSdk.getInstance().context)

        detectioningViewVisibility.set(View.GONE)
        detectionResultViewVisibility.set(View.VISIBLE)
        isDoingDetectionLiveData.postValue(false)
        // The three device tips are hidden first and shown only when all preconditions hold, so a
        // missing precondition shows just its own tip.
        deviceNeedByToPhoneTip.set(View.GONE)
        beConnectedOnlyByOnePhoneTipVisibility.set(View.GONE)
        scanOrConnectErrorTipVisibility.set(View.GONE)
        bluetoothDisalbeTip.set(if (bluetoothEnable) View.GONE else View.VISIBLE)
        locationPermissionTipVisibility.set(if (locationPermissionGrant) View.GONE else View.VISIBLE)
        locationServiceTipVisibility.set(if (locationServiceEnable) View.GONE else View.VISIBLE)
        if (bluetoothEnable && locationPermissionGrant && locationServiceEnable) {
            deviceNeedByToPhoneTip.set(View.VISIBLE)
            beConnectedOnlyByOnePhoneTipVisibility.set(View.VISIBLE)
            scanOrConnectErrorTipVisibility.set(View.VISIBLE)
        }
        uploadDetectionResult()
    }

    /**
     * Builds one LogsBean dated yyyy-MM-dd, sets its failureDescription from the current flags and
     * its result from whether macAddress is connected at this moment, then uploads it.
     */
    fun uploadDetectionResult(){
        val utcTime = TimeAppUtils.getUTCTime()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val list = ArrayList<LogsBean>()
        var logsBean = LogsBean("BluetoothDetection",
            "","",sdf.format(utcTime))
        failureDescriptionBuilder.setLength(0)
        if (!bluetoothEnable) {
            failureDescriptionBuilder.append("Bluetooth is disabled")
        }
        if (!locationPermissionGrant) {
            failureDescriptionBuilder.append("Location permission not granted! ")
        }
        if (!locationServiceEnable) {
            failureDescriptionBuilder.append("Gps is turn off! ")
        }
        // Scan reasons are added only when Bluetooth and permission are on. For example, Bluetooth
        // on, permission granted, GPS off, and other devices seen but not the target gives "Gps is
        // turn off! Cannot scan the target device ".
        if(locationPermissionGrant && bluetoothEnable) {
            if (!hasFindTargetDevice && hasFindBleDevice) {
                failureDescriptionBuilder.append("Cannot scan the target device ")
            } else if (!hasFindBleDevice) {
                failureDescriptionBuilder.append("Cannot scan any devices")
            }
        }
        // Appends the code last set on exceptionLiveData, if there is one.
        if(exceptionLiveData.value != null){
            failureDescriptionBuilder.append("bluetooth error，error code is ${exceptionLiveData.value}")
        }
        logsBean.failureDescription =  failureDescriptionBuilder.toString()
        if(MelranixBleSdk.getInstance().isConnected(this.macAddress)){
            logsBean.result = "Success"
        }else{
            logsBean.result = "Failure"
        }
        if (!bluetoothEnable) {
            failureDescriptionBuilder.append("Bluetooth is disabled")
        }
        list.add(logsBean)
        // The start time is sent as whole epoch seconds; for example, 12345678 ms becomes "12345".
        var appuploadevents_start_time = (System.currentTimeMillis()/1000).toString()
        // Nothing is uploaded when the device provider returns no device info for macAddress.
        var deviceBean =  ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceInfo(macAddress)
        deviceBean?.let {
            repository.uploadAppLog(appuploadevents_start_time,it.configModel,
                "",this.macAddress,logType,list).subscribe()
        }
    }

}
