/*
 * Base view model for body scale screens. It builds the body scale repository from the current
 * device's cid and the member repository from the account session. From these it exposes the
 * Bluetooth manager's weighing and notification LiveData, the current user and a localized date
 * format. Subclasses use it to connect to the scale, watch connection state and save a weighing as
 * an un-uploaded record, and onCleared undoes the observer registration and blanks the real-time
 * weight.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.nortevik.component.healthy.device.bodyscale.repository.BodyScaleRepository
import com.nortevik.component.healthy.device.bodyscale.repository.MemberRepository
import com.nortevik.component.healthy.device.bodyscale.scaleconfig.BodyScaleConfigInfo
import com.nortevik.component.healthy.device.bodyscale.ui.event.BodyScaleGlobalShareVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.TimeUtil
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.component.healthy.device.common.utils.applicationViewModels
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.WeightDataStatusEnum
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.melranix.base.ble.connect.DeviceConnectState
import com.melranix.base.ble.connect.MelranixBleSdk
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class BaseBodyScaleVM : BaseViewModel() {
    /**
     * Holds only the most recently registered observer, so a second registration replaces it and
     * only that one is unregistered later.
     */
    private var deviceConnectStateObserver: Observer<DeviceConnectState>? = null

    val shareVM: BodyScaleGlobalShareVM by applicationViewModels()

    /**
     * Null when HealthyDeviceManager has no device info. In that case bleManager and the three
     * LiveData fields below stay null, connectToDevice does nothing and saveWeightingData saves
     * nothing.
     */
    val bodyScaleRepository = HealthyDeviceManager.deviceInfo?.run {
        RepositoryFactory.createByDeviceSession(this.cid, BodyScaleRepository::class.java)
    }
    val memberRepository = RepositoryFactory.createByAccountSession(MemberRepository::class.java)

    val bleManager = bodyScaleRepository?.bleManager
    val realTimeWeightingLiveData = bleManager?.realTimeWeightingLiveData
    val realTimeWeightingUnconfirmedLiveData = bleManager?.realTimeWeightingUnconfirmedLiveData
    val notificationEnabledLiveData = bleManager?.notificationEnabledLiveData
    val currentUser = memberRepository.currentUser

    /**
     * The pattern is localized from MM/dd/yyyy for the default locale once, when the view model is
     * built.
     */
    val dateFormat = SimpleDateFormat(MelranixDateFormatUtils.getLocalizePattern("MM/dd/yyyy", Locale.getDefault()), Locale.getDefault())


    fun registerDeviceConnectStateObserver(owner: LifecycleOwner, observer: Observer<DeviceConnectState>) {
        deviceConnectStateObserver = observer
        MelranixBleSdk.getInstance().registerDeviceConnectStateObserver(owner, observer)
    }

    fun unregisterDeviceConnectStateObserver() {
        deviceConnectStateObserver?.let {
            MelranixBleSdk.getInstance().unregisterDeviceConnectStateObserver(it)
        }
    }

    fun getCurrentBodyScaleConfigInfo(): BodyScaleConfigInfo {
        return BodyScaleUtil.getScaleConfigByConfigModule(HealthyDeviceManager.configModel, null)
    }

    fun isAdultUser() = memberRepository.isAdultUser()

    fun saveWeightingData(
        bleData: WeightingData,
        weightData: SubUserEntity? = null,
        isConfirmedTwoFootPrint: Boolean = false,
        onSuccess: () -> Unit = {},
        onError: (throwable: Throwable) -> Unit = {}
    ) {
        // Loading is shown first and is dismissed either in doFinally after the insert or by the
        // null check at the end when nothing could be saved.
        showLoading()
        val bodyScaleEntity = BodyScaleUtil.convertWeightingDataToEntity(bleData, HealthyDeviceManager.deviceInfo, WeightDataStatusEnum.STATUS_UN_UPLOAD, weightData, isConfirmedTwoFootPrint)
        bodyScaleEntity?.run {
            bodyScaleRepository?.insertScaleWeightData(this)?.io2Main()?.doFinally {
                dismissLoading()
            }?.subscribe({
                onSuccess.invoke()
            }, { throwable ->
                onError.invoke(throwable)
            })?.disposeOnCleared()
        }
        // When the entity or the repository is missing, no insert is made and neither onSuccess
        // nor onError is invoked.
        if (bodyScaleEntity == null || bodyScaleRepository == null) {
            dismissLoading()
        }
    }

    // January 1st, one hundred years before the current year
    open fun getStartTime(): String {
        val currentTime1: Long = System.currentTimeMillis()
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = currentTime1
        // Only the year, month and day are changed, so the time of day stays at the current moment
        // before the value is formatted as yyyy-MM-dd.
        calendar1.set(Calendar.YEAR, calendar1.get(Calendar.YEAR) - 100)
        calendar1.set(Calendar.MONTH, 0)
        calendar1.set(Calendar.DAY_OF_MONTH, 1)
        val time1 = calendar1.timeInMillis
        return TimeUtil.timestampToTime(time1, "yyyy-MM-dd")
    }

    /**
     * Returns today's date in the same yyyy-MM-dd form as getStartTime, giving the end of the
     * hundred-year range.
     */
    fun getEndTime(): String {
        val currentTime: Long = System.currentTimeMillis()
        return TimeUtil.timestampToTime(currentTime, "yyyy-MM-dd")
    }

    fun connectToDevice() {
        // Skips the request when there is no manager or its device is already connected, so
        // repeated onResume calls do not queue duplicate connections.
        if (bleManager != null && !MelranixBleSdk.getInstance().isConnected(bleManager.getBluetoothDevice())) {
            MelranixBleSdk.getInstance().connect(bleManager).apply {
                retry(3)
            }.enqueue()
        }
    }

    override fun onCleared() {
        super.onCleared()

        unregisterDeviceConnectStateObserver()
        // Clearing the value keeps a later observer of this LiveData from receiving the last
        // reading.
        realTimeWeightingLiveData?.value = null
    }
}
