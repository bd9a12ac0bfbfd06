/*
 * Draws stacked color bars: each entry's nonzero values become segments stacked upward from the
 * chart bottom toward the entry's point value. Each segment takes the color at the same index in
 * colorBar.colors. Drawing stores each entry's full-height column in rectF, and up and move
 * touches hit-test those columns to select one entry. A selected entry shows a multi-row tip from
 * its ColorBarChartTip when it has one, otherwise the base class's normal tip. The multi-row tip
 * draws its frame first, because that computes frameRectF, from which every text and dot position
 * is measured.
 */
package com.melranix.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.blankj.utilcode.util.ConvertUtils
import com.melranix.widget.chart.value.ColorBar
import com.melranix.widget.chart.value.ColorBarData
import kotlin.math.max

class SmartColorBarView(context: Context, attr: AttributeSet?) :
    SmartBaseChart(context, attr) {

    private val colorBarPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cirClePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val frameRectF = RectF()
    private val path = Path()

    val colorBar = ColorBar()
    val colorBarChartTip = ColorBarChartTip()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { drawColorBar(it) }
    }

    fun drawColorBar(canvas: Canvas) {
        colorBar.colorBarData.forEach { data ->
            if (colorBar.colors.size != data.values.size) {
                // Entries whose value count differs from the color count are skipped entirely,
                // since drawPartBar indexes colors by value position.
                return@forEach
            }

            val barWith = ConvertUtils.dp2px(colorBar.width.toFloat()).toFloat()

            val pointX = getXValue(data.pointX)
            val pointY = getYValue(data.pointY)

            val leftOffset = pointX - barWith / 2
            val empty = emptyValue(data)
            val topOffset = pointY - empty * ConvertUtils.dp2px(1f)
            val rightOffset = pointX + barWith / 2
            val bottomOffset = afterAdjustPaddingBottom()

            val rectF = RectF(leftOffset, topOffset, rightOffset, bottomOffset)
            data.rectF = RectF(
                leftOffset,
                afterAdjustPaddingTop(),
                rightOffset,
                afterAdjustPaddingBottom()
            )

            // topOffset was lowered by one dp per zero value and the same amount is added back
            // here, so the segments and the tip anchor both start at pointY.
            val partBarTop = RectF(rectF).apply { this.top = topOffset + empty * ConvertUtils.dp2px(1f) }
            drawPartBar(canvas, partBarTop, data)

            if (data.isSelected && colorBar.hasTip) {
                if (data.colorBarChartTip != null) {
                    //colorBar tip
                    decorateColorBarChartTip(data.colorBarChartTip!!)
                    drawColorBarTip(canvas, pointX, partBarTop.top)
                } else if (data.chartTip != null) {
                    //normal tip
                    decorateChartTip(data.chartTip!!)
                    drawNormalTip(canvas, getChartTip(), pointX, partBarTop.top)
                }
            }
        }
    }

    fun drawPartBar(canvas: Canvas, barOffsetTop: RectF, data: ColorBarData) {
        // A zero total would divide by zero in the segment height below, so such entries draw no
        // bars.
        if (data.pointY == 0f) {
            return
        }
        val zeroData = data.values.map {
            it == 0f
        }
        val colors = colorBar.colors
        var partBarTotalHeight = 0f
        data.values.forEachIndexed { index, value ->
            if (value != 0f) {

                val rectF = RectF(barOffsetTop)

                colorBarPaint.color = colors[index]

                // The first drawn segment sits on the bottom; every later one leaves a 1dp gap
                // below it.
                val emptyDividerHeight = if (partBarTotalHeight == 0f) {
                    0f
                } else {
                    ConvertUtils.dp2px(1f).toFloat()
                }

                // Example: pointY 10, values [4, 0, 6], a 100px bar. The first segment covers the
                // bottom 40px and the zero is skipped. The third segment starts 40px plus 1dp up
                // and is 60px tall.
                rectF.apply {
                    this.bottom -= (partBarTotalHeight + emptyDividerHeight)
                    this.top = this.bottom - value / data.pointY * barOffsetTop.height()
                }

                // only the topmost non-empty part gets rounded corners
                val radius = if (isLast(index, zeroData)) {
                    ConvertUtils.dp2px(colorBar.degree.toFloat()).toFloat()
                } else {
                    0f
                }

                // The first four radii are the top-left and top-right corners, so only the top is
                // rounded. The shared path is reset after each draw so segments do not accumulate.
                path.addRoundRect(
                    rectF,
                    floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
                    Path.Direction.CW
                )
                canvas.drawPath(path, colorBarPaint)
                path.reset()

                // Distance from the bar bottom to this segment's top, including all earlier gaps,
                // used to place the next segment.
                partBarTotalHeight = barOffsetTop.bottom - rectF.top
            }
        }
    }

    /**
     * True when index is the final position or every later value is zero, meaning no segment will
     * be drawn above it. An empty list also gives true.
     */
    fun isLast(index: Int, zeroData: List<Boolean>): Boolean {
        if (index >= zeroData.size - 1) {
            return true
        }
        var last = true
        for (i in index + 1 until zeroData.size) {
            last = zeroData[i] && last
        }
        return last
    }

    /**
     * Counts the zero values, which draw no segment.
     */
    fun emptyValue(data: ColorBarData) = data.values.filter { it == 0f }.size

    override fun actionUp(x: Float, y: Float) {
        super.actionUp(x, y)
        handleAction(x, y)
    }

    override fun actionMove(x: Float, y: Float) {
        super.actionMove(x, y)
        handleAction(x, y)
    }

    fun handleAction(x: Float, y: Float) {
        colorBar.colorBarData.forEach {
            // Same widened hit test as the candle view; the last overlapping entry wins.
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

    fun handleResult(data: ColorBarData) {
        colorBar.colorBarData.forEach {
            // Identity comparison, so exactly one object ends up selected.
            it.isSelected = (it === data)
        }
    }

    //colorbar tip data
    fun decorateColorBarChartTip(chartTip: ColorBarChartTip) {
        // Copies only the content fields into the view's own tip, which the drawing methods read.
        // The view's colors, text sizes and radius stay as configured.
        this.colorBarChartTip.time = chartTip.time
        this.colorBarChartTip.content = chartTip.content
        this.colorBarChartTip.type = chartTip.type
        this.colorBarChartTip.colorBarTip = chartTip.colorBarTip
    }
    //colorbar tip data

    //colorbar tip ui
    fun drawColorBarTip(canvas: Canvas, x: Float, y: Float) {
        // Order matters: the text positions read frameRectF, which only the frame step sets.
        drawColorBarFrame(canvas, x, y)
        drawColorBarTipText(canvas)
    }

    fun drawColorBarFrame(canvas: Canvas, x: Float, y: Float) {
        val contentWidth = colorBarMaxTipWidth()
        // 36dp is the 24dp text inset, plus the 4dp gap between type and content text, plus an 8dp
        // right margin.
        val totalWidth = contentWidth + ConvertUtils.dp2px(36f).toFloat()
        val totalHeight = contentItemMaxHeight() * colorBarChartTip.colorBarTip.size +
                timeItemMaxHeight() + ConvertUtils.dp2px(20f).toFloat()

        textPaint.color = colorBarChartTip.lineColor
        // The guide line runs from the bar top, or from the padded bottom when isBottom is set, up
        // to the view's top edge.
        canvas.drawLine(
            x,
            if (colorBarChartTip.isBottom) afterAdjustPaddingBottom() else y,
            x,
            0f,
            textPaint
        )

        tipPaint.color = colorBarChartTip.shapeColor

        // Centers the tip on x, then shifts it inside the left padding or back from the right
        // limit.
        var left = x - totalWidth / 2
        if (left < beforeAdjustPaddingLeft()) {
            left = beforeAdjustPaddingLeft()
        } else if (left + totalWidth > beforeAdjustPaddingRight() + maxOffsetWidth()) {
            left = beforeAdjustPaddingRight() + maxOffsetWidth() - totalWidth
        }

        frameRectF.apply {
            // Clamps to the left edge again when the right-hand shift pushed a wide tip past the
            // left padding, so the left side wins.
            this.left = if (left < beforeAdjustPaddingLeft()) beforeAdjustPaddingLeft() else left
            this.top = 0f
            this.right = this.left + totalWidth
            this.bottom = this.top + totalHeight
        }

        val radius = ConvertUtils.dp2px(colorBarChartTip.radius).toFloat()
        canvas.drawRoundRect(frameRectF, radius, radius, tipPaint)
    }

    fun colorBarMaxTipWidth(): Float {
        var timeWidth = 0f

        val timeSize = ConvertUtils.sp2px(colorBarChartTip.timeTextSize).toFloat()
        val typeSize = ConvertUtils.sp2px(colorBarChartTip.typeTextSize).toFloat()
        val contentSize = ConvertUtils.sp2px(colorBarChartTip.contentTextSize).toFloat()
        tipPaint.textSize = timeSize
        timeWidth = tipPaint.measureText(colorBarChartTip.time)

        // Float.MIN_VALUE is the smallest positive float, so with no rows the result is
        // effectively the time text width.
        var contentMaxWidth = Float.MIN_VALUE
        colorBarChartTip.colorBarTip.forEach {
            tipPaint.textSize = typeSize
            val typeWidth = tipPaint.measureText(it.second)
            tipPaint.textSize = contentSize
            val contentWidth = tipPaint.measureText(it.third)
            contentMaxWidth = max(typeWidth + contentWidth, contentMaxWidth)
        }
        return max(timeWidth, contentMaxWidth)
    }

    fun drawColorBarTipText(canvas: Canvas) {
        tipPaint.textSize = ConvertUtils.sp2px(colorBarChartTip.timeTextSize).toFloat()
        tipPaint.color = colorBarChartTip.timeColor

        val offsetX = frameRectF.left + ConvertUtils.dp2px(24f)
        // The time baseline sits one content line height below an 8dp top inset.
        val offsetY =
            frameRectF.top + ConvertUtils.dp2px(8f) + contentItemMaxHeight()

        canvas.drawText(colorBarChartTip.time, offsetX.toFloat(), offsetY, tipPaint)

        val itemHeight =  contentItemMaxHeight()
        colorBarChartTip.colorBarTip.forEachIndexed { index, item ->
            drawPartBarTipText(canvas, item, offsetX.toFloat(), offsetY + itemHeight * (index + 1))
        }
    }

    fun contentItemMaxHeight(): Float {
        val maxTextSize = Math.max(
            colorBarChartTip.typeTextSize,
            colorBarChartTip.contentTextSize
        )
        // Sets textPaint's size as a side effect, so callers must set their own text size after
        // calling this.
        textPaint.textSize = ConvertUtils.sp2px(maxTextSize).toFloat()
        val metrics = textPaint.fontMetrics
        // The ascent is negative, so this difference is the full line height.
        return metrics.descent - metrics.ascent
    }

    fun timeItemMaxHeight():Float {
        textPaint.textSize = ConvertUtils.sp2px(colorBarChartTip.timeTextSize).toFloat()
        val metrics = textPaint.fontMetrics
        // Adds 4dp of spacing below the time row.
        return metrics.descent - metrics.ascent + ConvertUtils.dp2px(4f)
    }

    fun drawPartBarTipText(
        canvas: Canvas,
        triple: Triple<Int, String, String>,
        offsetX: Float,
        offsetY: Float
    ) {
        val radius = ConvertUtils.dp2px((colorBarChartTip.width / 2).toFloat()).toFloat()
        val cx = frameRectF.left + ConvertUtils.dp2px(12f) + radius
        cirClePaint.color = triple.first
        // The dot is raised a quarter line height above the baseline to sit beside the text body.
        // This call runs before textPaint's size is set on the next lines, which matters because
        // it changes that size.
        canvas.drawCircle(cx, offsetY - contentItemMaxHeight() / 4, radius, cirClePaint)

        textPaint.color = colorBarChartTip.typeColor
        textPaint.textSize = ConvertUtils.sp2px(colorBarChartTip.typeTextSize).toFloat()
        canvas.drawText(triple.second, offsetX, offsetY, textPaint)

        val typeWidth = textPaint.measureText(triple.second)
        // Content text starts 4dp after the type text, which itself begins at the 24dp inset.
        val contentX = frameRectF.left + ConvertUtils.dp2px(28f) + typeWidth

        tipPaint.textSize = ConvertUtils.sp2px(colorBarChartTip.contentTextSize).toFloat()
        tipPaint.color = colorBarChartTip.contentColor
        canvas.drawText(triple.third, contentX, offsetY, tipPaint)
    }
    //colorbar tip ui
}
