/*
 * A BaseAxis that starts with an interval of 7.
 */
package com.melranix.widget.chart

/**
 * 此为通用y轴配置，可在任何图表中使用
 */
class YAxis : BaseAxis() {

    init {
        // 默认y轴刻度个数
        interval = 7
    }
}
