/*
 * Handles a stable reading from the scale on the weighing screen. It looks up the current user's
 * latest stored record and decides whether the reading belongs to that user. It then saves the
 * reading, opens the weight-only page or opens user selection, the last two through one-shot
 * events. preSaveData carries the pending reading from doNavEvent to saveScaleWeightData, so
 * doNavEvent must run first. A separate 10-second timer raises timeOut unless it is cancelled.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weighting.vm

import androidx.lifecycle.MutableLiveData
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Suppress("MemberVisibilityCanBePrivate")
class BodyScaleWeightingVM : BaseBodyScaleVM() {
    private var timerDisposable: Disposable? = null

    val preSaveData = MutableLiveData<WeightingData>()
    val timeOut = SingleLiveEvent<Boolean>()
    val navOnlyWeightPage = SingleLiveEvent<Boolean>()
    val navSelectUserPage = SingleLiveEvent<Boolean>()

    /**
     * Disposes any earlier timer first, so only one countdown is live at a time; an error from the
     * timer also reports a timeout.
     */
    fun subscribeTimer() {
        timerDisposable?.dispose()
        timerDisposable = Observable.timer(10_000, TimeUnit.MILLISECONDS).io2Main().subscribe({
            timeOut.value = true
        }, {
            timeOut.value = true
        }).apply {
            disposeOnCleared(this)
        }
    }

    fun unsubscribeTimer() {
        timerDisposable?.dispose()
    }

    /**
     * Without a current user the reading is dropped. A user with no stored record gets lastWeightG
     * 0, which doNavEvent treats as a match.
     */
    fun handleScaleStableData(bleData: WeightingData) {
        val user = currentUser.value ?: return
        bodyScaleRepository?.queryLatestRecordOfUser(user.userId)
            ?.io2Main()?.subscribe({
                user.lastWeightG = it?.weightG ?: 0
                user.lastScaleWeightData = it
                doNavEvent(bleData, user)
            }, {
                LogHelper.e(TAG, "queryLatestRecordOfUser: ${it.message}")
            })?.let { disposeOnCleared(it) }
    }

    fun doNavEvent(data: WeightingData, entity: SubUserEntity) {
        preSaveData.value = data
        // Example: a last weight of 70000 g and a reading of 72500 g differ by 2500, within 3000,
        // so the reading is kept for this user; 74000 g would open user selection instead.
        if (entity.lastWeightG == 0 || abs((data.weightG - entity.lastWeightG)) <= 3 * 1000) {
            LogHelper.i(TAG, "上层接收到的称重数据: 在当前用户3kg以内 ${data.weightG}")
            // If impedance is enabled but reads 0 on a scale not configured as weight-only, the
            // weight-only page opens instead of saving.
            if (!getCurrentBodyScaleConfigInfo().weightScale && data.impedanceEnabled == 1 && data.impedance == 0) {
                navOnlyWeightPage.value = true
            } else {
                saveScaleWeightData()
            }
        } else {
            LogHelper.i(TAG, "上层接收到的称重数据: 不在当前用户3kg内 ${data.weightG}")
            navSelectUserPage.value = true
        }
    }

    fun saveScaleWeightData() {
        // Does nothing if no reading was staged; finish runs after both a successful and a failed
        // save.
        val data = preSaveData.value ?: return
        saveWeightingData(data, onSuccess = {
            LogHelper.d(TAG, "insertScaleWeightData ---> success")
            queryLatestTwoRecordOfUser()
            finish()
        }, onError = {
            LogHelper.e(TAG, "insertScaleWeightData ---> error:${it.message}")
            finish()
        })
    }

    fun queryLatestTwoRecordOfUser() {
        val subUser = currentUser.value ?: return
        bodyScaleRepository?.queryLatestTwoRecordOfUser(subUser.userId)
    }

    companion object {
        private const val TAG = "BodyScaleWeightingVM"
    }
}
