/*
 * Month entry for the month wheel. It holds a 1-based month and shows it as two-digit text through
 * a shared lookup table built once, e.g. 3 shows as 03.
 */
package com.nortevik.vesyncbase.widget.dialog.datepick

class MonthPickerViewData(var month: Int) {


    companion object {

        private val monthStrMap: MutableMap<Int, String> = LinkedHashMap()

        init {
            monthStrMap[1] = "01"
            monthStrMap[2] = "02"
            monthStrMap[3] = "03"
            monthStrMap[4] = "04"
            monthStrMap[5] = "05"
            monthStrMap[6] = "06"
            monthStrMap[7] = "07"
            monthStrMap[8] = "08"
            monthStrMap[9] = "09"
            monthStrMap[10] = "10"
            monthStrMap[11] = "11"
            monthStrMap[12] = "12"
        }
    }


    fun getContentString(): String {
        // Months outside 1..12 have no entry in the table and show as empty text.
        return monthStrMap[month] ?: ""
    }

    override fun toString(): String {
        return getContentString()
    }
}
