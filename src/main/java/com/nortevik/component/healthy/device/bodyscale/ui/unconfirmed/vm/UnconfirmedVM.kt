/*
 * Prepares and saves the weighings the user has not yet confirmed. groupWeightDataByDay turns a
 * flat list into day header rows followed by that day's weighings, newest first, and marks every
 * item selected. insertDataToDatabase turns the selected items that have a user into database
 * entities and reports the result through saveEnd. deleteData clears local unconfirmed records and
 * removes bluetooth history entries by index, and every subscription is registered with
 * disposeOnCleared.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.vm

import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.UserAndWeight
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.WeightDataStatusEnum
import java.util.TreeMap

class UnconfirmedVM : BaseBodyScaleVM() {

    /**
     * Starts true because groupWeightDataByDay marks every item selected.
     */
    val isSelectAll = ObservableBoolean(true)
    /**
     * Emits true when the insert succeeds and false when it fails; nothing is emitted when nothing
     * could be converted.
     */
    val saveEnd = SingleLiveEvent<Boolean>()

    fun groupWeightDataByDay(data: List<UserAndWeight>): List<UserAndWeight> {
        val result = ArrayList<UserAndWeight>()
        // The descending view of the TreeMap yields the newest day first, and writes through it
        // reach the backing map.
        val sortedItems = TreeMap<Long, ArrayList<UserAndWeight>>().descendingMap()
        for (item in data) {
            // Every item is reset to selected, so grouping again drops earlier choices.
            item.isSelected = true
            val key = BodyScaleUtil.convertToDay(item.timestamp)
            var oneDayItems = sortedItems[key]
            if (oneDayItems == null) {
                oneDayItems = ArrayList()
                sortedItems[key] = oneDayItems
            }
            oneDayItems.add(item)
        }
        for (day in sortedItems.keys) {
            // Each day gets a type 2 header row whose timestamp is the day key, and the adapter
            // formats it as a date.
            val title = UserAndWeight().apply {
                itemType = 2
                timestamp = day
            }
            result.add(title)
            val weightData = sortedItems[day]!!
            // Weighings inside one day are ordered newest first.
            if (weightData.size > 1) {
                weightData.sortByDescending { it.timestamp }
            }
            result.addAll(weightData)
        }
        return result
    }

    fun insertDataToDatabase(data: List<UserAndWeight>) {
        val completableList = mutableListOf<ScaleWeightDataEntity>()
        // Items without a user are skipped, because both converters need the chosen user.
        val selected = data.filter { it.isSelected && it.user != null }
        selected.forEach {
            val cloudWeighedData = it.localData
            val bleWeightedData = it.bleData
            // For cloud rows, the stored record's subUserId is set to the chosen user's id before
            // conversion, and a null result from either converter is dropped.
            if (it.itemType == 1 && cloudWeighedData != null) {
                // 云存记录：保存为已与服务器同步的数据
                cloudWeighedData.subUserId = it.user!!.userId
                BodyScaleUtil.convertUnconfirmedDataToEntity(
                    cloudWeighedData.id,
                    cloudWeighedData.weightG, cloudWeighedData.impedance, cloudWeighedData.impEnabled, cloudWeighedData.timestamp,
                    cloudWeighedData.deviceId, cloudWeighedData.configModel,
                    it.user!!, WeightDataStatusEnum.STATUS_UPLOADED)?.let { it1 -> completableList.add(it1) }
            } else if (it.itemType == 0 && bleWeightedData != null) {
                // Bluetooth rows use the current device info and are saved as not yet uploaded.
                BodyScaleUtil.convertWeightingDataToEntity(bleWeightedData,
                    HealthyDeviceManager.deviceInfo,
                    WeightDataStatusEnum.STATUS_UN_UPLOAD, it.user)?.let { it1 -> completableList.add(it1) }
            }
        }
        // When nothing converted, only a toast is shown and saveEnd stays unset.
        if (completableList.isNullOrEmpty()) {
            showToast(Utils.getApp().getString(R.string.healthy_unconfirmed_no_selected_tips))
            return
        }
        // With no repository nothing is inserted and saveEnd is never emitted.
        bodyScaleRepository?.insertScaleWeightData(completableList)?.io2Main()?.subscribe({
            saveEnd.value = true
        }, {
            saveEnd.value = false
            LogHelper.e(TAG, "insertDataToDatabase: ${it.message}")
        })?.let { disposeOnCleared(it) }
    }

    fun deleteData(data: List<UserAndWeight>) {
        // All local unconfirmed records are deleted first, whatever is passed in, and then the
        // indices of every type 0 row are collected whether or not it is selected.
        deleteLocalAllUnconfirmedRecord()
        val bleData = mutableListOf<Int>()
        val selectedData = data.filter { it.itemType == 0 }
        selectedData.forEach {
            it.bleData?.index?.let { it1 -> bleData.add(it1) }
        }
        if (bleData.isNotEmpty()) {
            // The bluetooth delete runs only when at least one index was collected.
            bodyScaleRepository?.deleteBleHistoryWeightData(bleData)
        }
    }

    fun deleteLocalAllUnconfirmedRecord() {
        // Success needs no action, and errors are only logged.
        bodyScaleRepository?.deleteAllUnconfirmedRecord()?.io2Main()
            ?.subscribe({

            }, {
                LogHelper.e(TAG, "deleteLocalAllUnconfirmedRecord: ${it.message}")
            })?.run { disposeOnCleared(this) }
    }

    companion object {
        private const val TAG = "UnconfirmedVM"
    }

}
