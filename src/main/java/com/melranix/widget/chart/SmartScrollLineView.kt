/*
 * Draws a horizontally scrollable polyline through each LineData, clipped to the padded chart rect
 * and shifted by scrollXOffset; only mode 2 draws anything. Drags move the offset between
 * minScrollX and 0 and redraw. Touches are shifted back by the offset and matched against
 * per-point rects stored while drawing, which selects one point and shows its tip.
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
import com.melranix.widget.chart.value.Line
import com.melranix.widget.chart.value.LineData

/**
 * 折线图View，适用于可以左右滑动的折线
 * 支持折线样式、支持线的颜色设置
 * 根据通用配置{@link SmartBaseChart}, 可对其他图标配置调整
 */
class SmartScrollLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    SmartBaseChart(context, attrs) {

    /**
     * Pixel shift of the content, kept between minScrollX() and 0.
     */
    private var scrollXOffset: Float = 0F

    private val path: Path = Path()
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pathPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val line: Line = Line()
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

                // A positive distanceX from a leftward drag lowers the offset and moves the line
                // left, then the result is clamped to the allowed range.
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

    /**
     * Most negative offset allowed: zero when the last point already fits, otherwise how far it
     * overflows. Example: clip right 300, last point at 350, adjustPadding 21px / 2 = 10 and a 4px
     * line width / 2 = 2 give 300 - 350 - 10 - 2 = -62.
     */
    private fun minScrollX(): Float {
        var minValue = 0F

        if (line.lineData.isNotEmpty()) {
            //line设置的起始点间距adjustPadding, 所以计算时需要去除掉
            val adjustPadding = ConvertUtils.dp2px(baseChartAdjust.adjustPadding) / 2
            //最后一个点的位置
            val endX = getXValue(line.lineData[line.lineData.size - 1].pointX)
            //在图标容器右边界-开始adjustPadding-结束的线宽一半
            val tmp = clipRectF.right - endX - adjustPadding - ConvertUtils.dp2px(line.lineWidth) / 2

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

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {

            when (line.mode) {
                // Clip, then translate, inside save/restore, so neither carries past this block.
                2 -> {
                    save()
                    clipRect(clipRectF)
                    translateCanvas(this)
                    drawNormalLine(this)
                    restore()
                }
                else -> {
                }
            }


            path.reset()
        }
    }

    /**
     * minScrollX reads the clip rect's right edge, so the scroll limits only make sense once the
     * view has a size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipRectF.left = charPaddingLeft
        clipRectF.top = charPaddingTop
        clipRectF.right = width - charPaddingRight
        clipRectF.bottom = height - charPaddingBottom
    }

    /**
     * Unlike the fixed line view, the path starts at the first point itself and is not closed down
     * to the bottom.
     */
    private fun drawNormalLine(canvas: Canvas) {
        linePaint.color = line.color
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = ConvertUtils.dp2px(line.lineWidth).toFloat()
        // Touch strips reach lineWidth pixels either side of each point, and handleAction adds
        // 10px more, so with a 4px line a touch within 14px of x selects it.
        val lineWidth = ConvertUtils.dp2px(line.lineWidth)

        line.lineData.forEachIndexed { index, lineData ->
            val x = getXValue(lineData.pointX)
            val y = getYValue(lineData.pointY)

            if (index == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }

            //绘制完Path后，还需要绘制点及高亮的
            lineData.rectF = RectF(
                x - lineWidth,
                afterAdjustPaddingTop(),
                x + lineWidth,
                afterAdjustPaddingBottom()
            )

            if (lineData.isSelected && line.hasTip) {
                drawNormalTip(canvas, chartTip, x, y)
            }
        }

        canvas.drawPath(path, linePaint)
    }

    override fun actionUp(x: Float, y: Float) {
        super.actionUp(x, y)
        // Converts the screen touch to content x, matching the translated canvas under which the
        // rects were stored.
        handleAction(x - scrollXOffset, y)
    }

    override fun actionMove(x: Float, y: Float) {
        super.actionMove(x, y)
        handleAction(x - scrollXOffset, y)
    }

    /**
     * Every strip containing the touch selects its point, so overlapping strips resolve to the
     * last in list order; a miss keeps the current selection.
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

    private fun handleResult(lineData: LineData) {
        line.lineData.forEach {
            it.isSelected = it === lineData
        }
    }

    override protected fun buildGestureDetector(): GestureDetector {
        return gestureDetector
    }

    override protected fun maxOffsetWidth(): Float {
        return -minScrollX()
    }

}
