/*
 * Holds one device's cid and runs its cloud calls: fetching detail info, deleting the device, and
 * changing its image. Each call shows loading, observes on the main thread, dismisses loading in
 * doFinally and passes failures to handleError. Changing the image is a two-step chain:
 * uploadImage sends the file and, on success, hands the returned URL to updateDevice, which
 * publishes it through deviceImage only after the server accepts it. setUpModel must run first,
 * because deviceInfo and updateDevice dereference deviceCid with !!.
 */
package com.nortevik.component.device.setting.base

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.nortevik.cloud.common.CloudException
import com.nortevik.component.device.repository.DeviceConfigRepository
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.common.ImageUploadApi
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

open class SettingModel : BaseViewModel() {
    private var deviceCid: String? = null
    private val repository = RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)
    val deviceConfigRepository = RepositoryFactory.createByAppSession(DeviceConfigRepository::class.java)
    private val imageUploadApi: ImageUploadApi = ImageUploadApi(CloudGlobalConfig.globalParamProvider)
    /**
     * Emits a URL only after a successful updateDevice; the private setter stops outside code from
     * replacing the LiveData instance.
     */
    var deviceImage = MutableLiveData<String>()
        private set

    fun setUpModel(deviceCid: String) {
        this.deviceCid = deviceCid
    }

    @SuppressLint("CheckResult")
    fun deviceInfo() {
        showLoading()
        deviceConfigRepository.getDeviceDetailInfo(deviceCid!!)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({

            }, {
                handleError(it)

            })
    }

    @SuppressLint("CheckResult")
    fun deleteDevice(deviceCid: String) {
        showLoading()
        repository.deleteDevice(deviceCid)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({

                // 删除成功跳转首页
                uiEvent.msgEvent.value = Message(400)
            }, {
                // device no longer exists on the server: treat as deleted
                if (it is CloudException && it.response.code == -11002302) {
                    // Execution still falls through to handleError after the event is posted, so
                    // this error is both reported and treated as a deletion.
                    uiEvent.msgEvent.value = Message(400)
                }

                handleError(it)
            })
    }

    @SuppressLint("CheckResult")
    fun uploadImage(image: File) {
        showLoading()
        imageUploadApi.uploadImage(image, "deviceImage")
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                updateDevice(it.imgUrl)
            }, {
                handleError(it)
            })
    }

    @SuppressLint("CheckResult")
    fun updateDevice(imageURL: String) {
        showLoading()
        // Only the image field is sent; name and temperature unit are passed as null.
        repository.updateDevice(cid = deviceCid!!, deviceImg = imageURL, deviceName = null, tempUnit = null)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                deviceImage.value = imageURL
            }, {
                handleError(it)
            })
    }
}
