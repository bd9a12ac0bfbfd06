/*
 * Draws a chart overlay for body-scale data on top of a line chart: a value label, a dashed middle
 * line, a year caption and a dashed goal line with its text and an optional status icon. Callers
 * push state through the public fields and setters, then setMarkViewData or setTargetStatus
 * triggers a redraw. onDraw picks the pieces to paint from enableScroll, isMainPage and dataType.
 * The goal line's Y position comes from getGoalValueYAxis, which maps the goal onto the
 * minYAxisValue..maxYAxisValue range. The goal text position saved while drawing is later used by
 * onTouchEvent to detect taps on the goal label.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleMarkViewData
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleQueryType
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.TargetStateEnum
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.NumberUtils
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.WidgetDataUtils
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.dp2px
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.dp2pxf
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.getDp2int
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.abs

/**
 * 图表选中框
 */
class BodyScaleMarkView : View {

    /**
     * Text size for the value label inside drawMark and for the goal text; read from the
     * ScaleChart styleable with a 12dp default.
     */
    var textSize: Float = 0.toFloat()

    /**
     * Subtracted from the view height in getGoalValueYAxis when computing the usable chart height.
     */
    var chartLineWidth: Int = 0

    /**
     * Set to 12dp in the constructor; added as a top offset to goal line positions and subtracted
     * from the usable height.
     */
    private val maxValuePadding: Int

    /**
     * 中线Paint
     */
    private var linePaint: Paint? = null
    /**
     * Created in the constructor but not used by any drawing method in this class.
     */
    lateinit var circlePaint: Paint
    /**
     * Shared by drawMark's bitmap draw and drawIndexOfYear, which resets its size, color and
     * typeface on each call.
     */
    lateinit var textPaint: Paint

    var lineWidth: Float = 0.toFloat()

    var lineStartColor: Int = 0

    var lineEndColor: Int = 0

    var textColor: Int = 0

    var circleColor: Int = 0

    var circleBackColor: Int = 0

    /**
     * Read as an integer attribute with a default of 3.
     */
    var circleRadius: Int = 0

    /**
     * 目标值线条Paint
     */
    private val goalLinePaint: Paint

    /**
     * 目标值——线上文字显示Paint
     */
    private val goalLineValuePaint: Paint

    /**
     * 目标值线条颜色
     */
    var goalLineColor: Int = 0

    /**
     * 目标值——线上文字显示颜色
     */
    var goalLineValueColor: Int = 0

    /**
     * onDraw paints nothing while this is null or its value is exactly 0.0.
     */
    private var markViewData: BodyScaleMarkViewData? = null

    /**
     * 图表高度
     */
    var lineChartHeight: Int = 0

    /**
     * 是否主界面
     */
    private var isMainPage: Boolean = false

    /**
     * Only stores the flag; no redraw is requested here.
     */
    fun setMainPage(isMainPage: Boolean) {
        this.isMainPage = isMainPage
    }

    /**
     * 是否单个点
     */
    var singlePoint: Boolean = false

    /**
     * 标签高度 + 背景图片距离上方的线
     */
    private var labelHeight: Int = 0

    /**
     * 底部文字高度
     */
    var xAxisHeight: Int = 0

    /**
     * 图表数据类型
     */
    var dataType: BodyScaleChartDataType? = null

    /**
     * Y轴最大值
     */
    var maxYAxisValue: Double = 0.toDouble()

    /**
     * Y轴最小值
     */
    var minYAxisValue: Double = 0.toDouble()

    /**
     * 是否允许滚动
     */
    var enableScroll: Boolean = false


    /**
     * 目标值是kg形式，默认未设置目标值
     */
    var goalKGValue: Double = 0.toDouble()
        /**
         * Stored in kilograms; 0.0 means no goal has been set.
         */
        private set

    /**
     * Unlike setTargetStatus and setMarkViewData, this does not call invalidate, so the caller
     * must trigger a redraw itself.
     */
    fun setGoalValue(goalKGValue: Double, unit: String?) {
        this.goalKGValue = goalKGValue
        this.unit = unit
    }

    /**
     * Goal expressed in the chart's own unit: converted from kg to lb when dataType's unit is "lb"
     * or "st", otherwise the kg value is used as is, so it can be compared with the Y axis limits.
     */
    private val goalValue: Double
        get() = if ("lb" == dataType?.unit || "st" == dataType?.unit) {
            NumberUtils.kgToLb(goalKGValue).toDouble()
        } else goalKGValue

    /**
     * 单位
     */
    var unit: String? = null
        /**
         * Unit used to format the goal text; it is set only through setGoalValue.
         */
        private set

    /**
     * Log tag, taken from the class's simple name.
     */
    private val TAG = BodyScaleMarkView::class.java.simpleName

    /**
     * 箭头图标在X轴上的横坐标
     */
    private var arrowIconXAxis: Float = 0.toFloat()

    /**
     * 目标值文字在X轴上的横坐标
     */
    private var goalValueTextXAxis: Float = 0.toFloat()

    /**
     * 目标值文字在Y轴上的纵坐标
     */
    private var goalValueTextYAxis: Float = 0.toFloat()

    /**
     * 监听返回目标值点击事件
     */
    private var onGoalValueClickListener: OnGoalValueClickListener? = null

    /**
     * 图表线条是否点击
     */
    var touched: Boolean = false

    /**
     * 首页图表的额外高度(dp)
     */
    private val mainPageHeightDpValue = 26

    /**
     * 查询类型
     */
    var queryType: BodyScaleQueryType? = null

    /**
     * 目标状态
     */
    private var targetState = TargetStateEnum.TARGET_NO_SET

    /**
     * Chooses in drawGoalValueText whether the main-page goal text is drawn alone or next to a
     * success or failure icon.
     */
    fun setTargetStatus(status: TargetStateEnum) {
        targetState = status
        invalidate()
    }

    /**
     * Reads colors and sizes from the ScaleChart styleable and builds the paints; the typed array
     * is recycled in finally even when a lookup throws.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // Converted once here so later drawing uses a fixed pixel value.
        maxValuePadding = context.getDp2int(12f)

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ScaleChart,
            0, 0
        )
        try {
            lineWidth =
                ta.getFloat(R.styleable.ScaleChart_scaleLineWidth, context.dp2pxf(0.5f))

            lineStartColor = ta.getColor(
                R.styleable.ScaleChart_lineStartColor,
                ContextCompat.getColor(context, R.color.color_002c5b)
            )

            lineEndColor = ta.getColor(
                R.styleable.ScaleChart_lineEndColor,
                ContextCompat.getColor(context, R.color.color_002c5b)
            )

            linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            linePaint!!.style = Paint.Style.STROKE
            linePaint!!.isAntiAlias = true
            linePaint!!.strokeWidth = lineWidth
            // width and height are still 0 before layout, so drawMiddleLine rebuilds this gradient
            // with the measured size on every draw.
            val linSader: LinearGradient = LinearGradient(
                0f,
                height.toFloat(),
                width.toFloat(),
                0f,
                lineEndColor,
                lineStartColor,
                Shader.TileMode.CLAMP
            )
            linePaint!!.setShader(linSader)

            circleColor = ta.getColor(
                R.styleable.ScaleChart_circleColor,
                ContextCompat.getColor(context, R.color.colorCircle)
            )

            circleBackColor = ta.getColor(
                R.styleable.ScaleChart_circleBackColor,
                ContextCompat.getColor(context, R.color.colorBaseBlack)
            )

            circleRadius = ta.getInt(
                R.styleable.ScaleChart_bodyScaleCircleRadius,
                3
            )

            circlePaint = Paint()
            circlePaint.style = Paint.Style.FILL
            circlePaint.isAntiAlias = true

            textSize = ta.getFloat(
                R.styleable.ScaleChart_scaleTextSize,
                context.dp2pxf(12f)
            )
            textColor = ta.getColor(
                R.styleable.ScaleChart_scaleTextColor,
                ContextCompat.getColor(context, R.color.color_ffffff)
            )

            textPaint = Paint()
            textPaint.style = Paint.Style.FILL
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.isAntiAlias = true

            // The goal paints are vals initialized inside the try block, so the constructor must
            // assign them on every path that does not throw.
            goalLinePaint = Paint()
            goalLinePaint.style = Paint.Style.FILL
            goalLinePaint.textAlign = Paint.Align.CENTER
            goalLinePaint.isAntiAlias = true
            goalLineColor = ContextCompat.getColor(context, R.color.color_ff_alpha)

            goalLineValuePaint = Paint()
            goalLineValuePaint.style = Paint.Style.FILL
            goalLineValuePaint.textAlign = Paint.Align.CENTER
            goalLineValuePaint.isAntiAlias = true
            goalLineValueColor = ContextCompat.getColor(context, R.color.color_ffffff)
        } finally {
            ta.recycle()
        }
    }

    /**
     * 设置目标值监听
     * @param listener
     */
    fun setGoalValueClickListener(listener: OnGoalValueClickListener) {
        // Stores a single listener; a later call replaces the earlier one.
        onGoalValueClickListener = listener
    }

    /**
     * 触摸状态下回调目标值点击监听
     */
    fun setOnGoalValueClickListener() {
        // Fires only while a press is in progress, because onTouchEvent clears touched on
        // ACTION_UP.
        if (touched) {
            onGoalValueClickListener?.onGoalValueClick()
        }
    }

    /**
     * 目标值点击监听
     */
    interface OnGoalValueClickListener {

        fun onGoalValueClick()
    }

    /**
     * Passing null or a value of 0.0 blanks the overlay on the next draw.
     */
    fun setMarkViewData(markViewData: BodyScaleMarkViewData?) {
        this.markViewData = markViewData
        invalidate()
    }

    /**
     * 绘制指引
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A value of exactly 0.0 counts as no data, so nothing is painted, not even the goal line.
        if (markViewData == null || markViewData!!.value == 0.0) return

        // The label, middle line and year appear only when scrolling is enabled; the main page
        // shows the label, other pages show the middle line, and both show the year.
        if (enableScroll) {
            if (isMainPage) {
                drawMark(canvas)
            }

            if (!isMainPage) {
                drawMiddleLine(canvas)
            }
            drawIndexOfYear(canvas)
        }
        //只有体重相关图表和体脂率图表绘制目标线
        if (dataType == BodyScaleChartDataType.WEIGHT_KG || dataType == BodyScaleChartDataType.WEIGHT_LB ||
            dataType == BodyScaleChartDataType.WEIGHT_ST || dataType == BodyScaleChartDataType.BFR
        ) {
            drawGoalLine(canvas)
        }
    }

    /**
     * 绘制目标值文字
     */
    fun drawGoalValueText(canvas: Canvas, goalLineYAxis: Float) {
        // Paint settings are reapplied on every draw because the alignment and color depend on
        // isMainPage.
        goalLineValuePaint.textSize = textSize
        goalLineValuePaint.setTextAlign(Paint.Align.LEFT)
        //主页图表目标点——有实心的图标与目标值——属性值切换
        goalLineValuePaint.setColor(
            if (isMainPage) goalLineValueColor else ContextCompat.getColor(
                context,
                R.color.color_666666
            )
        )

        //目标值有值时， 显示目标值
        var text: String
        // The text is built from the kg value, while visibility below is decided by the
        // unit-converted goalValue.
        val goalBFRValue = goalKGValue
        if (isMainPage && goalValue <= 0.0) {
            text = ""
        } else {
            val dataValue = WidgetDataUtils.convertWeightValue(goalBFRValue, unit)
            // For "st" the converted string is split on ':' into two parts, printed as "<a> st <b>
            // lb"; any comma is then replaced with a dot so the text shows a decimal point.
            text = if ("st" == unit) {
                val array = dataValue.split(":".toRegex()).toTypedArray()
                String.format(
                    "%s %s %s %s",
                    array[0],
                    "st",
                    array[1],
                    "lb"
                )
                    .replace(",".toRegex(), ".")
            } else {
                StringBuilder().append(dataValue).append(" ").append(unit).toString()
                    .replace(",".toRegex(), ".")
            }
        }
        var bounds = Rect()
        // Only the measured width is used, to right-align the text against the right padding.
        goalLineValuePaint.getTextBounds(text, 0, text.length, bounds)
        val textWidth = bounds.right - bounds.left
        var paddingHorizontal = 16f
        //目标值文本绘制在X轴坐标
        goalValueTextXAxis = width - context.getDp2int(paddingHorizontal) - textWidth.toFloat()
        val paddingTop = 18
        // The baseline sits 18dp below the goal line, so the text hangs under the dashed line.
        goalValueTextYAxis = goalLineYAxis + context.getDp2int(paddingTop.toFloat())
        val goalLineValuePaintTextYAxis = goalValueTextYAxis
        if (isMainPage) {
            // Both main-page branches place the text 3dp left of a point 16dp inside the right
            // edge; the success and failure states also draw an icon to its left.
            when (targetState) {
                TargetStateEnum.TARGET_DOING, TargetStateEnum.TARGET_NO_SET -> {
                    //主页目标线绘制以右边内边距的16dp为基径绘制
                    arrowIconXAxis = width - context.getDp2int(paddingHorizontal).toFloat()
                    goalValueTextXAxis =
                        arrowIconXAxis - context.getDp2int(3f) - textWidth.toFloat()
                    drawText(
                        canvas,
                        text,
                        goalValueTextXAxis,
                        goalValueTextYAxis,
                        goalLineValuePaint
                    )
                }
                TargetStateEnum.TARGET_FAILURE, TargetStateEnum.TARGET_SUCCESS -> {
                    val imageView = if (targetState == TargetStateEnum.TARGET_FAILURE) {
                        //drawable目标未达成的图标
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.body_scale_icon_expired_32
                        )
                    } else {
                        //drawable目标已达成的图标
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.body_scale_icon_goal_achieved_32
                        )
                    }
                    arrowIconXAxis = width - context.getDp2int(paddingHorizontal).toFloat()
                    goalValueTextXAxis =
                        arrowIconXAxis - context.getDp2int(3f) - textWidth.toFloat()
                    // Right edge of the icon, 3.5dp left of where the text starts.
                    val bitmapRightXAxis = goalValueTextXAxis - context.getDp2int(3.5f)
                    drawText(
                        canvas,
                        text,
                        goalValueTextXAxis,
                        goalValueTextYAxis,
                        goalLineValuePaint
                    )
                    // drawIcon treats the X as the icon's right edge and the Y as its vertical
                    // center, so the icon is centered 6dp above the text baseline.
                    drawIcon(
                        canvas,
                        imageView,
                        bitmapRightXAxis,
                        goalValueTextYAxis - context.getDp2int(6f)
                    )
                }
            }
        } else {
            // Uses the X computed before the when block, 16dp from the right edge.
            canvas.drawText(text, goalValueTextXAxis, goalLineValuePaintTextYAxis, goalLineValuePaint)
        }
    }

    /**
     * Offsets by the full width and half the height, so x is the bitmap's right edge and y its
     * vertical center.
     */
    fun drawIcon(canvas: Canvas, bitmap: Bitmap, x: Float, y: Float) {
        val paint = Paint()
        canvas.drawBitmap(bitmap, x - bitmap.width, y - bitmap.height / 2, paint)
    }

    fun drawText(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) {
        canvas.drawText(text, x, y, paint)
    }

    /**
     * 绘制目标线条
     * @param canvas
     */
    fun drawGoalLine(canvas: Canvas) {
        // Dash and gap are both 10px, with a phase of 1px.
        val intervals = floatArrayOf(10.0f, 10.0f)
        val pathEffect = DashPathEffect(intervals, 1f)
        val paint = Paint()
        paint.reset()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth
        paint.color = goalLineColor
        paint.isAntiAlias = true
        paint.pathEffect = pathEffect
        // On the main page the line is pushed down 26dp to match the extra top space that
        // getGoalValueYAxis removes from the usable height.
        val goalLineYAxis: Float = if (isMainPage) {
            //主界面目标线绘制特殊处理
            getGoalValueYAxis() + context.getDp2int(mainPageHeightDpValue.toFloat())
        } else {
            getGoalValueYAxis()
        }
        val path = Path()
        // A negative goal falls through both branches and draws nothing.
        if (goalValue > 0.0) {
            path.moveTo(0.toFloat(), goalLineYAxis)
            path.lineTo(width.toFloat(), goalLineYAxis)
            canvas.drawPath(path, paint)
            //绘制目标值
            drawGoalValueText(canvas, goalLineYAxis)
        } else if (goalValue == 0.0 && isMainPage) {
            //主页可以没有目标值，其时y轴值为0时，按照目标值为空处理
            val targetYAxis = height.toFloat() / 2 - context.getDp2int(12f)
            path.moveTo(0.toFloat(), targetYAxis)
            path.lineTo(width.toFloat(), targetYAxis)
            canvas.drawPath(path, paint)
            //绘制目标值
            drawGoalValueText(canvas, targetYAxis)
        }
    }

    /**
     * 获取目标值的y轴值
     */
    private fun getGoalValueYAxis(): Float {
        // Returns 0.0 when no goal is set; drawGoalLine then takes its placeholder branch or draws
        // nothing.
        if (goalValue == 0.0) return 0.0f
        val heigth: Int
        if (isMainPage) {
            // Usable height excludes the X-axis text, a 16dp bottom gap, the chart line width and
            // the 12dp top padding, plus 26dp more on the main page.
            heigth = (height - getLineChartPadding(mainPageHeightDpValue)
                    - xAxisHeight - getLineChartPadding(16) // 底部与图表底部距离
                    - chartLineWidth - maxValuePadding)
        } else {
            heigth =
                (height - xAxisHeight - getLineChartPadding(16) // 底部与图表底部距离
                        - chartLineWidth - maxValuePadding)
        }
        val aHeight = abs(goalValue - maxYAxisValue)
        val bHeight = abs(goalValue - minYAxisValue)
        // With a single point the goal counts as in range only when it exactly equals half of
        // maxYAxisValue.
        val isInRange = if (singlePoint) {
            goalValue == maxYAxisValue / 2
        } else {
            goalValue >= minYAxisValue && goalValue <= maxYAxisValue
        }
        if (isInRange) {
            //目标值在最大最小值中
            val ratio = (goalValue - minYAxisValue) / (maxYAxisValue - minYAxisValue)
            // Integer arithmetic: the chart uses 4/5 of the usable height, rounded down before
            // conversion to Double.
            val chartHeight = (heigth * 4 / 5).toDouble()
            val dys = (chartHeight - chartHeight * ratio).toFloat() + maxValuePadding
            val dtop = BigDecimal(ratio).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
            val arrowTopPadding: Int
            // When the ratio rounds to 0.5 and the goal lies within 1.0 of half the max, the extra
            // offset is heigth/11 when the goal is above that middle, heigth/7 when below and
            // heigth/9 when equal, so the goal label sits apart from the middle.
            if (dtop == 0.5f) {
                //目标值离中间值太近造成 气泡框重叠情况处理
                val isVR = dataType == BodyScaleChartDataType.WEIGHT_LB
                //lb 数值偏大，处理时取小数点后一位，kg 默认小数点后两位处理
                val middleScale = if (isVR) 1 else 2
                // Half the max is rounded half up to one decimal for lb charts and two decimals
                // otherwise; the goal is rounded the same way before comparing.
                val middleHeigth =
                    BigDecimal.valueOf(maxYAxisValue / 2).setScale(middleScale, 4)
                        .toFloat()
                val goalValueFloat =
                    BigDecimal.valueOf(goalValue).setScale(middleScale, 4)
                        .toFloat()
                arrowTopPadding = if (abs(goalValueFloat - middleHeigth) < 1.0f) {
                    if (goalValueFloat > middleHeigth) {
                        heigth / 11
                    } else if (goalValueFloat < middleHeigth) {
                        heigth / 7
                    } else {
                        heigth / 9
                    }
                } else {
                    heigth / 9
                }
            } else {
                arrowTopPadding = heigth / 9
            }
            return dys + arrowTopPadding
        }
        //目标值>最大值或<最小值
        return if (singlePoint && goalValue > maxYAxisValue / 2 || !singlePoint && goalValue > maxYAxisValue) {
            // Near case: the goal is less than half the axis range above the max, and the result
            // is dys plus a tenth of the usable height.
            if ((maxYAxisValue - minYAxisValue) / 2 > aHeight) {
                //目标值高于最大值且离最大值不足一半区域
                val chartHeight = (heigth * 4 / 5).toDouble()
                val dys = (chartHeight - (goalValue - minYAxisValue) / (goalValue - minYAxisValue) *
                        chartHeight).toFloat()
                dys + heigth / 10.0f
            } else {
                //目标值离最大值较远，按预留区的1/3偏移
                val chartHeight = (heigth / 3).toDouble()
                (chartHeight - (goalValue - maxYAxisValue) / (goalValue - minYAxisValue) *
                        chartHeight).toFloat()
            }
        } else {
            //目标值低于最小值处理,根据目标离最小值远近偏移处理
            val dxia: Float
            // Below-range example with heigth 330: a goal within half the range below the min
            // gives 264 + 33 + 12 = 309; a farther goal gives 330 + 12 = 342.
            if ((maxYAxisValue - minYAxisValue) / 2 > bHeight) {
                dxia = heigth * 4 / 5.0f + heigth / 10.0f
            } else {
                dxia = heigth.toFloat()
            }
            dxia + maxValuePadding
        }
    }

    /**
     * Converts a dp count to pixels through the context's dp2px helper.
     */
    fun getLineChartPadding(value: Int): Int {
        return context.dp2px(value)
    }

    /**
     * 绘制图表标签提示
     * @param canvas
     */
    fun drawMark(canvas: Canvas) {
        // Centers the label bitmap horizontally at the top edge and records its height in
        // labelHeight, which drawMiddleLine uses on the main page to start the line below the
        // label.
        val xAxis = width / 2
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_markview_rectangle)!!
        val bitmap = drawableToBitmap(drawable)!!
        val drawX = xAxis - bitmap.getWidth() / 2
        val yAxis = 0
        val topPadding = context.getDp2int(8f)
        labelHeight = yAxis + bitmap.getHeight()
        canvas.drawBitmap(
            bitmap,
            drawX.toFloat(), yAxis.toFloat(), textPaint
        )
        val value = StringBuilder()
        // The value is formatted for the data type and scale config; a missing value is formatted
        // as 0.0.
        val values: String = WidgetDataUtils.convertValueFormat(
            markViewData?.value ?: 0.0,
            dataType,
            markViewData?.scaleConfigInfo
        )
        val valueAndUnit: String
        // For "st" charts the formatted value is split on ':' into two lines, "<a> st" and "<b>
        // lb"; other charts show the value on one line and the unit on the next.
        if ("st" == dataType?.unit) {
            val lbUnit = values.split(":".toRegex()).toTypedArray()
            valueAndUnit = value.append(lbUnit[0]).append(" ").append("st").append("\n")
                .append(lbUnit[1]).append(" ").append("lb").toString()
            textPaint.textSize = context.dp2px(13f).toFloat()
        } else {
            valueAndUnit = value.append(values).append("\n").append(dataType?.unit).toString()
            textPaint.textSize = context.dp2px(13f).toFloat()
        }
        // This local TextPaint shadows the field, so the label uses textColor, textSize and Roboto
        // Medium regardless of the size set on the field just above.
        val textPaint = TextPaint()
        textPaint.color = textColor
        textPaint.textSize = this.textSize
        textPaint.isAntiAlias = true
        textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")
        val layout: StaticLayout
        // StaticLayout.Builder exists from API 23; older devices use the constructor with the same
        // width, alignment and 1.0 line spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder
                .obtain(valueAndUnit, 0, valueAndUnit.length, textPaint, bitmap.width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0.0f, 1.0f)
                .build()
        } else {
            layout = StaticLayout(
                valueAndUnit, textPaint,
                bitmap.width, Layout.Alignment.ALIGN_CENTER,
                1.0f, 0.0f, true
            )
        }
        // The canvas is translated so the layout's origin is the bitmap's left edge, 8dp down,
        // then restored so later drawing is unaffected.
        canvas.save()
        canvas.translate(drawX.toFloat(), (yAxis + topPadding).toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    fun drawMiddleLine(canvas: Canvas) {
        // Dash and gap are both 8px; the path effect and gradient are set on the shared linePaint
        // on each call.
        val intervals = floatArrayOf(8.0f, 8.0f)
        val pathEffect = DashPathEffect(intervals, 1f)
        linePaint!!.pathEffect = pathEffect

        val linSader: LinearGradient = LinearGradient(
            0f,
            height.toFloat(),
            width.toFloat(),
            0f,
            lineEndColor,
            lineStartColor,
            Shader.TileMode.CLAMP
        )
        linePaint!!.setShader(linSader)

        val xAxis = width / 2
        val bottom =
            (height - xAxisHeight).toFloat()
        // On the main page the line starts below the label drawn by drawMark, so drawMark must run
        // first in the same pass for labelHeight to be current.
        val yAxis = if (isMainPage) labelHeight else 0
        val path = Path()
        path.moveTo(xAxis.toFloat(), yAxis.toFloat())
        path.lineTo(xAxis.toFloat(), bottom)
        canvas.drawPath(path, linePaint!!)
    }

    /**
     * 绘制X轴的年份标识
     */
    fun drawIndexOfYear(canvas: Canvas) {
        val xAxis = width / 2
        // The view's bottom edge is used as the text baseline, so descenders would fall outside
        // the view.
        val yAxis = height

        textPaint.textSize = context.dp2px(12f).toFloat()
        if (isMainPage) {
            textPaint.color = (Color.WHITE)
        } else {
            textPaint.color = (ContextCompat.getColor(context, R.color.color_333333))
        }
        textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")
        // The timestamp is in seconds and is multiplied by 1000 for Date; the year is formatted in
        // the default locale.
        val dateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        canvas.drawText(
            dateFormat.format(Date(markViewData!!.timestamp * 1000)), xAxis.toFloat(),
            yAxis.toFloat(), textPaint
        )
    }

    /**
     * DOWN and MOVE mark the view as touched and fall through to the hit test; UP clears the flag;
     * other actions go to the default handler.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> touched = true
            MotionEvent.ACTION_UP -> {
                touched = false
                return false
            }
            else -> return super.onTouchEvent(event)
        }
        val touchX = event.x
        val touchY = event.y
        LogHelper.d(
            TAG,
            "点击目标值坐标 x:$touchX, y:$touchY, goalValueTextXAxis:$goalValueTextXAxis, goalValueTextYAxis:$goalValueTextYAxis"
        )
        // A tap counts as a goal click on the main page when it falls within 150px horizontally
        // and 50px vertically of the goal text origin saved during the last draw.
        if (isMainPage && abs(touchX - goalValueTextXAxis) <= 150f && abs(touchY - goalValueTextYAxis) <= 50f) {
            setOnGoalValueClickListener()
        }
        // Returning false leaves the event unconsumed, so it also reaches views underneath.
        return false
    }

    /**
     * drawable 转换Bitmap对象
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        // A BitmapDrawable hands back its own bitmap; any other drawable is drawn at its intrinsic
        // size into a new ARGB_8888 bitmap.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else {
            // 建立对应 bitmap
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            // 建立对应 bitmap 的画布
            val canvas = Canvas(bitmap)
            // The bounds fill the whole new bitmap; a drawable with no intrinsic size reports -1,
            // and createBitmap throws for that.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            // 把 drawable 内容画到画布中
            drawable.draw(canvas)
            return bitmap
        }
    }

}
