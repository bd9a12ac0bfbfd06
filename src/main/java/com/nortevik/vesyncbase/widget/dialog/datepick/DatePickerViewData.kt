/*
 * Year entry for the year wheel, shown as its plain decimal number, e.g. 2022.
 */
package com.nortevik.vesyncbase.widget.dialog.datepick

class DatePickerViewData(var value: Int) {


    fun getContentString(): String {
        return value.toString()
    }

    override fun toString(): String {
        return getContentString()
    }
}
