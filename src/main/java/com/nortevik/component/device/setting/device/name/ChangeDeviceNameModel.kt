package com.nortevik.component.device.setting.device.name

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Validates and submits a new device name. setUpViewModel must run before onSave, because it sets
 * the lateinit cid along with the tip and the starting name. onSave rejects blank names; otherwise
 * it sends the name through DeviceListRepository and, on success, posts event code 111, which the
 * activity finishes on.
 */
class ChangeDeviceNameModel : BaseViewModel() {
    val repository = RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)
    lateinit var deviceCid: String
    val changeDeviceTipRes = ObservableInt(R.string.device_name_tip_air_fryer)

    val deviceName = ObservableField<String>("")
    fun setUpViewModel(deviceCid: String, tipResId: Int, deviceName:String) {
        this.deviceCid = deviceCid
        this.changeDeviceTipRes.set(tipResId)
        this.deviceName.set(deviceName)
    }
    @SuppressLint("CheckResult")
    fun onSave() {
        // The check uses the trimmed text, so "   " counts as empty, as does a null value; the
        // user sees a toast, the field is reset to "" and no request is sent.
        if (TextUtils.isEmpty(deviceName.get()?.trim()?.toString())) {
            showToast(StringUtils.getString(R.string.device_name_input_toast))
            deviceName.set("")
            return
        }
        showLoading()
        // Only the name is changed, and it is sent untrimmed, so " Kitchen " keeps its spaces; the
        // other two arguments are null.
        repository.updateDevice(deviceCid,  null,deviceName.get(),  null)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after both success and error, so the loading indicator shown
                    // above is always dismissed.
                    dismissLoading()
                }
                .subscribe({
                    // Set on the main thread because of observeOn above.
                    uiEvent.msgEvent.value = Message(111)
                }, {
                    this.handleError(it)
                })
    }
}
