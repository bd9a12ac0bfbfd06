package com.melranix.widget.chart

/**
 * 此为通用x轴配置，可在任何图表中使用
 */
class XAxis : BaseAxis() {

}
