package com.nortevik.component.healthy.device.bodyscale.model

/**
 * 测量状态
 */
enum class MeasureStateEnum(val state: Int)  {
    /**
     * Each state carries an explicit code, so reordering constants leaves the codes unchanged.
     */
    WEIGHING(0),   //称重中
    IMPEDANCE_MEASURING(1),  //阻抗测量中
    IMPEDANCE_MEASURE_SUCCESS(2),  //阻抗测量 有电阻值
    IMPEDANCE_MEASURE_FAILURE(3),  //阻抗测量 无电阻值
    HEART_RATE_MEASURING(4), //心率测量中
    HEART_RATE_MEASURE_SUCCESS(5), //心率测量成功
    HEART_RATE_MEASURE_FAILURE(6),//心率测量失败
    MEASURE_COMPLETE(7), //测量完成 获得体重和阻抗值
    MEASURE_LEAVE_SCALE(8)//测量时上秤 再次离秤

}
