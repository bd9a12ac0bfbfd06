package com.nortevik.component.healthy.device.bodyscale.model

/**
 * Declaration order is not a severity scale: LOW comes after HIGH.
 */
enum class HealthLevelEnum {
    EXCESS,//身体指标过高 高于normal
    HIGH,//   身体指标高
    LOW,//    身体指标低
    STANDARD,//      身体指标标准
    EXCELLENT// 身体指标优秀
}
