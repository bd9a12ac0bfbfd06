/*
 * Draws one rounded-top bar per data point on top of the base chart, plus a tip for the selected
 * bar. Each draw pass stores every bar's full-height hit rectangle in its data, and touch handling
 * later reads it. A move or up event marks the hit bar as the only selected one and invalidates,
 * so the next draw shows its tip. A bar's own BarChartTip is copied into the shared barChartTip
 * field and drawn as a frame of colored lines. Without one, the bar's generic chartTip is drawn
 * through the base class.
 */
package com.melranix.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.blankj.utilcode.util.ConvertUtils
import com.melranix.widget.chart.value.Bar
import com.melranix.widget.chart.value.BarData
import com.melranix.widget.chart.value.TipContent
import kotlin.math.max

class SmartBarView(context: Context, attrs: AttributeSet?) : SmartBaseChart(context, attrs) {

    /**
     * Reused for every bar and reset after each draw so outlines do not pile up.
     */
    private val path = Path()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val frameRectF = RectF()
    /**
     * Shared tip state that decorateBarChartTip overwrites from the selected bar before each tip
     * draw; the measuring helpers read it.
     */
    private var barChartTip = BarChartTip()
    val bar = Bar()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            drawBar(this)
        }
    }

    private fun drawBar(canvas: Canvas) {
        barPaint.color = bar.color
        bar.barData.forEach {
            val barWidth = ConvertUtils.dp2px(bar.width).toFloat()
            val pointX = getXValue(it.pointX)
            val pointY = getYValue(it.pointY)
            // The bar is centered on its x value, e.g. a 20px bar at pointX 100 spans 90 to 110.
            val left: Float = pointX - barWidth / 2
            val right: Float = pointX + barWidth / 2
            val barTop = pointY
            val barBottom = afterAdjustPaddingBottom()

            // The drawn rect runs from the value height down to the bottom padding edge, while the
            // stored hit rect below reaches up to the top padding edge, so a tap above a short bar
            // still selects it.
            val barRectF =
                RectF(left, barTop, right, barBottom)
            // touch area spans the full chart height
            it.rectF = RectF(
                left,
                afterAdjustPaddingTop(),
                right,
                barBottom
            )
            // Radii pairs go top-left, top-right, bottom-right, bottom-left, so only the top
            // corners are rounded by bar.degree.
            path.addRoundRect(
                barRectF,
                floatArrayOf(
                    bar.degree,
                    bar.degree,
                    bar.degree,
                    bar.degree,
                    0f,
                    0f,
                    0f,
                    0f
                ),
                Path.Direction.CW
            )
            canvas.drawPath(path, barPaint)
            path.reset()

            // barChartTip wins; the generic chartTip is used only when the bar has no BarChartTip,
            // since run yields a non-null Unit after drawing.
            if (it.isSelected) {
                val nonNullBarChartTip = it.barChartTip?.run {
                    decorateBarChartTip(this)
                    drawBarTip(canvas, pointX, pointY)
                }
                nonNullBarChartTip ?: it.chartTip?.run {
                    decorateChartTip(this)
                    drawNormalTip(canvas, this@SmartBarView.chartTip, pointX, pointY)
                }
            }
        }
    }

    private fun decorateBarChartTip(barChartTip: BarChartTip) {
        this.barChartTip.apply {
            content = barChartTip.content
            contentTextSize = barChartTip.contentTextSize
            time = barChartTip.time
            type = barChartTip.type
            colorContents = barChartTip.colorContents
        }
    }

    private fun drawBarTip(canvas: Canvas, x: Float, y: Float) {
        drawColorBarFrame(canvas, x, y)
        drawColorBarTipText(canvas)
    }

    private fun drawColorBarFrame(canvas: Canvas, x: Float, y: Float) {
        // Width is the widest line plus 36dp (18dp margin on each side); height is one line height
        // per entry plus 20dp (10dp top and bottom).
        val frameWidth = colorBarMaxTipWidth() + ConvertUtils.dp2px(36f)
        val frameHeight =
            contentItemMaxHeight() * barChartTip.colorContents.size + ConvertUtils.dp2px(20f)
        textPaint.color = chartTip.lineColor
        // The guide line runs from the bottom edge, or from the bar top when isBottom is false, up
        // to the view top.
        canvas.drawLine(x, if (chartTip.isBottom) afterAdjustPaddingBottom() else y, x, 0f, textPaint)
        tipPaint.color = chartTip.shapeColor

        var startX = x - frameWidth / 2

        // Keeps the frame between the left padding and the right edge, e.g. frameWidth 100 at x=30
        // with left padding 20 gives startX -20, which moves to 20.
        if (startX < beforeAdjustPaddingLeft()) {
            startX = beforeAdjustPaddingLeft()
        } else if (startX + frameWidth > maxOffsetWidth() + beforeAdjustPaddingRight()) {
            startX = maxOffsetWidth() + beforeAdjustPaddingRight() - frameWidth
        }
        frameRectF.apply {
            left = if (startX < beforeAdjustPaddingLeft()) beforeAdjustPaddingLeft() else startX
            top = 0f
            right = left + frameWidth
            bottom = 0f + frameHeight
        }
        canvas.drawRoundRect(
            frameRectF,
            ConvertUtils.dp2px(chartTip.radius).toFloat(),
            ConvertUtils.dp2px(chartTip.radius).toFloat(),
            tipPaint
        )
    }

    private fun drawColorBarTipText(canvas: Canvas) {
        textPaint.textSize = ConvertUtils.sp2px(barChartTip.timeTextSize).toFloat()
        tipPaint.color = barChartTip.contentColor
        val marginLeft = ConvertUtils.dp2px(18f)
        val marginTop = ConvertUtils.dp2px(10f)
        var contentTextX = frameRectF.left + marginLeft
        val startContentTextY = frameRectF.top + marginTop

        val textHeight = contentItemMaxHeight()
        val itemOffY = contentItemOffY()

        // Baselines step by one line height; adding -ascent moves the first baseline down so the
        // text top sits at the margin.
        barChartTip.colorContents.forEachIndexed { index, it ->
            drawContent(canvas, it, contentTextX, startContentTextY + itemOffY + index * textHeight)
        }
    }

    private fun drawContent(canvas: Canvas, item: TipContent, x: Float, y: Float) {
        textPaint.color = item.color
        textPaint.textSize = ConvertUtils.sp2px(barChartTip.contentTextSize).toFloat()
        canvas.drawText(item.text, x, y, textPaint)
    }

    /**
     * Sets the content text size on textPaint before reading metrics, so the height matches that
     * size; this also changes textPaint for later draws.
     */
    private fun contentItemMaxHeight(): Float {
        textPaint.textSize = ConvertUtils.sp2px(barChartTip.contentTextSize).toFloat()
        val fontMetrics = textPaint.fontMetrics
        return fontMetrics.descent - fontMetrics.ascent
    }

    private fun contentItemOffY(): Float {
        textPaint.textSize = ConvertUtils.sp2px(barChartTip.contentTextSize).toFloat()
        val fontMetrics = textPaint.fontMetrics
        return -fontMetrics.ascent
    }


    private fun colorBarMaxTipWidth(): Float {
        textPaint.textSize = ConvertUtils.sp2px(barChartTip.contentTextSize).toFloat()
        // With no entries the result stays Float.MIN_VALUE, leaving the frame about 36dp wide.
        var maxTipWidth = Float.MIN_VALUE
        barChartTip.colorContents.forEach { item ->
            maxTipWidth = max(textPaint.measureText(item.text), maxTipWidth)
        }
        return maxTipWidth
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
        bar.barData.forEach {
            // A copy of the stored rect, widened by 10px on each side, so the stored hit rect
            // stays unchanged; rectF is filled only by a draw pass.
            val touchRect = RectF(it.rectF)
            touchRect.apply {
                left -= 10
                right += 10
            }
            // When rects overlap, each hit reselects, so the last matching bar stays selected; a
            // miss leaves the selection as it was.
            if (touchRect.contains(x, y)) {
                handleResult(it)
            }
        }
        invalidate()
    }

    private fun handleResult(barData: BarData) {
        // Identity comparison clears every other bar, keeping at most one selected.
        bar.barData.forEach {
            it.isSelected = it === barData
        }
    }
}
