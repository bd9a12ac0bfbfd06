/*
 * Mutable holder for one index's chart data type and its two captions; every field starts null
 * until a config sets it.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.config

import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType

class IndexInfoBean {
    var dataType: BodyScaleChartDataType? = null
    var bodyIndexRecordDes: String? = null
    var bodyIndexChangeDes: String? = null
}
