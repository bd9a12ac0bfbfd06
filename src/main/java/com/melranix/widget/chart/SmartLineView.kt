/*
 * Draws one Line series inside the chart area of SmartBaseChart, as a curve (mode 1), a polyline
 * closed down to the bottom edge (mode 2) or a row of dots (mode 3), optionally filled below in a
 * flat or gradient colour. The single path field is shared: the line drawers build into it,
 * drawArea reuses and closes whatever they left there, and onDraw resets it at the end of each
 * frame. The polyline and dot modes store a full-height touch rect on each point while drawing.
 * actionUp and actionMove test touches against those rects, select one point and redraw, which
 * shows that point's tip.
 */
package com.melranix.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.blankj.utilcode.util.ConvertUtils
import com.melranix.widget.chart.value.Line
import com.melranix.widget.chart.value.LineData

/**
 * 折线图View，适用于无法左右滑动的折线
 * 支持折线、曲线样式
 * 支持填充背景、支持线的颜色设置
 * 根据通用配置{@link SmartBaseChart}, 可对其他图标配置调整，具有标签等
 */
class SmartLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    SmartBaseChart(context, attrs) {

    /**
     * Built by a line drawer and finished by drawArea within one onDraw; it has to start each
     * frame empty, which the reset at the end of onDraw provides.
     */
    private val path: Path = Path()
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pathPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val line: Line = Line()


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {

            when (line.mode) {
                2 -> drawNormalLine(this)
                1 -> drawCubLine(this)
                3 -> drawCircle(this)
                else -> {
                }
            }

            if (line.hasArea) {
                drawArea(this)
            }

            path.reset()
        }
    }

    /**
     * Builds one cubic Bézier segment per pair of neighbouring points, with control points taken
     * from the points on either side, then strokes the whole path; it stores no touch rects.
     * Example with x values 0, 100, 200, 300: the segment ending at index 2 gets ctrlX0 = 100 +
     * (200 - 0) * 0.16 = 132 and ctrlX1 = 200 - (300 - 100) * 0.16 = 168.
     */
    private fun drawCubLine(canvas: Canvas) {
        linePaint.color = line.color
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = ConvertUtils.dp2px(line.lineWidth).toFloat()

        canvas.save()

        //最简便的三次贝塞尔曲线  x0, y0  ctrlX0,  ctrlY0, ctrlX1,  ctrlY1, x1,  y1
        var startX = Float.NaN
        // At the step for index i, start holds point i, startPre holds point i-1 and endNext holds
        // point i-2; on the first steps the missing earlier points fall back to point 0.
        var startY = Float.NaN
        var startPreX = Float.NaN
        var startPreY = Float.NaN
        var endNextX = Float.NaN
        var endNextY = Float.NaN

        val size = line.lineData.size
        val bezierPoint = line.lineData

        bezierPoint.forEachIndexed { index, _ ->
            if (startX.isNaN()) {
                startX = getXValue(bezierPoint[index].pointX)
                startY = getYValue(bezierPoint[index].pointY)
            }

            if (startPreX.isNaN()) {
                if (index > 0) {
                    startPreX = getXValue(bezierPoint[index - 1].pointX)
                    startPreY = getYValue(bezierPoint[index - 1].pointY)
                } else {
                    startPreX = startX
                    startPreY = startY
                }
            }

            if (endNextX.isNaN()) {
                if ((index > 1)) {
                    endNextX = getXValue(bezierPoint[index - 2].pointX)
                    endNextY = getYValue(bezierPoint[index - 2].pointY)
                } else {
                    endNextX = startPreX
                    endNextY = startPreY
                }
            }

            val endX: Float
            val endY: Float
            // The last point has no successor, so it stands in for one and its closing tangent
            // becomes start minus startPre.
            if (index < size - 1) {
                endX = getXValue(bezierPoint[index + 1].pointX)
                endY = getYValue(bezierPoint[index + 1].pointY)
            } else {
                endX = startX
                endY = startY
            }

            if (index == 0) {
                path.moveTo(startX, startY)
            } else {
                //控制点饱满度
                val smooth = 0.16f

                //计算首尾的控制点
                val ctrlX0 = startPreX + (startX - endNextX) * smooth
                var ctrlY0 = startPreY + (startY - endNextY) * smooth
                val ctrlX1 = startX - (endX - startPreX) * smooth
                var ctrlY1 = startY - (endY - startPreY) * smooth

                //超过底部的控制点
                val maxHeight = (height - charPaddingBottom)
                // Screen y grows downward, so clamping to maxHeight keeps the curve's bulge from
                // dipping below the bottom padding.
                if (ctrlY0 > maxHeight) {
                    ctrlY0 = maxHeight
                }
                if (ctrlY1 > maxHeight) {
                    ctrlY1 = maxHeight
                }

                //终点只在绘制时限制在底部以内，不影响后续点的计算
                val pointY = if (startY > maxHeight) maxHeight else startY

                this.path.cubicTo(ctrlX0, ctrlY0, ctrlX1, ctrlY1, startX, pointY)
            }

            // Slides the window one point forward for index + 1; startPreY receives the unclamped
            // startY, not the clamped pointY.
            endNextX = startPreX.also {
                startPreX = startX
                startX = endX
            }

            endNextY = startPreY.also {
                startPreY = startY
                startY = endY
            }
        }

        canvas.drawPath(this.path, this.linePaint)
        canvas.restore()
    }

    /**
     * Closes the fill outline down to the bottom edge. If a line mode already built the path, its
     * end is joined down to the bottom at the last x, across to the first x and back to its start.
     * Otherwise a straight polyline is built from the bottom at the first x through every point.
     * An empty list draws nothing.
     */
    private fun drawArea(canvas: Canvas) {
        canvas.save()

        val lineData = line.lineData
        if (lineData.isEmpty()) {
            canvas.restore()
            return
        }

        val bottomY = afterAdjustPaddingBottom()
        val startX = getXValue(lineData[0].pointX)
        val endX = getXValue(lineData[lineData.size - 1].pointX)
        if (path.isEmpty) {
            path.moveTo(startX, bottomY)
            lineData.forEach { path.lineTo(getXValue(it.pointX), getYValue(it.pointY)) }
        }
        path.lineTo(endX, bottomY)
        path.lineTo(startX, bottomY)
        path.close()

        // The gradient runs vertically from areaColor at the chart top to areaBottomColor at the
        // chart bottom, and CLAMP holds the end colours beyond that range.
        if (line.hasGradient) {
            val shader = LinearGradient(
                0f,
                afterAdjustPaddingTop().toFloat(),
                0f,
                afterAdjustPaddingBottom().toFloat(),
                intArrayOf(line.areaColor, line.areaBottomColor),
                floatArrayOf(0.0f, 1.0f),
                Shader.TileMode.CLAMP
            )
            shader.setLocalMatrix(matrix)
            pathPaint.shader = shader
        }

        pathPaint.style = Paint.Style.FILL
        pathPaint.color = line.areaColor

        canvas.drawPath(path, pathPaint)
        canvas.restore()
    }

    /**
     * The path rises from the bottom edge at the first x, passes through every point and drops
     * back to the bottom at the last x. With a single point only the rise is added, because the
     * index 0 branch is checked first.
     */
    private fun drawNormalLine(canvas: Canvas) {
        linePaint.color = line.color
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = ConvertUtils.dp2px(line.lineWidth).toFloat()


        line.lineData.forEachIndexed { index, lineData ->
            val x = getXValue(lineData.pointX)
            val y = getYValue(lineData.pointY)

            if (index == 0) {
                path.moveTo(x, afterAdjustPaddingBottom())
                path.lineTo(x, y)
            } else if (index == line.lineData.size - 1) {
                path.lineTo(x, y)
                path.lineTo(x, afterAdjustPaddingBottom())
            } else {
                path.lineTo(x, y)
            }

            //绘制完Path后，还需要绘制点及高亮的
            val delta = 10F
            // Full-height touch strip 10px either side of the point; handleAction widens it by
            // another 10px, so a touch within 20px of x selects the point.
            lineData.rectF = RectF(
                x - delta,
                afterAdjustPaddingTop(),
                x + delta,
                afterAdjustPaddingBottom()
            )

            if (lineData.isSelected && line.hasTip) {
                lineData.chartTip?.apply {
                    decorateChartTip(this)
                }

                drawNormalTip(canvas, chartTip, x, y)
            }
        }

        canvas.drawPath(path, linePaint)
    }

    private fun drawCircle(canvas: Canvas) {
        linePaint.color = line.color
        val radius: Float = ConvertUtils.dp2px(line.lineWidth).toFloat() / 2

        line.lineData.forEach { lineData ->
            val x = getXValue(lineData.pointX)
            val y = getYValue(lineData.pointY)

            canvas.drawCircle(x, y, radius, linePaint)

            lineData.rectF = RectF(
                x - radius,
                afterAdjustPaddingTop(),
                x + radius,
                afterAdjustPaddingBottom()
            )

            if (lineData.isSelected && line.hasTip) {
                lineData.chartTip?.apply {
                    decorateChartTip(this)
                }
                drawNormalTip(canvas, chartTip, x, y)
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

    /**
     * Every strip that contains the touch selects its point, so where strips overlap the last one
     * in list order wins. A miss keeps the current selection. Coordinates are used unshifted
     * because this view does not scroll.
     */
    private fun handleAction(x: Float, y: Float) {
        line.lineData.forEach {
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
     * Compares by identity, so exactly one entry ends up selected even if others are equal in
     * value.
     */
    private fun handleResult(lineData: LineData) {
        line.lineData.forEach {
            it.isSelected = it === lineData
        }
    }

}
