/*
 * Draws state bands: each StairsBarData becomes a rectangle from its start x to its end x, placed
 * on one of three levels by its type. Drawing also stores a full-height touch rect per band. A
 * touch picks a band whose rect, widened by 10px each side, contains it, marks that band as the
 * only selected one and redraws to show its tip.
 */
package com.melranix.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.melranix.widget.chart.value.StairsBar
import com.melranix.widget.chart.value.StairsBarData

/**
 * 条状图View，适用于状态图的View
 * 根据通用配置{@link SmartBaseChart}, 可对其他图标配置调整
 */
class SmartStairsBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    SmartBaseChart(context, attrs) {

    private val stairsBarPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val stairsBar: StairsBar = StairsBar()


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {
            drawStairsBar(this)
        }
    }

    private fun drawStairsBar(canvas: Canvas) {
        stairsBar.stairsBar.forEach { stairsBarData ->
            //根据阶梯类型确定所在层级，每层占图表高度的1/3
            val height: Float = when (stairsBarData.stairsType) {
                1 -> 1F
                2 -> 2F
                else -> 3F
            }

            val startX: Float = getXValue(stairsBarData.startX)
            val endX: Float = getXValue(stairsBarData.endX)
            val startY: Float = getYValue(height)
            // The band extends downward from its level's y by one third of the adjusted chart
            // height.
            val endY: Float = getYValue(height) + afterAdjustHeight() / 3
            stairsBarPaint.color = stairsBarData.color

            //屏幕上看到的柱状图
            val rectF = RectF(startX, startY, endX, endY)

            // 为了防止点击事件落在canvas之外，此处将rectF的上下坐标扩展为图标容器的上下边界
            stairsBarData.rectF = RectF(startX, afterAdjustPaddingTop(), endX, afterAdjustPaddingBottom())

            canvas.drawRect(rectF, stairsBarPaint)

            if (stairsBarData.isSelected && stairsBar.hasTip) {
                stairsBarData.chartTip?.apply {
                    decorateChartTip(this)
                }
                // The tip is anchored at the band's horizontal centre and top edge.
                drawNormalTip(canvas, chartTip, rectF.centerX(), startY)
            }
        }
    }

    override fun actionUp(x: Float, y: Float) {
        super.actionUp(x, y)
        handleAction(x, y)
    }

    override fun actionMove(x: Float, y: Float) {
        super.actionMove(x, y)
        handleAction(x, y)
    }

    private fun handleAction(x: Float, y: Float) {
        stairsBar.stairsBar.forEach {
            val rectF = RectF(it.rectF)
            rectF.left = rectF.left - 10
            rectF.right = rectF.right + 10
            if (rectF.contains(x, y)) {
                handleResult(it)
            }
        }

        invalidate()
    }

    /**
     * Identity comparison leaves exactly one band selected.
     */
    private fun handleResult(stairsBarData: StairsBarData) {
        stairsBar.stairsBar.forEach {
            it.isSelected = it === stairsBarData
        }
    }

    private fun setDefaultXY() {

    }

    init {
        setDefaultXY()
    }
}
