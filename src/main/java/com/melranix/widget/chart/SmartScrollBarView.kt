/*
 * Draws a horizontally scrollable bar chart: each BarData becomes a bar with rounded top corners,
 * standing on the chart bottom and clipped to the padded chart rect. Drags handled by the gesture
 * detector move scrollXOffset between minScrollX and 0. onDraw translates the canvas by that
 * offset before drawing. Touches are shifted back by the same offset so they can be matched
 * against the bar rects stored during drawing.
 */
package com.melranix.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.blankj.utilcode.util.ConvertUtils
import com.melranix.widget.chart.value.Bar
import com.melranix.widget.chart.value.BarData
import com.melranix.widget.chart.value.ChartTip

/**
 * 条形图View，可以左右滑动的条形图View
 * 根据通用配置{@link SmartBaseChart}, 可对其他图标配置调整
 */
class SmartScrollBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    SmartBaseChart(context, attrs) {

    /**
     * Horizontal shift of the content in pixels, kept between minScrollX() (zero or negative) and
     * 0; a negative value moves the bars left.
     */
    private var scrollXOffset: Float = 0F

    private val path: Path = Path()
    private val barPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val bar: Bar = Bar()
    private val clipRectF: RectF = RectF()

    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent?) {}

            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent?) {

            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float,
            ): Boolean {

                // distanceX is the previous x minus the current x. Dragging left therefore makes
                // the offset more negative and reveals bars further right.
                var offset = scrollXOffset - distanceX
                if (offset >= maxScrollX()) {
                    offset = maxScrollX()
                } else if (offset <= minScrollX()) {
                    offset = minScrollX()
                }

                scrollXOffset = offset

                invalidate()
                return true
            }

            override fun onDown(e: MotionEvent?): Boolean {
                return true
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float,
            ): Boolean {
                return true
            }
        })

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip rect depends on the view size, so it and the right edge that minScrollX reads
        // are only set after the first size change.
        clipRectF.left = charPaddingLeft
        clipRectF.top = charPaddingTop
        clipRectF.right = width - charPaddingRight
        clipRectF.bottom = height - charPaddingBottom
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {
            save()
            //将画布裁剪为画板大小，让绘制界面不超过画板
            clipRect(clipRectF)

            // Clipping before translating keeps the clip fixed on screen while the bars move under
            // it.
            translateCanvas(this)

            drawBar(this)
            restore()
        }
    }

    /**
     * Example: clip right edge 300, last bar centre 400, adjustPadding 21px / 2 = 10 (integer
     * division) and half bar 8 give 300 - 400 - 10 - 8 = -118. The content can move up to 118px
     * left.
     */
    private fun minScrollX(): Float {
        var minValue = 0F
        val barData = bar.barData
        if (barData.isNotEmpty()) {
            //barView设置的起始点间距adjustPadding, 所以计算时需要去除掉
            val adjustPadding = ConvertUtils.dp2px(baseChartAdjust.adjustPadding) / 2
            //最后一根柱子的中心点
            val endX = getXValue(barData[barData.size - 1].pointX)
            //在图标容器右边界-开始adjustPadding-结束的bar一半
            val tmp = clipRectF.right - endX - adjustPadding - ConvertUtils.dp2px(bar.width) / 2
            //当tmp为正值时不需要滑动, 为负值时需要滑动
            if (tmp < 0) {
                minValue = tmp
            }
        }

        return minValue
    }

    private fun maxScrollX(): Float {
        return 0F
    }

    private fun translateCanvas(canvas: Canvas) {
        canvas.translate(scrollXOffset, 0F)
    }

    private fun drawBar(canvas: Canvas) {
        barPaint.color = bar.color

        bar.barData.forEach { barData ->
            val barWidth = ConvertUtils.dp2px(bar.width).toFloat()
            val pointX = getXValue(barData.pointX)
            val pointY = getYValue(barData.pointY)

            val halfBarWidth: Float = barWidth / 2
            val startX: Float = pointX - halfBarWidth
            val endX: Float = pointX + halfBarWidth
            val startY: Float = pointY
            // The bar runs from its value down to the chart bottom. In the radii array below, only
            // the first four values, the top-left and top-right corners, are rounded.
            val endY: Float = afterAdjustPaddingBottom()

            //屏幕上看到的柱状图
            val rectF = RectF(startX, startY, endX, endY)

            // 为了防止点击事件落在canvas之外，此处将rectF的上下坐标扩展为图标容器的上下边界
            barData.rectF = RectF(startX, afterAdjustPaddingTop(), endX, endY)

            //画圆角矩形
            path.addRoundRect(
                rectF,
                floatArrayOf(
                    bar.degree, bar.degree, bar.degree, bar.degree,
                    0f, 0f, 0f, 0f
                ),
                Path.Direction.CW
            )

            // The path holds one bar at a time and is reset after drawing it.
            canvas.drawPath(path, barPaint)
            path.reset()

            // A selected bar always shows a tip built from a fresh ChartTip; no hasTip check
            // applies here.
            if (barData.isSelected) {
                val chartTip = ChartTip()
                drawNormalTip(canvas, chartTip, pointX, pointY)
            }
        }
    }

    override fun actionUp(x: Float, y: Float) {
        super.actionUp(x, y)
        // The bars were drawn shifted by scrollXOffset, so subtracting it maps the touch to
        // content x: with offset -118, a touch at 200 is tested at 318.
        handleAction(x - scrollXOffset, y)
    }

    override fun actionMove(x: Float, y: Float) {
        super.actionMove(x, y)
        handleAction(x - scrollXOffset, y)
    }

    override protected fun buildGestureDetector(): GestureDetector {
        return gestureDetector
    }

    override protected fun maxOffsetWidth(): Float {
        // Positive width of the content lying beyond the right edge, for example 118 in the
        // minScrollX example.
        return -minScrollX()
    }

    private fun handleAction(x: Float, y: Float) {
        bar.barData.forEach {
            val rectF = RectF(it.rectF)
            rectF.left = rectF.left - 10
            rectF.right = rectF.right + 10
            if (rectF.contains(x, y)) {
                handleResult(it)
            }
        }

        invalidate()
    }

    private fun handleResult(barData: BarData) {
        bar.barData.forEach {
            it.isSelected = it === barData
        }
    }
}
