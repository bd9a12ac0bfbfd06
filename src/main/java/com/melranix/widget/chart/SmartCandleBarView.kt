/*
 * Draws one rounded candle per candleBar entry, spanning its max and min values, plus a short
 * marker band at its point value. A touch can select one candle to show its tip. Drawing records
 * each entry's full-height column in data.rectF, and the touch handlers hit-test those columns.
 * Both up and move gestures go through handleAction, which updates isSelected and redraws.
 */
package com.melranix.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.blankj.utilcode.util.ConvertUtils
import com.melranix.widget.chart.value.BarData
import com.melranix.widget.chart.value.Candle

class SmartCandleBarView(context: Context, attr: AttributeSet?) :
    SmartBaseChart(context, attr) {

    private val candlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val candleBar = Candle()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { drawCandleBar(it) }
    }

    fun drawCandleBar(canvas: Canvas) {
        candleBar.candleData.forEach { data ->
            val candleWidth = ConvertUtils.dp2px(candleBar.width.toFloat()).toFloat()

            val pointX = getXValue(data.pointX)
            val pointY = getYValue(data.pointY)
            val maxPointY = getYValue(data.maxValue)
            val minPointY = getYValue(data.minValue)

            candlePaint.color = candleBar.color

            val leftOffset = pointX - candleWidth / 2
            val rightOffset = pointX + candleWidth / 2

            val rectF = RectF(leftOffset, maxPointY, rightOffset, minPointY)
            // The hit area spans the whole padded chart height, not just the candle body, so
            // touching above or below a candle still selects it.
            data.rectF = RectF(
                leftOffset,
                afterAdjustPaddingTop(),
                rightOffset,
                afterAdjustPaddingBottom()
            )
            val roundRadius = ConvertUtils.dp2px(candleBar.degree.toFloat()).toFloat()
            canvas.drawRoundRect(rectF, roundRadius, roundRadius, candlePaint)

            candlePaint.color = candleBar.candleCenterColor

            val centerWeight = ConvertUtils.dp2px(8f)
            // With 8dp the band runs from 4dp above pointY down to pointY, since bottom adds only
            // half the weight back to top.
            val rectFCenter = RectF(rectF).apply {
                this.top = pointY - (centerWeight / 2).toFloat()
                this.bottom = this.top + (centerWeight / 2).toFloat()
            }
            canvas.drawRoundRect(rectFCenter, roundRadius, roundRadius, candlePaint)

            if (data.isSelected && candleBar.hasTip) {
                data.chartTip?.let {
                    decorateChartTip(it)
                    drawNormalTip(canvas, getChartTip(), pointX, rectF.top)
                }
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

    fun handleAction(x: Float, y: Float) {
        candleBar.candleData.forEach {
            // Widens each hit area by 10 pixels per side. Where widened areas overlap, the later
            // entry wins, because handleResult clears every other entry.
            val rectF = RectF(it.rectF).apply {
                this.left = this.left - 10f
                this.right = this.right + 10f
            }
            if (rectF.contains(x, y)) {
                handleResult(it)
            }
        }
        invalidate()
    }

    fun handleResult(data: BarData) {
        candleBar.candleData.forEach {
            // Identity comparison, so only this exact object is selected even if another entry
            // holds equal values.
            it.isSelected = (it === data)
        }
    }
}
