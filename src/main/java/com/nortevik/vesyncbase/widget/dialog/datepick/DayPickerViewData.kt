/*
 * Day entry for the day wheel. The DecimalFormat pattern 00 zero-pads it to two digits, so 5 shows
 * as 05 and 31 as 31.
 */
package com.nortevik.vesyncbase.widget.dialog.datepick

import java.text.DecimalFormat

/**
 * 数据实体
 * @property value Int
 * @constructor
 */
class DayPickerViewData(var value: Int) {

    /**
     * 显示日期字符格式化（个位加0）
     * @return String
     */
    fun getContentString(): String {
        val decimalFormat = DecimalFormat("00")
        return decimalFormat.format(value)
    }

    override fun toString(): String {
        return getContentString()
    }
}
