/*
 * Loads and saves the scale's weighing reminder times through the repository and publishes the
 * results to LiveData that the screen observes. Each request passes through io2Main before it is
 * subscribed. Its subscription is handed to disposeOnCleared. Failures on either path are turned
 * into a CloudErrorEvent and sent once through errorEvent.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.setting.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.api.bodyscale.ReminderTime
import com.nortevik.vesyncbase.cloud.api.bodyscale.RequestSetWeightReminder
import io.reactivex.functions.Consumer
import java.util.ArrayList

class MeasureRemindersViewModel : BaseBodyScaleVM() {

    val title: ObservableField<String> =
        ObservableField<String>(Utils.getApp().getString(R.string.healthy_setting_measure_reminders))

    val reminderTimeList: MediatorLiveData<List<ReminderTime>> =
        MediatorLiveData<List<ReminderTime>>()

    val settingStatus: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>()

    val errorEvent: SingleLiveEvent<CloudErrorEvent> =
        SingleLiveEvent<CloudErrorEvent>()

    /**
     * With no repository, nothing is requested and no LiveData changes.
     */
    fun getWeighingReminder() {
        bodyScaleRepository?.getWeighingReminder()?.io2Main()?.subscribe(Consumer { response ->
            reminderTimeList.value = response.reminderTimeList
        }, Consumer { throwable ->
            errorEvent.value = CloudErrorEvent.handleError(throwable)
        })?.disposeOnCleared()
    }

    /**
     * Observers can tell the outcome from settingStatus: true on success, and false on failure,
     * which also posts an errorEvent.
     */
    fun setupWeighingReminder(settings: ArrayList<ReminderTime>) {
        bodyScaleRepository?.setupWeighingReminder(
            RequestSetWeightReminder(settings)
        )?.io2Main()?.subscribe({
            settingStatus.value = true
        }, Consumer { throwable->
            settingStatus.value = false
            errorEvent.value = CloudErrorEvent.handleError(throwable)
        })?.disposeOnCleared()
    }

    /**
     * Builds a new list on each call, so the caller may change it freely.
     */
    fun getDefaultReminderTimeList(): ArrayList<ReminderTime> {
        val defaultList = ArrayList<ReminderTime>()
        val defaultTimeList = intArrayOf(540, 780, 1080)
        for (time in defaultTimeList) {
            // Each of the three array values becomes one entry with false as its second argument,
            // kept in array order.
            defaultList.add(ReminderTime(time, false))
        }
        return defaultList
    }

}
