package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model

import android.graphics.PointF

/**
 * 各个节点之间的贝塞尔曲线参数
 *  @param startP    起点
 *  @param endP      终点
 *  @param cp1       控制点1
 *  @param cp2       控制点2
 */
internal class BezierData {

    val startP: PointF

    val endP: PointF

    val cp1: PointF

    val cp2: PointF

    /**
     * Stores the given PointF objects themselves, not copies, so later changes the caller makes to
     * them show up here.
     */
    constructor(startP: PointF, endP: PointF, cp1: PointF, cp2: PointF) {
        this.startP = startP
        this.endP = endP
        this.cp1 = cp1
        this.cp2 = cp2
    }
}
