/*
 * View model for the baby weighing flow. It holds a title and three weighing readings as
 * observable fields for data binding, checks whether a measured weight matches a stored user with
 * a usable profile, and resets all four fields when cleared.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.babymode.vm

import androidx.databinding.ObservableField
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import io.reactivex.Observable

class BabyModeViewModel : BaseBodyScaleVM() {
    val TAG = BabyModeViewModel::class.java.simpleName
    val title = ObservableField<String>()

    val firstWeightingData = ObservableField<WeightingData>()
    val secondWeightingData = ObservableField<WeightingData>()
    val babyWeightingData = ObservableField<WeightingData>()

    /**
     * Emits true only when a user matches the weight, that user's info is complete and their last
     * weight is above zero, and false otherwise. The whole call returns null when there is no body
     * scale repository.
     */
    fun searchMatchUser(weight: Int): Observable<Boolean>? {
        return bodyScaleRepository?.loadUserWeightSync()?.map {
            val searchMatchUser = BodyScaleUtil.searchMatchUser(it, weight)

            LogHelper.i(TAG,"查找到的用户 ：$searchMatchUser")
            searchMatchUser?.let { user ->
                return@map BodyScaleUtil.checkUserInfoComplete(user) && user.lastWeightG > 0
            }
            false
        }
    }

    override fun onCleared() {
        cleanData()
        super.onCleared()
    }

    fun cleanData() {
        title.set(null)
        firstWeightingData.set(null)
        secondWeightingData.set(null)
        babyWeightingData.set(null)
    }


}
