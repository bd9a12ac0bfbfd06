package com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.callback

import com.nortevik.component.healthy.device.bodyscale.view.calendarselectview.entity.DayTimeEntity

/**
 * What the calendar reports: selectSingleDate when a first day is tapped, selectDateRange when
 * the user confirms. isRangeDate is false when no period was chosen (the entities then carry
 * day 0, or the one day chosen where single days are not accepted).
 */
interface ConfirmSelectDateCallback {
    fun selectDateRange(startTimeEntity: DayTimeEntity, endTimeEntity: DayTimeEntity, isRangeDate: Boolean)

    fun selectSingleDate(timeEntity: DayTimeEntity)
}
