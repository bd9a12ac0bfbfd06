/*
 * Drives a manual weight-entry screen for the body scale. It keeps observable display strings for
 * date, time, weight and body fat, plus one pending ScaleWeightDataEntity prefilled from the
 * current scale user and device. The date, time and weight handlers update that entity in place
 * and refresh the matching strings. save inserts the entity through the repository and closes the
 * screen on success.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.manualinput.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.scaleconfig.ScaleConfigUtil
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.common.manager.HealthyDeviceManager
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.component.healthy.device.common.utils.TimeUtil
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.WeightDataStatusEnum
import java.util.Calendar
import java.util.Date

class ManualInputVM : BaseBodyScaleVM() {
    val titleStr = ObservableField<String>(Utils.getApp().getString(R.string.healthy_manual_input))
    val dateStr = ObservableField<String>(dateFormat.format(Date()))
    val timeStr = ObservableField<String>(BodyScaleUtil.getTimeFormat(Utils.getApp()).format(Date()))
    val weightStr = ObservableField<String>(Utils.getApp().getString(R.string.healthy_manual_input_weight_tip))
    val bodyFatStr = ObservableField<String>(Utils.getApp().getString(R.string.healthy_manual_input_body_fat_tip))

    val user = MMKVHelper.getCurrentScaleUser()

    /**
     * The timestamp is in epoch seconds and starts at the moment the view model is created. The
     * record starts out marked as not uploaded and as manually entered.
     */
    val preSaveData = ScaleWeightDataEntity().apply {
        subUserId = MMKVHelper.getCurrentScaleUser().userId
        age = BodyScaleUtil.getAge(user.birthday)
        heightCm = user.heightCm
        gender = user.gender
        configModel = HealthyDeviceManager.configModel
        // An empty string is stored when no device info is present.
        deviceId = HealthyDeviceManager.deviceInfo?.cid ?: ""
        timestamp = System.currentTimeMillis() / 1000
        impEnabled = 1
        status = WeightDataStatusEnum.STATUS_UN_UPLOAD.status
        isManualInput = true
    }

    fun dateChange(date: Calendar) {
        val year = date[Calendar.YEAR]
        val month = date[Calendar.MONTH]
        val dayOfMonth = date[Calendar.DAY_OF_MONTH]
        val c = Calendar.getInstance()
        // The timestamp is stored in seconds, so it is converted to milliseconds here. Only the
        // date fields are replaced, which keeps the chosen time. For example, 14:30 on 3 May with
        // 10 June picked becomes 10 June 14:30.
        c.timeInMillis = preSaveData.timestamp * 1000
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = month
        c[Calendar.DAY_OF_MONTH] = dayOfMonth
        dateStr.set(dateFormat.format(c.time))
        preSaveData.timestamp = c.timeInMillis / 1000
    }

    fun timeChange(date: Calendar) {
        val hour = date[Calendar.HOUR_OF_DAY]
        val minute = date[Calendar.MINUTE]
        val c = Calendar.getInstance()
        c.timeInMillis = preSaveData.timestamp * 1000
        // Only hour and minute are replaced, so the chosen date and the original seconds are kept.
        c[Calendar.HOUR_OF_DAY] = hour
        c[Calendar.MINUTE] = minute
        timeStr.set(BodyScaleUtil.getTimeFormat(Utils.getApp()).format(c.time))
        preSaveData.timestamp = c.timeInMillis / 1000
    }

    fun weightKgChange(kg: Double) {
        // The value is truncated to whole grams, so 72.5 kg becomes 72500.
        preSaveData.weightG = (kg * 1000).toInt()
        // BMI is computed with the algorithm selected for the current config model and the user's
        // height.
        preSaveData.bmi =
            ScaleConfigUtil.getArithmetic(HealthyDeviceManager.configModel, null).calculateBMI(kg, user.heightCm)
    }

    /**
     * On success the loading indicator is dismissed and the screen finishes. On error only the
     * indicator is dismissed, so the entry stays editable. The subscription is disposed when the
     * view model is cleared.
     */
    fun save() {
        showLoading()
        bodyScaleRepository?.insertScaleWeightData(preSaveData)
            ?.io2Main()
            ?.subscribe(
                {
                    dismissLoading()
                    finish()
                },
                {
                    dismissLoading()
                }
            )
            ?.let { disposeOnCleared(it) }
    }

    override fun getStartTime(): String {
        //返回20年前那一年的1月1日
        val c = Calendar.getInstance()
        c.timeInMillis = System.currentTimeMillis()

        // When the current year is Y, this yields Y-20-01-01, formatted as yyyy-MM-dd.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - 20
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1

        return TimeUtil.timestampToTime(calendar.timeInMillis, "yyyy-MM-dd")
    }

}
