/*
 * Draws the shared frame of a chart view (grid lines, axis labels, an optional thick line under
 * the plot and a rounded tip box) and maps data values to pixels. onSizeChanged splits the view
 * into a plot area (dataRectF), a strip above it for tips (showRectF) and a strip below it
 * (bottomRectF); every draw and mapping method reads these rectangles, so they only hold real
 * values after a layout pass. Subclasses hook in through buildGestureDetector, actionMove,
 * actionUp and maxOffsetWidth. On ACTION_DOWN the touch code decides whether a gesture belongs to
 * the plot area or the bottom strip, and it keeps the parent from intercepting the gesture until
 * ACTION_UP.
 */
package com.melranix.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.melranix.widget.chart.value.BaseChartAdjust
import com.melranix.widget.chart.value.ChartTip

open class SmartBaseChart(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    companion object {
        @JvmField
        val SCROLL_DISTANCE = ConvertUtils.dp2px(50f)
    }

    /**
     * Touch state: touchEvent marks a gesture that began inside dataRectF, isScrollView marks one
     * that began in bottomRectF and was handed to a gesture detector, and isOnScrollY marks a
     * large vertical move.
     */
    private var isScrollView = false
    private var touchEvent = false
    private var isOnScrollY = false

    private var lastEventY = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    protected val xPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val yPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by the axis labels and the tip's vertical line, so every user sets its color and size
     * just before drawing.
     */
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val singlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val pathEffects = DashPathEffect(floatArrayOf(10f, 5f), 5f)
    protected val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val frameRectF = RectF()

    protected val dataRectF = RectF()
    protected val showRectF = RectF()
    protected val bottomRectF = RectF()

    val chartTip = ChartTip()

    /**
     * The setter only redraws; adjustExtraHeightRate is read in onSizeChanged, so a new rate moves
     * dataRectF.top only after the next size change, while adjustPadding applies at the next draw.
     */
    var baseChartAdjust = BaseChartAdjust()
        set(value) {
            field = value
            invalidate()
        }

    var xAxis = XAxis()
    var yAxis = YAxis()

    var charPaddingLeft = 150f
    var charPaddingBottom = 100f
    var charPaddingRight = 50f
    var charPaddingTop = 140f
    var yAxisPadding = 12f
    var xAxisSelectIndex = -1

    init {
        // These dp values replace the pixel defaults above, so the declared numbers never reach
        // layout.
        yAxisPadding = ConvertUtils.dp2px(8f).toFloat()
        charPaddingLeft = ConvertUtils.dp2px(2f).toFloat()
        charPaddingBottom = ConvertUtils.dp2px(30f).toFloat()
        charPaddingRight = ConvertUtils.dp2px(29f).toFloat()
        charPaddingTop = ConvertUtils.dp2px(2f).toFloat()
        borderPaint.color = Color.parseColor("#E7E7E7")
        borderPaint.style = Paint.Style.STROKE
    }

    open fun buildGestureDetector(): GestureDetector? {
        return null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dataRectF.left = charPaddingLeft
        dataRectF.top = charPaddingTop
        dataRectF.right = w - charPaddingRight
        dataRectF.bottom = h - charPaddingBottom

        // Moves the plot top down by a share of its height to open the tip strip. Example: h =
        // 600, top padding 6, bottom padding 90 gives a plot from 6 to 510 (height 504); a rate of
        // 0.25 adds 126, so the plot starts at 132 and showRectF spans 6 to 132.
        val extraHeight = dataRectF.height() * baseChartAdjust.adjustExtraHeightRate
        dataRectF.top += extraHeight

        showRectF.left = dataRectF.left
        showRectF.top = charPaddingTop
        showRectF.right = dataRectF.right
        showRectF.bottom = dataRectF.top

        bottomRectF.left = dataRectF.left
        bottomRectF.top = dataRectF.bottom
        bottomRectF.right = dataRectF.right
        bottomRectF.bottom = h.toFloat()
    }

    /**
     * Grid lines are drawn before the border and the single line, so those two paint on top of the
     * grid.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.run {
            save()
            drawXAxis(canvas)
            drawYAxis(canvas)
            if (xAxis.hasLabelLine && yAxis.hasLabelLine)
                drawBorder(canvas)

            if (xAxis.hasSingleLine)
                drawSingleLine(canvas)
            restore()
        }
    }

    fun drawBorder(canvas: Canvas) {
        canvas.drawRect(
            dataRectF.left,
            showRectF.top,
            dataRectF.right,
            dataRectF.bottom,
            borderPaint
        )
    }

    fun drawSingleLine(canvas: Canvas) {
        val left = dataRectF.left
        val right = dataRectF.right
        val height = ConvertUtils.dp2px(xAxis.singleLineHeight).toFloat()
        // The line is offset by half its stroke width, so its upper edge touches the plot bottom
        // instead of overlapping the plot.
        val top = dataRectF.bottom + height / 2

        singlePaint.strokeWidth = height
        singlePaint.color = xAxis.singleColor

        canvas.drawLine(left, top, right, top, singlePaint)
    }

    fun drawXAxis(canvas: Canvas) {
        if (xAxis.hasLabelLine)
            drawXLabelLine(canvas)
        drawXAxisName(canvas)
    }

    fun drawXAxisName(canvas: Canvas) {
        // With fewer than two names there is no spacing to divide by, so nothing is drawn.
        val intervalCount = xAxis.axisName.size - 1
        if (intervalCount <= 0)
            return

        textPaint.textSize = ConvertUtils.dp2px(xAxis.textSize).toFloat()
        val intervalWidth = afterAdjustWidth() / intervalCount

        val metrics = textPaint.fontMetrics
        val top = -metrics.ascent

        for ((index, value) in xAxis.axisName.withIndex()) {
            textPaint.color =
                if (index == xAxisSelectIndex) xAxis.axisNameSelectColor else xAxis.axisNameColor
            val measureValue = mutableListOf(value)
            // bit 1 of the mode: split the label into several lines
            if (xAxis.axisNameMode shr 1 and 1 == 1) {
                measureValue.clear()
                measureValue.addAll(value.split("\n"))
            }

            for ((i, v) in measureValue.withIndex()) {
                val k = i + 1
                val x = afterAdjustPaddingLeft() + index * intervalWidth
                // Each extra line of a split label goes one text ascent plus 8dp lower, starting
                // below the plot bottom.
                val y = dataRectF.bottom + (top + ConvertUtils.dp2px(8f)) * k

                // bit 2 of the mode: center the first and last labels on their ticks
                val nickNameX = when (index) {
                    0 -> {
                        if (xAxis.axisNameMode shr 2 and 1 == 1)
                            x - textPaint.measureText(v) / 2
                        else
                            x
                    }
                    xAxis.axisName.size - 1 -> {
                        if (xAxis.axisNameMode shr 2 and 1 == 0)
                            afterAdjustPaddingRight() - textPaint.measureText(v)
                        else
                            x - textPaint.measureText(v) / 2
                    }
                    else -> x - textPaint.measureText(v) / 2
                }

                canvas.drawText(v, nickNameX, y, textPaint)
            }
        }
    }

    /**
     * 绘制网格线
     */
    fun drawXLabelLine(canvas: Canvas) {
        if (xAxis.interval == 0)
            return

        val interval = xAxis.interval

        // Spacing uses the full plot width, not afterAdjustWidth, so these lines line up with the
        // x labels only when adjustPadding is zero; interval + 1 lines are drawn, from the plot
        // bottom up to the top of the tip strip.
        val intervalWidth = dataRectF.width() / interval
        if (xAxis.isDashLine) {
            xPaint.pathEffect = pathEffects
        } else {
            xPaint.pathEffect = null
        }
        for (index in 0..interval) {
            val originX = dataRectF.left + index * intervalWidth
            val originY = dataRectF.bottom
            val stopX = dataRectF.left + index * intervalWidth
            val stopY = showRectF.top

            xPaint.color = xAxis.color
            canvas.drawLine(originX, originY, stopX, stopY, xPaint)
        }

        // Y-axis names are drawn from here, so they appear only when xAxis.hasLabelLine is true.
        drawYAxisName(canvas)
    }

    fun drawYAxisName(canvas: Canvas) {
        val intervalCount = yAxis.axisName.size - 1
        if (intervalCount <= 0)
            return

        textPaint.color = yAxis.axisNameColor
        textPaint.textSize = ConvertUtils.dp2px(yAxis.textSize).toFloat()

        val intervalHeight = dataRectF.height() / intervalCount
        val metrics = textPaint.fontMetrics
        val ascent = -metrics.ascent

        for ((index, value) in yAxis.axisName.withIndex()) {
            val x = dataRectF.right + ConvertUtils.dp2px(8f)
            // Names go to the right of the plot, from the bottom upward, shifted down by half the
            // ascent so each line of text sits roughly centered on its grid height.
            val y = dataRectF.bottom - index * intervalHeight + ascent / 2
            canvas.drawText(value, x, y, textPaint)
        }
    }

    fun drawYAxis(canvas: Canvas) {
        if (yAxis.hasLabelLine)
            drawYLabelLine(canvas)
    }

    fun drawYLabelLine(canvas: Canvas) {
        if (yAxis.interval == 0)
            return

        val interval = yAxis.interval

        // Spacing covers the plot and the tip strip together, so the top line lands on
        // showRectF.top. Example: heights 400 and 100 with interval 4 give lines every 125 px
        // above dataRectF.bottom.
        val intervalHeight = (dataRectF.height() + showRectF.height()) / interval
        if (yAxis.isDashLine) {
            yPaint.pathEffect = pathEffects
        } else {
            yPaint.pathEffect = null
        }
        for (index in 0..interval) {
            val originX = dataRectF.left
            val originY = dataRectF.bottom
            val stopX = dataRectF.right
            val stopY = originY - index * intervalHeight
            yPaint.color = yAxis.color
            canvas.drawLine(originX, originY - index * intervalHeight, stopX, stopY, yPaint)
        }
    }

    /**
     * 获取点的x坐标
     */
    fun getXValue(value: Float): Float {
        val adjustXValue = ConvertUtils.dp2px(baseChartAdjust.adjustPadding)

        // Linear map of the x range onto the plot width, less adjustPadding on each side. Example:
        // width 1000, padding 20 px, range 0 to 10, value 5 gives 960 * 0.5 + left + 20 = left +
        // 500.
        return (dataRectF.width() - adjustXValue * 2) * (value - xAxis.minValue) /
                (xAxis.maxValue - xAxis.minValue) + afterAdjustPaddingLeft()
    }

    open fun maxOffsetWidth() = 0f

    fun afterAdjustWidth() = dataRectF.width() - ConvertUtils.dp2px(baseChartAdjust.adjustPadding) * 2

    fun afterAdjustHeight() = dataRectF.height()

    fun afterAdjustPaddingLeft() =
        dataRectF.left + ConvertUtils.dp2px(baseChartAdjust.adjustPadding)

    fun afterAdjustPaddingBottom() = dataRectF.bottom

    fun afterAdjustPaddingRight() =
        dataRectF.right - ConvertUtils.dp2px(baseChartAdjust.adjustPadding)

    fun beforeAdjustPaddingLeft() = dataRectF.left

    fun beforeAdjustPaddingRight() = dataRectF.right

    fun afterAdjustPaddingTop() = dataRectF.top

    /**
     * 获取点的y坐标
     */
    fun getYValue(value: Float): Float {
        // Measures from the view bottom, less the bottom padding, which equals dataRectF.bottom.
        // Example: height 600, padding 90, plot height 400, range 0 to 100, value 25 gives 600 -
        // (100 + 90) = 410.
        return height - (dataRectF.height() * (value - yAxis.minValue) /
                (yAxis.maxValue - yAxis.minValue) + charPaddingBottom)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Runs before lastEventY is updated, so each event is compared with the y of the last
        // ACTION_DOWN.
        handleScrollEvent(lastEventY, event)
        if (isOnScrollY) {
            // After a vertical move larger than SCROLL_DISTANCE, the parent (for example a
            // scrolling list) is allowed to intercept again.
            parent.requestDisallowInterceptTouchEvent(false)
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastEventY = event.y
                resetAllTouchStatus()
                if (dataRectF.contains(event.x, event.y)) {
                    touchEvent = true
                    parent.requestDisallowInterceptTouchEvent(touchEvent)
                } else if (bottomRectF.contains(event.x, event.y)) {
                    buildGestureDetector()?.let {
                        isScrollView = true
                        parent.requestDisallowInterceptTouchEvent(isScrollView)
                        // The detector's result is returned at once, which skips the isCanTouch
                        // check at the end.
                        return it.onTouchEvent(event)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (touchEvent) {
                    actionMove(event.x, event.y)
                } else if (isScrollView) {
                    buildGestureDetector()?.let {
                        return it.onTouchEvent(event)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (touchEvent) {
                    actionUp(event.x, event.y)
                }
                resetAllTouchStatus()
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return if (baseChartAdjust.isCanTouch) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }

    open fun actionMove(x: Float, y: Float) {

    }

    open fun actionUp(x: Float, y: Float) {

    }

    fun resetAllTouchStatus() {
        touchEvent = false
        isScrollView = false
        isOnScrollY = false
    }

    fun handleScrollEvent(lastY: Float, event: MotionEvent?) {
        event?.apply {
            isOnScrollY = Math.abs(lastY - event.y) > SCROLL_DISTANCE
        }
    }

    /**
     * Null arguments keep their current padding. The rectangles are only rebuilt in onSizeChanged,
     * so new padding shows after the next size change.
     */
    fun setChartPadding(left: Float?, top: Float?, right: Float?, bottom: Float?) {
        left?.let { charPaddingLeft = ConvertUtils.dp2px(it).toFloat() }
        top?.let { charPaddingTop = ConvertUtils.dp2px(it).toFloat() }
        right?.let { charPaddingRight = ConvertUtils.dp2px(it).toFloat() }
        bottom?.let { charPaddingBottom = ConvertUtils.dp2px(it).toFloat() }
    }

    fun drawNormalTip(canvas: Canvas, tip: ChartTip, x: Float, y: Float) {
        drawFrame(canvas, tip, x, y)
        drawTipText(canvas, tip)
    }

    fun drawFrame(canvas: Canvas, tip: ChartTip, x: Float, y: Float) {
        // The extra 36dp matches drawTipText's layout: a 16dp left inset, a 4dp gap between type
        // and content, and 16dp to spare on the right.
        val width = maxTipWidth(tip) + ConvertUtils.dp2px(36f)
        val height = showRectF.height() * 0.736f

        textPaint.color = tip.lineColor
        canvas.drawLine(
            x,
            if (tip.isBottom) dataRectF.bottom else y,
            x,
            showRectF.top,
            textPaint
        )

        tipPaint.color = tip.shapeColor

        var offsetX = x - width / 2

        // Centers the box on x but keeps it inside the strip; subclasses can let it go past the
        // right edge by maxOffsetWidth.
        when {
            offsetX < showRectF.left -> {
                offsetX = showRectF.left
            }
            offsetX + width > showRectF.right + maxOffsetWidth() -> {
                offsetX = showRectF.right + maxOffsetWidth() - width
            }
        }

        // Clamps again, because the right-edge shift can push a box wider than the strip past its
        // left edge.
        frameRectF.left = if (offsetX < showRectF.left) showRectF.left else offsetX
        frameRectF.top = showRectF.top
        frameRectF.right = frameRectF.left + width
        frameRectF.bottom = showRectF.top + height

        val radius = ConvertUtils.dp2px(tip.radius).toFloat()
        canvas.drawRoundRect(frameRectF, radius, radius, tipPaint)
    }

    /**
     * The box must fit the wider of two rows: the time alone, or the type followed by the content,
     * each measured at its own sp size.
     */
    fun maxTipWidth(tip: ChartTip): Float {
        val timeY = ConvertUtils.sp2px(tip.timeTextSize).toFloat()
        val typeY = ConvertUtils.sp2px(tip.typeTextSize).toFloat()
        val contentY = ConvertUtils.sp2px(tip.contentTextSize).toFloat()
        tipPaint.textSize = timeY
        val timeWidth = tipPaint.measureText(tip.time)
        tipPaint.textSize = typeY
        val typeWidth = tipPaint.measureText(tip.type)
        tipPaint.textSize = contentY
        val contentWidth = typeWidth + tipPaint.measureText(tip.content)
        return Math.max(timeWidth, contentWidth)
    }

    fun drawTipText(canvas: Canvas, tip: ChartTip) {
        tipPaint.textSize = ConvertUtils.sp2px(tip.timeTextSize).toFloat()
        tipPaint.color = tip.timeColor
        val metrics = tipPaint.fontMetrics
        val top = -metrics.ascent
        canvas.drawText(
            tip.time,
            frameRectF.left + ConvertUtils.dp2px(16f),
            frameRectF.top + ConvertUtils.dp2px(12f) + top,
            tipPaint
        )
        tipPaint.textSize = ConvertUtils.sp2px(tip.typeTextSize).toFloat()
        tipPaint.color = tip.typeColor
        canvas.drawText(
            tip.type,
            frameRectF.left + ConvertUtils.dp2px(16f),
            frameRectF.bottom - ConvertUtils.dp2px(12f),
            tipPaint
        )

        // Measured while the type text size is still set, so the content starts 4dp after the type
        // text, just as maxTipWidth assumes.
        val contentWidth = tipPaint.measureText(tip.type)

        tipPaint.textSize = ConvertUtils.sp2px(tip.contentTextSize).toFloat()
        tipPaint.color = tip.contentColor
        canvas.drawText(
            tip.content,
            frameRectF.left + ConvertUtils.dp2px(20f) + contentWidth,
            frameRectF.bottom - ConvertUtils.dp2px(12f),
            tipPaint
        )
    }

    /**
     * Copies only the text fields, so the tip's colors, sizes and shape settings stay as they are.
     */
    fun decorateChartTip(tip: ChartTip) {
        chartTip.content = tip.content
        chartTip.time = tip.time
        chartTip.type = tip.type
    }
}
