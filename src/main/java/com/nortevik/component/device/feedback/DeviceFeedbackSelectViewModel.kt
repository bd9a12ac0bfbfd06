/*
 * Turns the account's device list into selectable feedback entries and looks up where a device
 * model's feedback web page lives. observe listens to the repository's device list for the owner's
 * lifecycle and republishes it as feedbackListLiveData, with one extra entry flagged selectMore at
 * the end. getDeviceConfigurations fetches a config model's configuration off the main thread,
 * then posts either the page address or null through the single-shot deviceConfigurationsLiveData.
 * Its subscription is disposed when the view model is cleared.
 */
package com.nortevik.component.device.feedback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

import com.nortevik.component.device.feedback.adapter.DeviceFeedbackSelectAdapter.FeedbackEntity
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.repository.RepositoryFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeviceFeedbackSelectViewModel : BaseViewModel() {
    private val TAG = "DeviceFeedbackSelectVie"
    /**
     * The repository is obtained per account session, so the device list follows whichever account
     * is signed in.
     */
    private val repository = RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)
    val feedbackListLiveData = MediatorLiveData<List<FeedbackEntity>>()
    val deviceConfigurationsLiveData = SingleLiveEvent<String>()
    /**
     * Every call registers another observer, so call it once per owner.
     */
    fun observe(owner: LifecycleOwner) {
        repository.deviceListLiveData.observe(owner) {
            val list = mutableListOf<FeedbackEntity>()
            // Only an ArrayList passes this check. A null or any other list type publishes an
            // empty list with no extra entry. For two devices, three entries are published: the
            // two devices plus the trailing one.
            if (it is ArrayList<DeviceInfo>) {
                it.forEach {
                    list.add(
                        FeedbackEntity(
                            cid = it.cid,
                            imageUrl = it.deviceImg,
                            name = it.deviceName,
                            configModel = it.configModel
                        )
                    )
                }
                // The trailing entry has blank cid, image and config model and is told apart from
                // real devices only by selectMore = true.
                list.add(
                    FeedbackEntity(
                        cid = "",
                        imageUrl = "",
                        name = "更多",
                        configModel = "",
                        selectMore = true
                    )
                )
            }
            feedbackListLiveData.value = list
        }
    }

    fun getDeviceConfigurations(configModel: String) {
        val disposable = repository.getDeviceConfigurations(configModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                var h5PageAddr: String? = null
                // Scans the "feedback" config array in order. The first item whose configKey is
                // "H5PageAddr" has its configValue posted, and return@subscribe ends the scan. A
                // missing map, key or array falls through to the null below.
                it.configMap?.get("feedback")?.asJsonArray?.forEach {
                    if (it?.asJsonObject?.get("configKey")?.asString == "H5PageAddr") {
                        h5PageAddr = it.asJsonObject?.get("configValue")?.asString
                        deviceConfigurationsLiveData.value = h5PageAddr
                        return@subscribe
                    }
                }
                // Reached only when nothing matched, so each completed request posts one value,
                // either an address or null.
                deviceConfigurationsLiveData.value = null
            }, {
                LogHelper.e(TAG, "getDeviceConfigurations error " + it)
                deviceConfigurationsLiveData.value = null
            })
        disposable.disposeOnCleared()
    }
}
