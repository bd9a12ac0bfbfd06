package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.utils.DateUtil
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BezierData
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleChartData
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyScaleQueryType
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.Coordinates
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.ScaleChartItemChanger
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.ChartViewUtil
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.NumberUtils
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.WidgetDataUtils
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.database.sql.BodyScaleChartDataType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlin.math.abs
import kotlin.math.min

/**
 * Line chart with two modes. When scrollable, items have a fixed width and the chosen item snaps
 * to the center. When fixed, all points fit the screen width and the selection follows the finger.
 */
class BodyScaleLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {
    private val TAG = BodyScaleLineChart::class.java.simpleName

    // Color of the selected x-axis label
    private  var selectedColor = 0

    // Line width
    private var lineWidth = 0

    // Line start color
    private var lineStartColor = 0

    // Line end color
    private var lineEndColor = 0

    // X-axis text size
    private var xAxisTextSize = 0f

    // X-axis text color
    private var xAxisTextColor = 0

    // Font size of selected X-axis label
    private var xAxisTextSelectedSize = 0f

    // X axis text bottom margin
    private var xAxisTextBottomPadding = 0

    // Y-axis shows Font`s color
    private var yValueTextColor = 0

    // Y-axis showing Font size
    private var yValueTextSize = 0f

    // Y value Font size at selected.
    private var yValueTextSelectedSize = 0f

    // The coordinate symbol has a width
    private var indicateWidth = 0f

    // Indicator height
    private var indicateHeight = 0

    // Bottom margin
    private var indicateBottomPadding = 0

    // Indicator color
    private var indicateColor = 0

    // End color of shadow
    private var shadowEndColor =

        0

    // Shadow mark height
    private var shadowMarginHeight = 0

    // Selected circle color
    private var circleColor = 0

    // The center color of the selected circle
    private var circleBackColor = 0
    /**
     * Scratch rect that computeIndicateLocation overwrites; it is created in initPaints.
     */
    private var indicateLoc: RectF? = null
    private var circleRadius = 0

    // Marks the left and right margins
    private var indicatePadding = 0f
    private var showYValue = false
    private var showMaxMinValue = false
    private var isShowHighLine = false
    private var touched = false
    private var xAxisYPos = 0f

    val maxValuePadding: Int
    val minValuePadding: Int

    // Paint objects
    lateinit var indicatePaint: Paint
    lateinit var linePaint: Paint
    lateinit var xAxisTextPaint: Paint
    lateinit var yValueTextPaint: Paint
    lateinit var shadowPaint: Paint
    lateinit var circlePaint: Paint

    private var minimumVelocity = 0
    private var maximumVelocity = 0
    private var touchSlop = 0
    private var lastMotionX = 0
    private var moveLocationX = 0f
    private var gravity = Gravity.TOP
    private var isDragged = false
    private var isAutoAlign = true
    var isMainPage = false
    private lateinit var overScroller: OverScroller
    private var velocityTracker: VelocityTracker? = null
    /**
     * Scroll distance from the first to the last item center.
     */
    private var innerWidth = 0f
    /**
     * Screen positions with one entry per coordinate, rebuilt asynchronously by createCoordinates.
     */
    var pointList: MutableList<PointF> = ArrayList()
    var coordinates: MutableList<Coordinates> = ArrayList()
    /**
     * −1 means nothing is selected.
     */
    private var selectPosition = -1
    private var visibleMaxValue = 0.0
    private var visibleMinValue = 0.0
    /**
     * Compared by identity with pointList entries in drawMaxMinValue.
     */
    var visibleMaxValuePoint = PointF()
    var visibleCenterValuePoint = PointF()
    var visibleMinValuePoint = PointF()
    private var minYAxisValue = 0.0
    private  var maxYAxisValue = 0.0
    private var viewWidth = 0f
    /**
     * −1 means none. Otherwise this item stays selected until the chart is touched.
     */
    private var lastItemPosition = -1
    /**
     * Goal in kg. 0 turns off the goal-based layout in createPointList.
     */
    private var goalKGValue = 0.0
    private var enableScroll = true

    // X-axis start position
    var xAxisBeginRange = 0

    // X-axis end position
    var xAxisEndRange = 0

    // Y-axis end position
    private var yAxisEndRange = 0

    // Callback of point change
    var pointListener: OnScaleListener? = null

    // Select the point callback
    private var onSelectListener: OnSelectListener? = null

    // Callback for empty line graph datasets
    private var emptyListener: EmptyListener? = null

    // Callback that chooses the maximum and minimum X values
    private var rangeListener: OnRangeListener? = null

    // Current query type and data type
    var queryType: BodyScaleQueryType = BodyScaleQueryType.DAY
    var dataType: BodyScaleChartDataType = BodyScaleChartDataType.WEIGHT_KG

    // Raw bodyfat data
    var originChartData: MutableList<BodyScaleChartData> = ArrayList()

    // Values shown on the y-axis
    var detailTypeDataList: MutableList<Double> = ArrayList()
    /**
     * Points of the current window, in step with the values passed to computeRangeValue.
     */
    private val validPointList: MutableList<PointF> = ArrayList()

    // Bezier curve path
    private val bezierDataList: MutableList<BezierData> = ArrayList()

    private var isEnable = true
    private var mediumType: Typeface? = null

    // Select location callback interface
    interface OnSelectListener {
        fun onSelectListener(xAxisEndRange: Int, position: Int, point: PointF)
    }

    // Dataset callback interface for empty line graphs
    interface EmptyListener {
        fun isEmptyView(isEmpty: Boolean)
    }

    // Left and right range callback interface
    interface OnRangeListener {
        fun onRangeChange(change: ScaleChartItemChanger)
    }

    // Offset the coordinates callback interface
    interface OnScaleListener {
        fun onScaleChanged(position: Int)
    }

    fun getYAxisEndRange(): Int {
        return yAxisEndRange
    }

    fun setYAxisEndRange(yAxisEndRange: Int) {
        this.yAxisEndRange = yAxisEndRange
    }

    fun getInnerWidth(): Float {
        return innerWidth
    }

    fun setInnerWidth(innerWidth: Float) {
        this.innerWidth = innerWidth
    }

    fun getCircleRadius(): Int {
        return circleRadius
    }

    fun setCircleRadius(circleRadius: Int) {
        this.circleRadius = circleRadius
    }

    fun getCircleColor(): Int {
        return circleColor
    }

    fun setCircleColor(circleColor: Int) {
        this.circleColor = circleColor
    }

    fun getCircleBackColor(): Int {
        return circleBackColor
    }

    fun setCircleBackColor(circleBackColor: Int) {
        this.circleBackColor = circleBackColor
    }

    fun getIndicateColor(): Int {
        return indicateColor
    }

    fun setIndicateColor(indicateColor: Int) {
        this.indicateColor = indicateColor
    }

    fun getIndicateHeight(): Int {
        return indicateHeight
    }

    fun setIndicateHeight(indicateHeight: Int) {
        this.indicateHeight = indicateHeight
    }

    fun getIndicatePadding(): Float {
        return indicatePadding
    }

    fun setIndicatePadding(indicatePadding: Float) {
        this.indicatePadding = indicatePadding
    }

    fun getIndicateBottomPadding(): Int {
        return indicateBottomPadding
    }

    fun setIndicateBottomPadding(indicateBottomPadding: Int) {
        this.indicateBottomPadding = indicateBottomPadding
    }

    fun getXAxisTextColor(): Int {
        return xAxisTextColor
    }

    fun setXAxisTextColor(xAxisTextColor: Int) {
        this.xAxisTextColor = xAxisTextColor
    }

    fun getXAxisTextSize(): Float {
        return xAxisTextSize
    }

    fun setXAxisTextSize(xAxisTextSize: Float) {
        this.xAxisTextSize = xAxisTextSize
    }

    fun getXAxisTextSelectedSize(): Float {
        return xAxisTextSelectedSize
    }

    fun setXAxisTextSelectedSize(xAxisTextSelectedSize: Float) {
        this.xAxisTextSelectedSize = xAxisTextSelectedSize
    }

    fun getXAxisTextBottomPadding(): Int {
        return xAxisTextBottomPadding
    }

    fun setXAxisTextBottomPadding(xAxisTextBottomPadding: Int) {
        this.xAxisTextBottomPadding = xAxisTextBottomPadding
    }

    fun getYValueTextColor(): Int {
        return yValueTextColor
    }

    fun setYValueTextColor(yValueTextColor: Int) {
        this.yValueTextColor = yValueTextColor
    }

    fun getYValueTextSize(): Float {
        return yValueTextSize
    }

    fun setYValueTextSize(yValueTextSize: Float) {
        this.yValueTextSize = yValueTextSize
    }

    fun getYValueTextSelectedSize(): Float {
        return yValueTextSelectedSize
    }

    fun setYValueTextSelectedSize(yValueTextSelectedSize: Float) {
        this.yValueTextSelectedSize = yValueTextSelectedSize
    }

    fun getShowYValue(): Boolean {
        return showYValue
    }

    fun setShowYValue(showYValue: Boolean) {
        this.showYValue = showYValue
    }

    fun getShowMaxMinValue(): Boolean {
        return showMaxMinValue
    }

    fun setShowMaxMinValue(showMaxMinValue: Boolean) {
        this.showMaxMinValue = showMaxMinValue
    }

    fun getLineStartColor(): Int {
        return lineStartColor
    }

    fun setLineStartColor(lineStartColor: Int) {
        this.lineStartColor = lineStartColor
    }

    fun getLineEndColor(): Int {
        return lineEndColor
    }

    fun setLineEndColor(lineEndColor: Int) {
        this.lineEndColor = lineEndColor
    }

    fun getLineWidth(): Int {
        return lineWidth
    }

    fun setLineWidth(lineWidth: Int) {
        this.lineWidth = lineWidth
    }

    fun getShadowStartColor(): Int {
        return shadowStartColor
    }

    fun setShadowStartColor(shadowStartColor: Int) {
        this.shadowStartColor = shadowStartColor
    }

    // Beginning color of shadow
    private var shadowStartColor =

        0

    fun getShadowEndColor(): Int {
        return shadowEndColor
    }

    fun setShadowEndColor(shadowEndColor: Int) {
        this.shadowEndColor = shadowEndColor
    }

    fun getShadowMarginHeight(): Int {
        return shadowMarginHeight
    }

    fun setShadowMarginHeight(shadowMarginHeight: Int) {
        this.shadowMarginHeight = shadowMarginHeight
    }

    fun getSelectedColor(): Int {
        return selectedColor
    }

    fun setSelectedColor(selectedColor: Int) {
        this.selectedColor = selectedColor
    }

    fun getLastMotionX(): Int {
        return lastMotionX
    }

    fun setLastMotionX(lastMotionX: Int) {
        this.lastMotionX = lastMotionX
    }

    fun getMoveLocationX(): Float {
        return moveLocationX
    }

    fun setMoveLocationX(moveLocationX: Float) {
        this.moveLocationX = moveLocationX
    }

    fun setDragged(dragged: Boolean) {
        isDragged = dragged
    }

    fun setAutoAlign(autoAlign: Boolean) {
        isAutoAlign = autoAlign
    }

    fun getIndicateLoc(): RectF? {
        return indicateLoc
    }

    fun setIndicateLoc(indicateLoc: RectF?) {
        this.indicateLoc = indicateLoc
    }

    fun getTouchSlop(): Int {
        return touchSlop
    }

    fun setTouchSlop(touchSlop: Int) {
        this.touchSlop = touchSlop
    }

    fun getMinimumVelocity(): Int {
        return minimumVelocity
    }

    fun setMinimumVelocity(minimumVelocity: Int) {
        this.minimumVelocity = minimumVelocity
    }

    fun getMaximumVelocity(): Int {
        return maximumVelocity
    }

    fun setMaximumVelocity(maximumVelocity: Int) {
        this.maximumVelocity = maximumVelocity
    }

    fun getGoalKGValue(): Double {
        return goalKGValue
    }

    fun setGoalKGValue(goalKGValue: Double) {
        this.goalKGValue = goalKGValue
    }

    fun getMaxYAxisValue(): Double {
        return maxYAxisValue
    }

    fun setMaxYAxisValue(maxYAxisValue: Double) {
        this.maxYAxisValue = maxYAxisValue
    }

    fun getMinYAxisValue(): Double {
        return minYAxisValue
    }

    fun setMinYAxisValue(minYAxisValue: Double) {
        this.minYAxisValue = minYAxisValue
    }

    fun getSelectPosition(): Int {
        return selectPosition
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

    fun getVisibleMaxValue(): Double {
        return visibleMaxValue
    }

    fun setVisibleMaxValue(visibleMaxValue: Double) {
        this.visibleMaxValue = visibleMaxValue
    }

    fun getVisibleMinValue(): Double {
        return visibleMinValue
    }

    fun setVisibleMinValue(visibleMinValue: Double) {
        this.visibleMinValue = visibleMinValue
    }

    fun getLastItemPosition(): Int {
        return lastItemPosition
    }

    fun setLastItemPosition(lastItemPosition: Int) {
        this.lastItemPosition = lastItemPosition
    }

    fun getViewWidth(): Float {
        return viewWidth
    }

    fun setViewWidth(viewWidth: Float) {
        this.viewWidth = viewWidth
    }

    fun getEnableScroll(): Boolean {
        return enableScroll
    }

    fun setEnableScroll(enableScroll: Boolean) {
        this.enableScroll = enableScroll
    }

    fun setShowHighLine(showHighLine: Boolean) {
        isShowHighLine = showHighLine
    }

    fun getTouched(): Boolean {
        return touched
    }

    fun setTouched(touched: Boolean) {
        this.touched = touched
    }

    fun getXAxisYPos(): Float {
        return xAxisYPos
    }

    fun setXAxisYPos(xAxisYPos: Float) {
        this.xAxisYPos = xAxisYPos
    }

    fun setEnable(enable: Boolean) {
        isEnable = enable
    }

    fun getMediumType(): Typeface? {
        return mediumType
    }

    fun setMediumType(mediumType: Typeface?) {
        this.mediumType = mediumType
    }

    // Clear data
    fun cleanData() {
        pointList.clear()
        originChartData.clear()
        detailTypeDataList.clear()
        bezierDataList.clear()
        coordinates.clear()
        validPointList.clear()
    }

    // Load data
    fun loadChartData(
        queryType: BodyScaleQueryType,
        dataType: BodyScaleChartDataType,
        bodyfatList: List<BodyScaleChartData>?
    ) {
        // Resetting touched brings back the remembered selection and silences the select callback
        // until the next touch.
        touched = false
        // First cache query types
        this.queryType = queryType
        this.dataType = dataType
        // A null or empty list changes only the types. The previous data stays, and the empty
        // listener is not called.
        if (bodyfatList == null || bodyfatList.isEmpty()) {
            return
        }
        originChartData.clear()
        // Cache data source
        originChartData.addAll(bodyfatList)
        // Initialize x-axis spacing ratio
        initXAxisScale(queryType)
        loadData(queryType, dataType, originChartData)
    }

    // Initialize x-axis spacing ratio
    fun initXAxisScale(type: BodyScaleQueryType) {
        // The screen is not scrolled
        if (!enableScroll) {
            // In fixed mode all points span the screen width less 56 dp, matching the 28 dp left
            // margin in computeIndicateLocation. Example: 1080 px wide at 3x density, 7 points:
            // (1080 − 168) / 6 = 152, so points run from x 84 to x 996. With one point the spacing
            // is left unchanged.
            if (originChartData.size > 1) {
                // Get the current interval between ticks
                indicatePadding =
                    (ChartViewUtil.getScreen(context).widthPixels - ChartViewUtil
                        .dp2pxf(context, 56.0f)) / (originChartData.size - 1)
            }
        } else {
            // Scrollable chart
            indicatePadding = if (type == BodyScaleQueryType.WEEK) {
                // Get the current interval between ticks
                (ChartViewUtil.getScreen(context).widthPixels / 8 -
                        ChartViewUtil.dp2px(
                            context,
                            10.0f
                        )).toFloat()
            } else {
                // Get the current interval between ticks
                (ChartViewUtil.getScreen(context).widthPixels / 12 -
                        ChartViewUtil.dp2px(
                            context,
                            4.0f
                        )).toFloat()
            }
        }
    }

    // Draw data
    fun loadData(
        queryType: BodyScaleQueryType,
        dataType: BodyScaleChartDataType,
        originList: MutableList<BodyScaleChartData>
    ) {
        // MONTH labels show only the month. WEEK ignores this pattern and uses the week span.
        val pattern = if (queryType == BodyScaleQueryType.MONTH) "M" else "M/d"
        detailTypeDataList.clear()
        coordinates.clear()

        // Get the weight data type for this chart as the ultimate axis Y
        for (j in originList.indices) {
            val bodyfatValue =
                WidgetDataUtils.getDetailTypeData(originList[j], dataType)

            // Make sure the final axis Y is greater than 0 if the weight type data is greater than 0
            if (bodyfatValue > 0) {
                // Convert final weight data
                val yValue =
                    WidgetDataUtils.convertValueFormat(bodyfatValue, dataType, originList[j].scaleConfig)
                // For stone units, the formatted "st:lb" text is turned into total pounds, e.g.
                // "10:5" → 10 * 14 + 5 = 145. This requires a ':' in the text; without one,
                // strArr[1] throws.
                val lastValue: Double = if ("st" == dataType.unit) {
                    // Stone values are formatted as "st:lb"
                    val strArr = yValue.split(":").toTypedArray()
                    strArr[0].toDouble() * 14 + strArr[1].toDouble()
                } else {
                    yValue.toDouble()
                }
                var xValue: String
                // Convert x axis
                xValue = if (queryType == BodyScaleQueryType.WEEK) {
                    MelranixDateFormatUtils.getSundayToSaturdayOfWeek(
                        originList[j].timestamp * 1000
                    )
                } else {
                    MelranixDateFormatUtils.dateFormatForSecondTimestamp(
                        originList[j].timestamp, pattern
                    )
                }
                // Add coordinate dataset
                coordinates.add(Coordinates(xValue, lastValue))
                detailTypeDataList.add(lastValue)
            }
        }

        // Showcase coordinates are empty, displaying empty views
        if (coordinates.isEmpty()) {
            setEmpty(true)
            return
        }
        // You need to traverse the axis Y once to get the lowest value. If there are values less than 0, the system subtracts the minimum value from yAxis
        var min = coordinates.minByOrNull { it.yAxis }
        // The minimum value is less than 0
        if (min != null && min.yAxis < 0) {
            for (j in coordinates.indices) {
                coordinates[j].yAxis -= min.yAxis
            }
        }
        // You need to traverse the axis Y once to get its highest value
        val max = coordinates.maxByOrNull { it.yAxis } ?: Coordinates("1", 0.0)
        min = coordinates.minByOrNull { it.yAxis } ?: Coordinates("1", 0.0)

        // The largest value value needs to be tested
        maxYAxisValue = max.yAxis
        // Minimum value needs to be tested
        minYAxisValue = min.yAxis

        // With a single coordinate the point is placed in the middle of the chart by doubling the maximum
        if (coordinates.size == 1) {
            // 1, set the highest value to 2 times
            maxYAxisValue = max.yAxis * 2
            minYAxisValue = 0.0
        } else if (coordinates.size > 1 && max.yAxis == min.yAxis) {
            var allElementsEqual = true
            val n = coordinates.size - 1
            for (k in 0..n) {
                if (coordinates[k].yAxis != coordinates[n - k].yAxis) {
                    allElementsEqual = false
                    break
                }
            }

            // Set the maximum value to twice the value.
            if (allElementsEqual) {
                maxYAxisValue = max.yAxis * 2
                minYAxisValue = 0.0
            }
        }

        // Starting and ending positions on the horizontal axis X
        xAxisEndRange = coordinates.size - 1
        yAxisEndRange = coordinates.size - 1


        // Initialize paint objects
        initPaints()
        // Create coordinate point data set
        createCoordinates()
    }

    // Create a coordinate point data set
    fun createCoordinates() {
        // The result arrives on the main thread, and pointList is refilled there with new PointF
        // objects. visibleMaxValuePoint and visibleMinValuePoint are compared by identity, so they
        // match again only after adjustIndicate recomputes them. Errors are only logged, and
        // pointList keeps its previous points.
        createPointList().observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { points: List<PointF> ->
                    pointList.clear()
                    pointList.addAll(points)
                    // An empty result leaves the empty state as it was.
                    if (pointList.isNotEmpty()) {
                        setEmpty(false)
                        // Refresh UI
                        invalidateView()
                    }
                }
            ) { throwable: Throwable ->
                LogHelper.e(
                    TAG,
                    "throwable --> " + throwable.message
                )
            }
    }

    // Compute the screen position of every coordinate off the main thread
    fun createPointList(): Observable<List<PointF>> {
        // Runs on the computation scheduler with a copy of coordinates taken on the calling
        // thread, and reads the y range and the view height from that thread. It returns one point
        // per entry of that copy, in the same order, so pointList[i] belongs to coordinates[i].
        val coordinates: List<Coordinates> = ArrayList(this.coordinates)
        return Observable.fromCallable<List<PointF>> {
            val points: MutableList<PointF> =
                ArrayList()
            val startTime = System.currentTimeMillis()
            val difValue = maxYAxisValue - minYAxisValue
            val maxDifGoalValue = abs(goalValue - maxYAxisValue)
            val minDifGoalValue = abs(goalValue - minYAxisValue)
            val n = coordinates.size - 1
            for (i in 0..n) {
                // A rect local to this job holds the item bounds, so the shared indicateLoc used
                // while drawing is not touched from this thread.
                val indicateLoc = RectF()
                computeIndicateLocation(indicateLoc, i)
                // In fixed mode the point sits on the indicator's left edge, the same x the
                // highlight line uses. When scrolling it is the middle of an item indicateWidth +
                // 2 * indicatePadding wide. Example: padding 25 and width 1 give a 51 px item with
                // the point 25.5 px in.
                val pointX: Float = if (!enableScroll) {
                    indicateLoc!!.left
                } else {
                    indicateLoc!!.left + indicatePadding + indicateWidth / 2
                }
                var pointY: Float
                // Chart height: view height minus shadow, reserved margin, line width and max value label
                val sureY =
                    height - shadowMarginHeight - getLineChartPadding(16) - lineWidth - maxValuePadding
                // A goal of 0 means there is no goal, and the plain 4/5 band below is used.
                // Otherwise the goal's place relative to the data range picks the layout, so a
                // goal close to the data can stretch the scale.
                if (goalValue != 0.0) {
                    if (goalValue in minYAxisValue..maxYAxisValue) {
                        // Goal value lies between the minimum and the maximum
                        val scale = (coordinates[i].yAxis - minYAxisValue) / (maxYAxisValue - minYAxisValue)
                        // Points fill 4/5 of sureY, with the lowest value at the bottom of that
                        // band. sureY * 4 / 5 is integer division done before scale is applied.
                        // With sureY = 503 the band is 402 px, and a value at scale 0.25 lands
                        // 301.5 px into it.
                        pointY = (sureY * 4 / 5 - sureY * 4 / 5 * scale).toFloat()
                        pointY += maxValuePadding.toFloat()
                        // Keep the maximum away from the top
                        pointY += sureY / 9.0f
                        // On the main page values below 10 are moved down
                        if (isMainPage && coordinates[i].yAxis < 10) {
                            pointY += getLineChartPadding(3).toFloat()
                        }
                    } else if (goalValue >= maxYAxisValue) {
                        // Goal value above the maximum
                        if (difValue / 2 > maxDifGoalValue) {
                            val scale = (coordinates[i].yAxis - minYAxisValue) / (goalValue - minYAxisValue)
                            pointY = (sureY * 4 / 5 - sureY * 4 / 5 * scale).toFloat()
                            pointY += maxValuePadding.toFloat()
                            pointY += sureY / 10.0f
                        } else {
                            val scale = (coordinates[i].yAxis - minYAxisValue) / (maxYAxisValue - minYAxisValue)
                            // Points are squeezed into the lower 2/3 of sureY. The offset of sureY
                            // / 3 keeps the top third empty, and no maxValuePadding is added on
                            // this path.
                            pointY = (sureY * 2 / 3 - sureY * 2 / 3 * scale).toFloat()
                            pointY += sureY / 3.0f
                        }
                    } else {
                        // Goal value below the minimum
                        if (difValue / 2 > minDifGoalValue) {
                            val scale = (coordinates[i].yAxis - goalValue) / (maxYAxisValue - goalValue)
                            pointY = (sureY * 4 / 5 - sureY * 4 / 5 * scale).toFloat()
                            pointY += sureY / 10.0f
                        } else {
                            val scale = (coordinates[i].yAxis - minYAxisValue) / (maxYAxisValue - minYAxisValue)
                            pointY = (sureY * 2 / 3 - sureY * 2 / 3 * scale).toFloat()
                            pointY += sureY / 10.0f
                        }
                        // Applies to both branches where the goal is below the minimum.
                        pointY += maxValuePadding.toFloat()
                    }
                } else {
                    val scale = (coordinates[i].yAxis - minYAxisValue) / (maxYAxisValue - minYAxisValue)
                    pointY = (sureY * 4 / 5 - sureY * 4 / 5 * scale).toFloat()
                    pointY += sureY / 10.0f
                    pointY += maxValuePadding.toFloat()
                }
                points.add(PointF(pointX, pointY))
            }
            val endTime = System.currentTimeMillis()
            LogHelper.d(TAG, "\u521b\u5efa\u5750\u6807\u96c6\u5408\u8017\u65f6\uff1a" + (endTime - startTime) + " ms")
            points
        }.subscribeOn(Schedulers.computation())
    }

    // Converts a padding in dp to pixels
    fun getLineChartPadding(padding: Int): Int {
        return ChartViewUtil.dp2px(context, padding)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
    }

    /**
     * Judge whether it needs to draw
     */
    fun isInVisibleArea(x: Float): Boolean {
        // The margin is one view width plus the indicator on each side of the scroll position.
        // Example: width 1080, indicateWidth 1, scrollX 500 draws x from −581 to 1581.
        val scrollx = x - scrollX
        val indicatew = indicateWidth
        val canvasWidth = viewWidth
        return scrollx in -(indicatew + canvasWidth)..(canvasWidth + indicatew)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Points are computed asynchronously. Until pointList has at least one entry per
        // coordinate, nothing is drawn.
        if (coordinates.isEmpty() || pointList.isEmpty() || pointList.size < coordinates.size) {
            LogHelper.e(
                TAG,
                "\u5750\u6807\u6570\u636e\u96c6\u5c1a\u672a\u521b\u5efa\u5b8c\u6210 mPointList.size() < coordinates.size(), \u8fd4\u56de"
            )
            return
        }
        // The segments are rebuilt from pointList on every draw. Segment i joins point i to point
        // i + 1, so the last point has no segment of its own.
        val lineData = lineData
        bezierDataList.clear()
        bezierDataList.addAll(lineData)
        // Save the drawing of the canvas state
        val sc = canvas.save()
        val n = coordinates.size - 1
        for (i in 0..n) {
            // Only items near the viewport are drawn. Each item also draws the segment to its
            // right, which is why the margin is wide.
            if (isInVisibleArea(pointList[i].x)) {
                drawCurveLine(canvas, i)
                // Draw shadows
                drawShadow(canvas, i)
                // Draw the x-axis indicator and label
                drawXAxis(canvas, i)
                // Draw the point and its values
                drawYAxis(canvas, i)
            }
        }
        // Restore the canvas state
        canvas.restoreToCount(sc)
    }

    fun drawYAxis(canvas: Canvas, i: Int) {
        // Every point gets a circle when scrolling. In fixed mode this happens only when the chart
        // has a single point (end range 0).
        if (enableScroll || yAxisEndRange == 0) {
            drawCircle(canvas, i, true)
        }
        // Displays or hides data
        if (showYValue) {
            drawYValue(canvas, i)
        }
        if (showMaxMinValue) { //Max. / min. standard
            drawMaxMinValue(canvas, i)
        }
    }

    // Draw labels on X axis
    fun drawXAxis(canvas: Canvas, i: Int) {
        // Draw horizontal coordinate mark
        drawIndicate(canvas, i)

        // Draw text on a horizontal coordinate, depending on whether it can be scrolled or not.
        if (enableScroll) {
            drawXAxisText(canvas, i, coordinates[i].xAxis!!)
        } else {
            // Without scrolling only the first and the last label are drawn
            if (i == 0 || i == xAxisEndRange) {
                drawXAxisText(canvas, i, coordinates[i].xAxis!!)
            }
        }

        // Highlight the item closest to the touch position
        if (!enableScroll) {
            if (isShowHighLine) {
                // The item within half a spacing of the finger is highlighted. The first and last
                // items also catch touches beyond them.
                if (abs(moveLocationX - pointList[i].x) <= indicatePadding / 2) {
                    drawSelectedItem(canvas, i)
                } else if (i == 0 && moveLocationX <= pointList[0].x) {
                    drawSelectedItem(canvas, i)
                } else if (i == pointList.size - 1 && moveLocationX >= pointList[pointList.size - 1].x
                ) {
                    drawSelectedItem(canvas, i)
                    // Label of the last item
                    drawXAxisText(canvas, i, coordinates[xAxisEndRange].xAxis!!)
                }
            }
        }
    }

    // Highlight the selected point and label
    fun drawSelectedItem(canvas: Canvas, i: Int) {
        var selectedPosition = i
        if (i < pointList.size) {
            // Keep the last selected item until the user touches the chart
            if (lastItemPosition != -1 && !touched && lastItemPosition < pointList.size) {
                selectedPosition = lastItemPosition
            }

            // Set the callback for the selected point
            setSelectListener(xAxisEndRange, selectedPosition, pointList[selectedPosition])
            // Draw the highlight line and the selected point
            drawHighLineAndLabel(canvas, selectedPosition)
        }
    }

    fun drawHighLineAndLabel(canvas: Canvas, position: Int) {
        // Only while the highlight is shown
        if (isShowHighLine) {
            // Locate the selected item
            computeIndicateLocation(indicateLoc, position)
            // Vertical line length
            val topSize = height - shadowMarginHeight
            // Dashes are 10 px on and 10 px off, with a phase of 1.
            val pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 1f)
            val highLinePaint = Paint()
            highLinePaint.reset()
            highLinePaint.style = Paint.Style.STROKE // Stroke style
            highLinePaint.strokeWidth = 2f // Brush width
            highLinePaint.color = ContextCompat.getColor(context, R.color.color_002c5b)
            highLinePaint.isAntiAlias = true
            // Set the dashed line effect for your pen
            highLinePaint.pathEffect = pathEffect
            // Draw a highlighted vertical coordinate line
            val myPath = Path()
            // The x is the indicator's left edge, which in fixed mode is the same x as the point.
            myPath.moveTo(indicateLoc!!.left, 0f) // From the top of the view
            myPath.lineTo(indicateLoc!!.left, topSize.toFloat()) // Down to the bottom of the shadow
            canvas.drawPath(myPath, highLinePaint) // draw path
            // Highlight selected points
            drawCircle(canvas, position, true)
        }
    }

    // Draw a data point
    fun drawCircle(canvas: Canvas, position: Int, isSelected: Boolean) {
        // The selected point uses an icon, centered on the point by offsetting half its width and
        // height.
        if (isSelected && selectPosition == position) {
            // The selected point is drawn with an icon
            val paint1 = Paint()
            val circleRes =
                if (isMainPage) R.drawable.bodyscale_icon_point else R.drawable.bodyscale_linechart_icon_point
            val circle =
                BitmapFactory.decodeResource(
                    resources, circleRes
                )
            val lx = circle.width / 2
            val ly = circle.height / 2
            canvas.drawBitmap(
                circle,
                pointList[position].x - lx,
                pointList[position].y - ly,
                paint1
            )
        } else {
            // Without scrolling the selected point is drawn by the highlight
            if (!enableScroll && selectPosition == position) {
                return
            }
            // Draw a circle
            circlePaint.color = circleColor
            canvas.drawCircle(
                pointList[position].x, pointList[position].y,
                circleRadius.toFloat(), circlePaint
            )
            // Draw the inner part of the circle
            circlePaint.color = circleBackColor
            canvas.drawCircle(
                pointList[position].x, pointList[position].y,
                (circleRadius / 2.0f), circlePaint
            )
        }
    }

    // Draw the value above a point
    fun drawYValue(canvas: Canvas, position: Int) {
        if (coordinates.size > 0) {
            // Get data text that matches the current data
            val yText = WidgetDataUtils.convertValueFormat(
                if (dataType.unit == "st" || dataType.unit == "lb") NumberUtils.lbToKg(coordinates[position].yAxis)
                    .toDouble() else coordinates[position].yAxis,
                dataType,
                originChartData[position].scaleConfig
            )
            // Value followed by the unit
            val value = yText + " " + dataType.unit
            // Text color
            yValueTextPaint.color = yValueTextColor
            // Font size
            yValueTextPaint.textSize = yValueTextSize
            // Gap between the point and the text
            val textHeight = ChartViewUtil.getDp2int(context, 4.0f)
            canvas.drawText(
                value, pointList[position].x,
                pointList[position].y - textHeight, yValueTextPaint
            )
        }
    }

    // Draw the maximum and minimum values of the visible range
    fun drawMaxMinValue(canvas: Canvas, position: Int) {
        val oldSize = coordinates.size
        if (oldSize > 1) {
            val value = StringBuilder()
            val maxMinValue = getMaxMinFormatValue(value, coordinates[position].yAxis, position)
            val length = yValueTextPaint.measureText(maxMinValue)
            var x = pointList[position].x
            // Points are compared by identity with the stored max and min points, so they only
            // match objects from the current pointList.
            val y: Float = if (pointList[position] === visibleMaxValuePoint) {
                // Maximum value
                (pointList[position].y - maxValuePadding)
            } else if (pointList[position] === visibleMinValuePoint) {
                // Minimum value
                (pointList[position].y + minValuePadding)
            } else {
                0f
            }
            // y is 0 for points that are neither max nor min, and those get no label.
            if (y != 0f) {
                // If user scrolls, adjust the X axis.
                if (enableScroll) {
                    x =
                        if (pointList[position] === visibleMaxValuePoint) {
                            getAdjustX(position, length, x, visibleMaxValuePoint)
                        } else {
                            getAdjustX(position, length, x, visibleMinValuePoint)
                        }
                }
                canvas.drawText(maxMinValue, x, y, yValueTextPaint)
                // In fixed mode the max and min points are drawn here, because drawYAxis does not
                // draw them there.
                if (!enableScroll) {
                    drawCircle(canvas, position, false)
                }
            }
        }
    }

    /**
     * Adjust the x position of the maximum or minimum value text
     *
     * @param position      Coordinates of the current traversal point
     * @param maxMinTextLen Width of the value text
     * @param x             Current x of the text
     * @param maxMinPoint   The point holding the maximum or minimum value
     * @return the shifted x, or x unchanged
     */
    fun getAdjustX(
        position: Int,
        maxMinTextLen: Float,
        x: Float,
        maxMinPoint: PointF
    ): Float {
        // Only points far enough from the center are shifted
        return if (abs(maxMinPoint.x - visibleCenterValuePoint.x) >= getMinIntervalWidth()) {
            // Labels far from the center are shifted inward by half their width, so the text ends
            // at the point instead of spilling toward the edge. With centered text, a max on the
            // right ends at its point.
            if (maxMinPoint.x > visibleCenterValuePoint.x) {
                pointList[position].x - maxMinTextLen / 2
            } else if (maxMinPoint.x < visibleCenterValuePoint.x) {
                pointList[position].x + maxMinTextLen / 2
            } else {
                x
            }
        } else {
            x
        }
    }

    // Define the minimum interval width of the current view that needs to show the maximum and minimum text values
    private fun getMinIntervalWidth(): Int {
        // The required distance from center is two items for WEEK and three otherwise, e.g. 2 *
        // 105 = 210 px.
        return if (BodyScaleQueryType.WEEK == queryType) {
            (2.0f * getIndicateWidth()).toInt()
        } else {
            (3.0f * getIndicateWidth()).toInt()
        }
    }

    // Format a maximum or minimum value with its unit
    fun getMaxMinFormatValue(
        value: StringBuilder,
        yAxis: Double,
        position: Int
    ): String {
        // Coordinates hold pounds for stone and pound charts, as goalValue also uses pounds. The
        // value is turned back with lbToKg so the formatter gets the same kind of input as in
        // loadData.
        val lastWeight =
            if (dataType.unit == "st" || dataType.unit == "lb") NumberUtils.lbToKg(yAxis)
                .toDouble()
            else
                yAxis
        val yValue = WidgetDataUtils.convertValueFormat(
            lastWeight,
            dataType,
            originChartData[position].scaleConfig
        )
        val maxMinValue = if ("st" == dataType.unit) {
            // Stone values are formatted as "st:lb"
            val strArr = yValue.split(":".toRegex()).toTypedArray()
            // Example: "10:5" becomes "10 st 5 lb".
            String.format("%s %s %s %s", strArr[0], "st", strArr[1], "lb")
        } else {
            // Appends to the builder the caller passes in, so a fresh builder is needed for each
            // call.
            value.append(yValue)
            value.append(" ")
            value.append(dataType.unit)
            value.toString()
        }
        // Sets the paint as a side effect. drawMaxMinValue measures the text with it right after
        // this call.
        yValueTextPaint.color = yValueTextColor
        // Font size
        yValueTextPaint.textSize = yValueTextSize
        return maxMinValue
    }

    // Draw the x-axis indicator
    fun drawIndicate(canvas: Canvas, position: Int) {
        // Solve where indicate is placed on the coordinate axis
        computeIndicateLocation(indicateLoc, position)
        // Set the margins for left and right and the top
        val left = indicateLoc!!.left + indicatePadding
        val right = indicateLoc!!.right - indicatePadding
        val bottom = indicateLoc!!.bottom
        val top = bottom - indicateHeight
        if (selectPosition == position) {
            indicatePaint.color = indicateColor
        } else {
            indicatePaint.color = indicateColor
        }
        // Rounded rectangles with separate coordinates need API 21; older versions draw a plain
        // rectangle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(left, top, right, bottom, 5f, 5f, indicatePaint)
        } else {
            canvas.drawRect(left, top, right, bottom, indicatePaint)
        }
    }

    // Draw text on a horizontal coordinate
    fun drawXAxisText(
        canvas: Canvas,
        position: Int,
        xStr: String
    ) {
        computeIndicateLocation(indicateLoc, position)
        if (selectPosition == position) {
            // Font size
            xAxisTextPaint.textSize = xAxisTextSelectedSize
            xAxisTextPaint.color = selectedColor
            xAxisTextPaint.typeface = mediumType
        } else {
            xAxisTextPaint.textSize = xAxisTextSize
            xAxisTextPaint.color = xAxisTextColor
            xAxisTextPaint.typeface = Typeface.DEFAULT
        }
        val pointX: Float = if (!enableScroll) {
            indicateLoc!!.left
        } else {
            ((indicateLoc!!.left + indicateLoc!!.right) / 2) // Center the text between mark points
        }
        // The baseline sits indicateBottomPadding below the indicator bottom, lifted by
        // xAxisTextBottomPadding.
        var pointY = indicateLoc!!.bottom + indicateBottomPadding - xAxisTextBottomPadding
        // Not aligned to the top: place the text relative to the top of the indicator
        if (!isAlignTop) {
            val shortWitdh = indicateLoc!!.top
            val textBounds = Rect()
            textBounds.set(
                indicateLoc!!.left.toInt(), indicateLoc!!.top.toInt(),
                indicateLoc!!.right.toInt(), indicateLoc!!.bottom.toInt()
            )
            xAxisTextPaint.getTextBounds(xStr, 0, xStr.length, textBounds)
            // Without top alignment the baseline is 1.5 times the indicator top, e.g. top 30 → 45.
            pointY = shortWitdh + indicateLoc!!.top / 2
        }
        // Remembers the baseline of the last label drawn.
        xAxisYPos = pointY
        canvas.drawText(xStr, pointX, pointY, xAxisTextPaint)
    }

    // Draw the curve segment starting at the given point
    fun drawCurveLine(
        canvas: Canvas,
        position: Int
    ) {
        val path = Path()
        if (position in 0..bezierDataList.size - 1) {
            path.moveTo(bezierDataList[position].startP.x, bezierDataList[position].startP.y)
            path.cubicTo(
                bezierDataList[position].cp1.x, bezierDataList[position].cp1.y,
                bezierDataList[position].cp2.x, bezierDataList[position].cp2.y,
                bezierDataList[position].endP.x, bezierDataList[position].endP.y
            )
            canvas.drawPath(path, linePaint)
        }
    }

    // Draw shadows
    fun drawShadow(
        canvas: Canvas,
        position: Int
    ) {
        val path = Path()
        if (position in 0..bezierDataList.size - 1) {
            path.moveTo(bezierDataList[position].startP.x, bezierDataList[position].startP.y)
            path.cubicTo(
                bezierDataList[position].cp1.x, bezierDataList[position].cp1.y,
                bezierDataList[position].cp2.x, bezierDataList[position].cp2.y,
                bezierDataList[position].endP.x, bezierDataList[position].endP.y
            )
            // Close the shadow area at the bottom of the chart
            val curHeight = height.toFloat() - shadowMarginHeight
            path.lineTo(bezierDataList[position].endP.x, curHeight)
            path.lineTo(bezierDataList[position].startP.x, curHeight)
        }
        // Close the path
        path.close()
        canvas.drawPath(path, shadowPaint)
    }

    // Create a dataset of bezier curves
    private val lineData: List<BezierData>
        // Calculate Bezier curve segments
        get() {
            val bezierDataList: MutableList<BezierData> =
                ArrayList()
            for (i in 0 until pointList.size - 1) {
                val startP = pointList[i]
                val endP = pointList[i + 1]
                var controlP1 = PointF()
                var controlP2 = PointF()
                // First control point: horizontal midpoint at the height of the start point
                val x3 = (startP.x + endP.x) / 2
                val y3 = startP.y
                controlP1 = PointF(x3, y3)

                // Second control point: horizontal midpoint at the height of the end point
                val x4 = (startP.x + endP.x) / 2
                val y4 = endP.y
                controlP2 = PointF(x4, y4)
                bezierDataList.add(
                    BezierData(
                        startP,
                        endP,
                        controlP1,
                        controlP2
                    )
                )
            }
            return bezierDataList
        }

    // Compute the indicator bounds of an item
    fun computeIndicateLocation(
        indicateLoc: RectF?,
        position: Int
    ) {
        if (indicateLoc == null) {
            return
        }
        val jbHeight = height
        val indicateWidth = getIndicateWidth()
        // Left edge of the indicator
        val indicateLeft = if (!enableScroll) {
            if (originChartData.size == 1) {
                // A single point in fixed mode is placed at half the screen width. Otherwise 28 dp
                // is left at the start, half of the 56 dp used in initXAxisScale.
                position * indicateWidth + ChartViewUtil.getScreen(context).widthPixels / 2
            } else {
                position * indicateWidth + ChartViewUtil.dp2pxf(context, 28.0f)
            }
        } else {
            position * indicateWidth
        }
        // Right edge of the indicator
        val indicateRight = indicateLeft + indicateWidth
        // Top of the indicator
        val indicateTop = if (isAlignTop) {
            paddingTop
        } else {
            paddingTop + indicateBottomPadding
        }
        // Bottom of the indicator
        val indicateBottom = if (isAlignTop) {
            jbHeight - paddingBottom - indicateBottomPadding
        } else {
            jbHeight - paddingBottom
        }
        indicateLoc.set(
            indicateLeft,
            indicateTop.toFloat(),
            indicateRight,
            indicateBottom.toFloat()
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnable) {
            return false
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        val motionX: Int
        var deltaX: Int
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touched = true
                // If a fling or snap is still running, this touch catches it. It is then treated
                // as a drag and the parent may not intercept.
                isDragged = !overScroller.isFinished
                if (isDragged && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                if (!overScroller.isFinished) {
                    overScroller.abortAnimation()
                }
                lastMotionX = event.x.toInt()
                moveLocationX = event.x
                if (!enableScroll) {
                    isShowHighLine = true
                    // Update
                    invalidateView()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!enableScroll) {
                    moveLocationX = event.x
                    isShowHighLine = true
                    // Redraw the highlight at the new position
                    invalidateView()
                    return true
                }
                // A single point cannot be scrolled
                if (originChartData.size == 1) {
                    return true
                }
                // Distance moved since the last event
                motionX = event.x.toInt()
                deltaX = lastMotionX - motionX
                // Start dragging once the move exceeds the touch slop
                if (!isDragged && abs(deltaX) > touchSlop) { // Scroll threshold
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    isDragged = true
                    if (deltaX > 0) {
                        deltaX -= touchSlop
                    } else {
                        deltaX += touchSlop
                    }
                }
                if (isDragged) {
                    lastMotionX = motionX
                    val scrollMax: Int
                    // Dampen the drag beyond the edges
                    if (scrollX <= minimumScroll) {
                        // Beyond the left bound the drag is damped to 70 % and truncated, so
                        // deltaX 10 becomes 7 and deltaX 1 becomes 0.
                        deltaX = (deltaX * 0.7).toInt() // overscroll factor
                        // Beyond the left edge only scrolling back is allowed
                        if (deltaX <= 0) {
                            return true
                        }
                        scrollMax = width
                    } else if (scrollX >= maximumScroll) {
                        deltaX = (deltaX * 0.7).toInt()
                        if (deltaX > 0) {
                            return true
                        }
                        scrollMax = width
                    } else {
                        scrollMax = width
                    }
                    // Over-scroll of up to one view width is allowed on each side of
                    // 0..maximumScroll. The platform clamps the new position and then calls
                    // onOverScrolled.
                    val overScrolled = overScrollBy(
                        deltaX,
                        0,
                        scrollX,
                        scrollY,
                        maximumScroll.toInt(),
                        0,
                        scrollMax,
                        0,
                        true
                    )
                    if (overScrolled) {
                        // Reset the velocity when the scroll hits the bounds
                        velocityTracker?.clear()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Taps only matter while scrolling is enabled
                if (!enableScroll) {
                    return true
                }
                if (originChartData.size <= 1) {
                    return true
                }

                // Fling or spring back after dragging
                if (isDragged) {
                    // Velocity is measured in pixels per second and capped at the system maximum.
                    velocityTracker?.computeCurrentVelocity(
                        1000,
                        maximumVelocity.toFloat()
                    )
                    val initialVelocity =
                        velocityTracker?.xVelocity?.toInt() ?: 0
                    if (Math.abs(initialVelocity) > minimumVelocity) {
                        // Negated because content scrolls against the finger: a swipe to the right
                        // lowers scrollX.
                        fling(-initialVelocity)
                    } else {
                        sprintBack()
                    }
                }

                // A tap scrolls the tapped point to the center
                if (!isDragged && pointList.size > 0) {
                    val endOffX: Int
                    val offX: Int

                    // First point centered: ignore taps on the left half
                    if (visibleCenterValuePoint.x == pointList[0].x) {
                        if (lastMotionX < width / 2) {
                            return true
                        }
                    } else if (visibleCenterValuePoint.x == pointList[pointList.size - 1].x) {
                        // Last point centered: ignore taps on the right half
                        if (lastMotionX > width / 2) {
                            return true
                        }
                    }
                    motionX = event.x.toInt()
                    // Offset between the tap and the center of the view
                    offX = if (motionX > width / 2) { // offset to the right
                        motionX - width / 2
                    } else { // offset to the left
                        -(width / 2 - motionX)
                    }
                    endOffX = offX
                    overScroller.startScroll(
                        scrollX,
                        scrollY,
                        endOffX,
                        0,
                        40
                    )
                    invalidateView() // Update
                }
                isDragged = false
                recycleVelocityTracker()
            }
            MotionEvent.ACTION_CANCEL -> {
                // In fixed mode a cancel only hides the highlight.
                if (!enableScroll) {
                    // cancel high line
                    isShowHighLine = false
                    return true
                }
                if (originChartData.size == 1) {
                    return true
                }
                if (isDragged) {
                    if (overScroller.isFinished) {
                        sprintBack()
                    }
                }
                isDragged = false
                touched = false
                recycleVelocityTracker()
            }
            else -> {}
        }
        return true
    }

    // Width of one x-axis item
    private fun getIndicateWidth(): Float {
        // Width of one x-axis item. In fixed mode it is the spacing between points. When scrolling
        // it is the indicator width plus padding on both sides, e.g. 1 + 25 + 25 = 51.
        val width: Float = if (!enableScroll) {
            indicatePadding
        } else {
            indicateWidth + indicatePadding + indicatePadding
        }
        return width
    }

    /**
     * Get the minimum value of the axis barline offset
     */
    private val minimumScroll: Float
        get() {
            // The scroll offset that puts item 0's center at the view center. Example: width 1080,
            // item width 105 gives −(975) / 2 + 0.5 = −487, and the view center is then at x 53 ≈
            // 52.5.
            return -(width - getIndicateWidth()) / 2 + 0.5f
        }

    // The maximum value of the offset of the left diagonal axis of the coordinate axis
    private val maximumScroll: Float
        get() {
            // The offset that centers the last item. With 10 items of 105 px, innerWidth is 945
            // and the result is 457.5, which puts the center at 997.5 = 9 * 105 + 52.5.
            return minimumScroll + innerWidth - 0.5f
        }

    /**
     * Snap the selection to the nearest item
     */
    fun adjustIndicate() {
        if (pointList.size <= 0) {
            return
        }
        if (!overScroller.isFinished) {
            overScroller.abortAnimation()
        }
        val pos = if (enableScroll) computeSelectedPosition() else computeSelectedPosition2()

        // Without scrolling the selection only changes on touch
        if (enableScroll) {
            selectPosition = pos
        } else {
            // In fixed mode the selection changes only after a touch, so the initial selection
            // stays in place.
            if (touched) {
                selectPosition = pos
            }
        }

        // Before rebound, calculated offset value
        val scale = getScrollByPosition(pos)
        val startXOffset = scale - scrollX

        // Scroll the selected item to the center
        if (startXOffset != 0 && enableScroll) {
            overScroller.startScroll(scrollX, scrollY, startXOffset, 0, 10)
            // Update
            invalidateView()
            return
        }
        if (enableScroll) {
            onScaleChanged(pos)
        }


        // Remember the centered point
        if (pointList.size > 0 && pos < pointList.size) {
            visibleCenterValuePoint = pointList[pos]
        }

        // Compute the maximum and minimum values to show
        if (showMaxMinValue) {
            if (enableScroll) {
                // Calculate the current location.
                computeRangePosition(originChartData, pos)
            } else {
                // Without scrolling all points are used
                computeAllPosition(originChartData, pos)
            }
        }
    }

    // Fling with the given velocity
    fun fling(velocityX: Int) {
        // Bounds match the scroll range and there is no over-scroll. computeScroll advances the
        // fling.
        overScroller.fling(
            scrollX,
            scrollY,  // startX, startY
            velocityX,
            0,  // velocityX, velocityY
            minimumScroll.toInt(),
            maximumScroll.toInt(),  // minX, maxX
            0,
            0,  // minY, maxY
            0,
            0 // overX, overY
        )
        // The scroll is advanced in computeScroll
        invalidateView()
    }

    // Spring back into the scroll range
    fun sprintBack() {
        // Returns the view to the nearest bound if it is over-scrolled.
        overScroller.springBack(
            scrollX,
            scrollY,
            minimumScroll.toInt(),
            maximumScroll.toInt(),
            0,
            0
        )
        invalidateView()
    }

    /**
     * Register point change callback
     */
    fun setOnScaleListener(onPointListener: OnScaleListener?) {
        // A null argument is ignored, so these setters cannot remove a listener.
        if (onPointListener != null) {
            pointListener = onPointListener
        }
    }

    /**
     * Registration selects the point callback
     */
    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        if (onSelectListener != null) {
            this.onSelectListener = onSelectListener
        }
    }

    /**
     * Register datasets for empty reminders for empty curve graphs
     */
    fun setEmptyListener(emptyListener: EmptyListener?) {
        if (emptyListener != null) {
            this.emptyListener = emptyListener
        }
    }

    /**
     * Register the range callback
     */
    fun setOnRangeListener(onRangeListener: OnRangeListener?) {
        if (onRangeListener != null) {
            rangeListener = onRangeListener
        }
    }

    /**
     * Get the scroll position of the actual data position
     */
    fun getScrollByPosition(position: Int): Int {
        // Turns an item index into the scrollX that centers it. Example: position 3, item 105,
        // minimumScroll −487 gives 315 − 487 = −172.
        computeIndicateLocation(indicateLoc, position)
        // Calculate the current location
        return (indicateLoc!!.left + minimumScroll).toInt()
    }

    // Selected position from the scroll offset
    fun computeSelectedPosition(): Int {
        val curX = scrollX
        // Add half an item so the nearest item is selected
        val tempOffset = (curX - minimumScroll + getIndicateWidth() / 2).toInt()
        // Clamp to the content width
        val leftX = Math.max(0f, min(innerWidth, tempOffset.toFloat())).toInt()
        // Get the currently selected location
        return (leftX / getIndicateWidth()).toInt()
    }

    // Selected position from the touch position
    fun computeSelectedPosition2(): Int {
        // Picks the item nearest the touch. Touches before the first point map to 0 and touches
        // past the last point map to the last index. If nothing lies within half a spacing, the
        // result is 0.
        var begin = xAxisBeginRange
        val end = xAxisEndRange
        var index = 0
        var position = 0
        while (begin <= end) {
            // Before the first point
            if (moveLocationX <= pointList[0].x) {
                position = 0
                break
            }
            if (moveLocationX >= pointList[pointList.size - 1].x) {
                // After the last point
                position = pointList.size - 1
                break
            }
            if (index < pointList.size &&
                abs(moveLocationX - pointList[index].x) <= indicatePadding / 2
            ) {
                position = index
                break
            }
            begin++
            index++
        }
        return position
    }

    // Move to the specified position
    fun smoothScrollTo(startPos: Int) {
        var startPos = startPos
        // Negative positions are ignored. Positions past the end are clamped to the last item.
        if (startPos < 0) {
            return
        }
        if (startPos + xAxisBeginRange > xAxisEndRange) {
            startPos = xAxisEndRange
        }
        if (!overScroller.isFinished) {
            overScroller.abortAnimation()
        }
        val scale = getScrollByPosition(startPos)
        val startXOffset = scale - scrollX
        overScroller.startScroll(scrollX, scrollY, startXOffset, 0, 20)
        invalidateView()
    }

    // Notify the listener of the centered position
    fun onScaleChanged(position: Int) {
        if (pointListener != null) {
            // Posted to the main thread queue, so the listener runs after the current draw pass.
            post { pointListener?.onScaleChanged(position) }
        }
    }

    /**
     * Receiving state callbacks.
     *
     * @param position current location
     * @param point PointF
     */
    fun setSelectListener(
        xAxisEndRange: Int,
        position: Int,
        point: PointF
    ) {
        // Only touch-driven selections are reported.
        if (touched) {
            onSelectListener?.onSelectListener(xAxisEndRange, position, point)
        }
    }

    // Collect the points around the given position and compute their range values
    fun computeRangePosition(
        dataSourceList: MutableList<BodyScaleChartData>,
        position: Int
    ) {
        if (dataSourceList.isEmpty()) {
            return
        }
        // Data entries with a valid value
        val validDataList: MutableList<BodyScaleChartData> =
            ArrayList()
        // Their values
        val validNumberList: MutableList<Double> =
            ArrayList()
        val timestampList: MutableList<Long> = ArrayList()
        for (j in dataSourceList.indices) {
            val bodyfatValue = WidgetDataUtils.getDetailTypeData(dataSourceList[j], dataType)
            // Keep only values greater than 0
            if (bodyfatValue > 0) {
                validDataList.add(dataSourceList[j])
                validNumberList.add(bodyfatValue)
                timestampList.add(dataSourceList[j].timestamp * 1000)
            }
        }

        // Number of valid values
        val pointListSize = validNumberList.size

        // Data and data date set
        val numberList: MutableList<Double> =
            ArrayList()
        val dateStringList: MutableList<String> =
            ArrayList()
        val dateTimeList: MutableList<Long> = ArrayList()
        validPointList.clear()

        // Up to three points on each side of the selected position
        val first = position - 3
        val second = position - 2
        val third = position - 1
        val fourth = position + 1
        val fifth = position + 2
        val sixth = position + 3
        // Weekly data uses only two points on each side
        if (checkIndexNotOutOfBounds(first)) {
            if (BodyScaleQueryType.WEEK != queryType) {
                numberList.add(validNumberList[first])
                val date = WidgetDataUtils.getDateFormat(
                    queryType,
                    timestampList[first]
                )
                dateStringList.add(date)
                dateTimeList.add(timestampList[first])
                validPointList.add(pointList[first])
            }
        }
        // Indices are checked against pointList only. validNumberList and timestampList are
        // assumed to have the same length and order, since both drop the same entries with values
        // of 0 or less.
        if (checkIndexNotOutOfBounds(second)) {
            numberList.add(validNumberList[second])
            val date = WidgetDataUtils.getDateFormat(
                queryType,
                timestampList[second]
            )
            dateStringList.add(date)
            dateTimeList.add(timestampList[second])
            validPointList.add(pointList[second])
        }
        if (checkIndexNotOutOfBounds(third)) {
            numberList.add(validNumberList[third])
            val date = WidgetDataUtils.getDateFormat(
                queryType,
                timestampList[third]
            )
            dateStringList.add(date)
            dateTimeList.add(timestampList[third])
            validPointList.add(pointList[third])
        }

        // Add to the collection
        if (checkIndexNotOutOfBounds(position) && validNumberList[position] > 0) {
            numberList.add(validNumberList[position])
            val date = WidgetDataUtils.getDateFormat(
                queryType,
                timestampList[position]
            )
            dateStringList.add(date)
            dateTimeList.add(timestampList[position])
            validPointList.add(pointList[position])
        }
        if (checkIndexNotOutOfBounds(fourth) && fourth < pointListSize) {
            numberList.add(validNumberList[fourth])
            val date = WidgetDataUtils.getDateFormat(
                queryType,
                timestampList[fourth]
            )
            dateStringList.add(date)
            dateTimeList.add(timestampList[fourth])
            validPointList.add(pointList[fourth])
        }
        if (checkIndexNotOutOfBounds(fifth) && fifth < pointListSize) {
            numberList.add(validNumberList[fifth])
            val date = WidgetDataUtils.getDateFormat(
                queryType,
                timestampList[fifth]
            )
            dateStringList.add(date)
            dateTimeList.add(timestampList[fifth])
            validPointList.add(pointList[fifth])
        }
        if (checkIndexNotOutOfBounds(sixth) && sixth < pointListSize) {
            if (BodyScaleQueryType.WEEK != queryType) {
                numberList.add(validNumberList[sixth])
                val date = WidgetDataUtils.getDateFormat(
                    queryType,
                    timestampList[sixth]
                )
                dateStringList.add(date)
                dateTimeList.add(timestampList[sixth])
                validPointList.add(pointList[sixth])
            }
        }

        LogHelper.i(
            TAG,
            "computeRangeValue position: $position   validDataListSize: " + validDataList.size
        )

        // Compute the values of the visible range
        if (position < validDataList.size) {
            computeRangeValue(
                position,
                validDataList,
                numberList,
                dateStringList,
                dateTimeList
            )
        }
    }

    /**
     * Bounds are taken from pointList, which has one entry per plotted value.
     */
    fun checkIndexNotOutOfBounds(position: Int): Boolean {
        var isValid = false
        val availabelLen = pointList.size
        if (position >= 0 && position < availabelLen) {
            LogHelper.i(
                TAG,
                "checkIndexNotOutOfBounds \u8ba1\u7b97\u9009\u4e2d\u7684\u4f4d\u7f6e index: " + position +
                        " \u5c0f\u4e8e\u66f2\u7ebf\u5750\u6807\u96c6\u5927\u5c0f this.pointList.size: " + availabelLen
            )
            isValid = true
        } else {
            LogHelper.i(
                TAG,
                "checkIndexNotOutOfBounds \u8ba1\u7b97\u9009\u4e2d\u7684\u4f4d\u7f6e index: " + position +
                        " \u5927\u4e8e\u66f2\u7ebf\u5750\u6807\u96c6\u5927\u5c0f this.pointList.size: " + availabelLen + "}"
            )
        }
        return isValid
    }

    // Compute the range values over all points
    fun computeAllPosition(bodyfatList: MutableList<BodyScaleChartData>, position: Int) {
        if (bodyfatList.isEmpty()) {
            return
        }
        // Data entries with a valid value
        val validDataList: MutableList<BodyScaleChartData> =
            ArrayList()
        // Their values
        val validNumberList: MutableList<Double> =
            ArrayList()
        val timestampList: MutableList<Long> = ArrayList()
        for (j in bodyfatList.indices) {
            // Keep only values greater than 0
            val bodyfatValue = WidgetDataUtils.getDetailTypeData(bodyfatList[j], dataType)
            if (bodyfatValue > 0) {
                validDataList.add(bodyfatList[j])
                validNumberList.add(bodyfatValue)
                timestampList.add(bodyfatList[j].timestamp * 1000)
            }
        }

        // Data and data date set
        val numberList: MutableList<Double> =
            ArrayList()
        val dateStringList: MutableList<String> =
            ArrayList()
        val dateTimeList: MutableList<Long> = ArrayList()
        validPointList.clear()
        // Use every value that has a point on the chart
        val pointListSize = validNumberList.size
        // Values without a computed point are skipped, so numberList and validPointList stay the
        // same length.
        val size = pointList.size
        if (pointListSize > 0) {
            for (i in 0 until pointListSize) {
                if (i < size) {
                    numberList.add(validNumberList[i])
                    val dateValue = WidgetDataUtils.getDateFormat(
                        queryType,
                        timestampList[i]
                    )
                    dateStringList.add(dateValue)
                    dateTimeList.add(timestampList[i])
                    validPointList.add(pointList[i])
                }
            }
        }

        // Keep the last selected item until the user touches the chart
        val position1 = if (lastItemPosition != -1 && !touched && lastItemPosition < numberList.size) {
            lastItemPosition
        } else {
            position
        }
        computeRangeValue(position1, validDataList, numberList, dateStringList, dateTimeList)
    }

    /**
     * Calculate the current area-wide data.
     *
     * @param position current location
     * @param validDataList non-zero data set, used for subsequent interface transfer
     * @param pointValueList values in the visible range
     * @param dateStringList formatted dates of the values
     * @param dateTimeList timestamps of the values in milliseconds
     */
    fun computeRangeValue(
        position: Int,
        validDataList: MutableList<BodyScaleChartData>,
        pointValueList: MutableList<Double>,
        dateStringList: MutableList<String>,
        dateTimeList: MutableList<Long>
    ) {
        if (pointValueList.isEmpty()) {
            return
        }
        // The min and max of the window values that are handed in.
        visibleMinValue = Collections.min(pointValueList)
        visibleMaxValue = Collections.max(pointValueList)

        // When all values are equal, the maximum point is searched from the right
        if (visibleMinValue != visibleMaxValue) {
            // Set the minimum point of the current segment for later calculation
            val length = pointValueList.size
            if (length > 0) {
                for (i in 0 until length) {
                    if (visibleMinValue == pointValueList[i]) {
                        visibleMinValuePoint = validPointList[i]
                        break
                    }
                }
            }

            // Set the maximum point of current data segment for later calculation
            for (i in 0 until length) {
                if (visibleMaxValue == pointValueList[i]) {
                    visibleMaxValuePoint =
                        validPointList[i]
                    break
                }
            }
        } else {
            // Set the minimum point of the current data segment, for later calculation
            var i = 0
            val length = pointValueList.size
            if (length > 0) {
                while (i < length) {
                    if (visibleMinValue == pointValueList[i]) {
                        visibleMinValuePoint =
                            validPointList[i]
                        break
                    }
                    i++
                }
            }

            // Set the maximum point of current data segment for later calculation
            i = length - 1
            if (i >= 0) {
                while (i >= 0) {
                    if (visibleMaxValue == pointValueList[i]) {
                        visibleMaxValuePoint =
                            validPointList[i]
                        break
                    }
                    i--
                }
            }
        }

        // item1 is the last value of the window and item2 the first, so deltaValue is last minus
        // first.
        val item1 = pointValueList[pointValueList.size - 1]
        val item2 = pointValueList[0]
        val valueEnd =
            WidgetDataUtils.convertValueFormat(
                item1,
                dataType,
                validDataList[pointList.indexOfFirst { it === validPointList[validPointList.size - 1] }].scaleConfig
            )
        val valueBegin =
            WidgetDataUtils.convertValueFormat(
                item2,
                dataType,
                validDataList[pointList.indexOfFirst { it === validPointList[0] }].scaleConfig
            )
        // Difference between the last and the first value
        val deltaValue =
            when (dataType) {
                BodyScaleChartDataType.WEIGHT_ST,
                BodyScaleChartDataType.LEAN_FAT_WEIGHT_ST,
                BodyScaleChartDataType.BONE_MASS_ST,
                BodyScaleChartDataType.MUSCLE_MASS_ST -> {
                    val lb = NumberUtils.kgToLb(item1).setScale(1, BigDecimal.ROUND_HALF_UP)
                    val price = NumberUtils.kgToLb(item2).setScale(1, BigDecimal.ROUND_HALF_UP)
                    NumberUtils.lbToStLb2(lb.subtract(price))
                }
                BodyScaleChartDataType.WEIGHT_LB,
                BodyScaleChartDataType.LEAN_FAT_WEIGHT_LB,
                BodyScaleChartDataType.BONE_MASS_LB,
                BodyScaleChartDataType.MUSCLE_MASS_LB -> {
                    // For pound charts the formatted values are subtracted and printed with a dot
                    // decimal. Example: "150.4" − "148.2" → "2.2".
                    String.format(
                        Locale.US,
                        "%.1f",
                        getLastAndFirstPointDeltaValue(valueEnd, valueBegin)
                    )
                }
                else -> {
                    WidgetDataUtils.convertValueFormat(
                        getLastAndFirstPointDeltaValue(valueEnd, valueBegin), dataType, originChartData[position].scaleConfig
                    )
                }
            }

        // visibleRangeSize
        val visibleRangeSize = pointValueList.size

        // Query the date range based on the query type and list data.
        val value = StringBuilder()
        // Start timestamp and end timestamp
        var msBeginRange = dateTimeList[0]
        var msEndRange =
            dateTimeList[dateTimeList.size - 1]
        val queryDateRange: String
        // Weekly labels hold a span with '-'. The range text uses the first part of the first
        // label and the second part of the last label.
        if (BodyScaleQueryType.WEEK == queryType) { // each week
            queryDateRange = value.append(dateStringList[0].split("-".toRegex())
                .toTypedArray()[0])
                .append(" - ")
                .append(
                    dateStringList[dateStringList.size - 1].split("-".toRegex())
                        .toTypedArray()[1]
                )
                .toString()

            // Range from the start of the first week to the end of the last week
            val startDate: String =
                DateUtil.getSundayToSaturdayOfWeekTimestamp(msBeginRange)
            val startPos =
                startDate.split("-".toRegex()).toTypedArray()
            val endDate: String =
                DateUtil.getSundayToSaturdayOfWeekTimestamp(msEndRange)
            val endPos =
                endDate.split("-".toRegex()).toTypedArray()
            // Week bounds are parsed from "start-end" text as millisecond values.
            msBeginRange = startPos[0].toLong()
            msEndRange = endPos[1].toLong()
        } else if (BodyScaleQueryType.DAY == queryType) { // daily
            // Several dates are shown as a range
            if (dateStringList.size > 1) {
                queryDateRange = value.append(dateStringList[0])
                    .append(" - ")
                    .append(dateStringList[dateStringList.size - 1])
                    .toString()
            } else { // Assuming only one date information is valid, only this date is displayed.
                queryDateRange = value.append(dateStringList[0]).toString()
            }
        } else {
            // Everything that is not DAY or WEEK is widened to whole months, from the first day of
            // the first month to the last day of the last month.
            val pattern =
                if (BodyScaleQueryType.RANGE == queryType) "M/d/yyyy" else "M ,yyyy"
            if (dateTimeList.size > 1) {
                queryDateRange =
                    value.append(
                        MelranixDateFormatUtils.dateFormatForMillionTimestamp(
                            dateTimeList[0],
                            pattern
                        )
                    )
                        .append(" - ").append(
                            MelranixDateFormatUtils.dateFormatForMillionTimestamp(
                                dateTimeList[dateTimeList.size - 1], pattern
                            )
                        )
                        .toString()
                val start: LongArray =
                    DateUtil.getFirstAndLastDaysOfMonth(msBeginRange)
                val end: LongArray =
                    DateUtil.getFirstAndLastDaysOfMonth(msEndRange)
                msBeginRange = start[0]
                msEndRange = end[1]
            } else {
                queryDateRange =
                    value.append(
                        MelranixDateFormatUtils.dateFormatForMillionTimestamp(
                            dateTimeList[0], pattern
                        )
                    ).toString()
                val start: LongArray =
                    DateUtil.getFirstAndLastDaysOfMonth(msBeginRange)
                msBeginRange = start[0]
                msEndRange = start[1]
            }
        }
        // Timestamps are held in milliseconds internally, and the listener receives seconds.
        setRangeListener(
            ScaleChartItemChanger(
                visibleRangeSize,
                deltaValue,
                queryDateRange,
                dataType.unit,
                validDataList[position],
                msBeginRange / 1000,
                msEndRange / 1000
            )
        )
    }

    fun getLastAndFirstPointDeltaValue(
        item1: String,
        item2: String
    ): Double {
        // Both values must be numeric
        return if (
            NumberUtils.isNumeric(item1)
            && NumberUtils.isNumeric(item2)
        ) {
            // Non-numeric text, such as a stone "st:lb" value, gives a difference of 0.0.
            java.lang.Double.parseDouble(
                item1
            ) - java.lang.Double.parseDouble(item2)
        } else 0.0
    }

    // Notify whether the chart has no data
    fun setEmpty(isEmpty: Boolean) {
        // Called with true only when loadData finds no plottable value.
        emptyListener?.isEmptyView(isEmpty)
    }

    /**
     * @param change values of the visible range
     */
    private fun setRangeListener(change: ScaleChartItemChanger) {
        rangeListener?.onRangeChange(change)
    }

    /**
     * While the scroller runs, scrollX is updated directly; otherwise the view scrolls normally.
     *
     * @param scrollX new horizontal scroll position
     */
    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        // While the scroller is running, scrollX is set directly and onScrollChanged is called by
        // hand. Otherwise a plain scrollTo is used.
        if (!overScroller.isFinished) {
            val oldX = getScrollX()
            val oldY = getScrollY()
            setScrollX(scrollX)
            onScrollChanged(scrollX, scrollY, oldX, oldY)
        } else {
            super.scrollTo(scrollX, scrollY)
        }
    }

    /**
     * @return whether chart items are aligned to the top.
     */
    val isAlignTop: Boolean
        get() = gravity and Gravity.TOP == Gravity.TOP

    /**
     * Set gravity to position items within its row.
     *
     * @param gravity See [Gravity] for possible values
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
        invalidateView()
    }

    override fun computeScroll() {
        // In fixed mode, every draw pass re-picks the selection from the finger position.
        if (!enableScroll) {
            adjustIndicate()
            return
        }

        //Get the current position of the overScroller.
        if (overScroller.computeScrollOffset()) {
            val oldX = scrollX
            val oldY = scrollY
            val x = overScroller.currX
            val y = overScroller.currY
            overScrollBy(
                x - oldX,
                y - oldY,
                oldX,
                oldY,
                maximumScroll.toInt(),
                0,
                width,
                0,
                false
            )

            // Refresh UI
            invalidateView()
        } else if (!isDragged && isAutoAlign) {
            adjustIndicate()
        }
    }

    override fun computeHorizontalScrollRange(): Int {
        return maximumScroll.toInt()
    }

    // Refresh the view.
    fun invalidateView() {
        // postInvalidate may be called from any thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidate()
        } else {
            invalidate()
        }
    }

    // Recycle the velocity tracker
    fun recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker!!.recycle()
            velocityTracker = null
        }
    }

    // Get the current target data.
    private val goalValue: Double
        get() {
            // Stone and pound charts hold values in pounds, so the goal is converted to match.
            var value = goalKGValue
            // Stone and pound charts use the goal in pounds
            if (dataType.unit == "st" || dataType.unit == "lb") {
                value = NumberUtils.kgToLb(goalKGValue).toDouble()
            }
            return value
        }

    fun initPaints() {
        // A new scroller replaces the old one, which drops any scroll in progress.
        overScroller = OverScroller(context)
        overScrollMode = OVER_SCROLL_ALWAYS
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop // Distance before a move counts as a drag
        minimumVelocity = configuration.scaledMinimumFlingVelocity // Minimum fling velocity, in pixels per second
        maximumVelocity =
            configuration.scaledMaximumFlingVelocity // Maximum fling velocity, in pixels per second

        // Coordinate mark painting
        indicatePaint = Paint()
        indicatePaint.style = Paint.Style.FILL
        indicatePaint.isAntiAlias = true

        // Set the drawer for line stroke
        linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        // Set the antialiasing
        linePaint.isAntiAlias = true
        // Set the width of the line stroke
        linePaint.strokeWidth = lineWidth.toFloat()
        // Line gradient
        val cColors = lineStartColor
        val bColors = lineEndColor
        // Gradient endpoints are fixed from the current width and height, so this must run again
        // after a size change to cover the view.
        val lineGradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            bColors,
            cColors,
            Shader.TileMode.CLAMP
        )
        linePaint.shader = lineGradient

        // X-axis text paint
        xAxisTextPaint = Paint()
        // Fill style
        xAxisTextPaint.style = Paint.Style.FILL
        // Center the text
        xAxisTextPaint.textAlign = Paint.Align.CENTER
        // Set the antialiasing
        xAxisTextPaint.isAntiAlias = true
        // innerWidth is the scroll span between the first and last item centers, e.g. (9 − 0) *
        // 105 = 945. It reads xAxisEndRange, which loadData sets just before this call.
        innerWidth = (xAxisEndRange - xAxisBeginRange) * getIndicateWidth()


        // Set the painting for the text of the Y axis.
        yValueTextPaint = Paint()
        // Fill style
        yValueTextPaint.style = Paint.Style.FILL
        // Center the text
        yValueTextPaint.textAlign = Paint.Align.CENTER
        // Set the antialiasing
        yValueTextPaint.isAntiAlias = true

        // Set the drawer of the shadow.
        shadowPaint = Paint()
        shadowPaint.style = Paint.Style.FILL
        // Set the antialiasing
        shadowPaint.isAntiAlias = true
        val cColorsShadow = shadowStartColor
        val bColorsShadow = shadowEndColor
        // Sets the settings gradient for the shadow.
        val shadowGradient = LinearGradient(
            (width / 2).toFloat(),
            height.toFloat() - shadowMarginHeight,
            (width / 2).toFloat(),
            0f,
            bColorsShadow,
            cColorsShadow,
            Shader.TileMode.MIRROR
        )
        shadowPaint.shader = shadowGradient

        // Set the drawer of the selected circle point.
        circlePaint = Paint()
        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        indicateLoc = RectF()
    }

    init {
        // Set the maximum and minimum boundary value along the y-axis of the canvas.
        maxValuePadding =
            ChartViewUtil.getDp2int(getContext(), 12.0f)
        minValuePadding =
            ChartViewUtil.getDp2int(getContext(), 18.0f)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ScaleChart, 0, 0
        )
        try {
            setSelectedColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_selectedColor,
                    ContextCompat.getColor(context, R.color.colorSelected)
                )
            )
            setLineWidth(
                typedArray.getInt(
                    R.styleable.ScaleChart_scaleLineWidth,
                    ChartViewUtil.dp2px(context, 3.0f)
                )
            )
            setLineStartColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_lineStartColor,
                    ContextCompat.getColor(context, R.color.colorLineStart)
                )
            )
            setLineEndColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_lineEndColor,
                    ContextCompat.getColor(context, R.color.colorLineEnd)
                )
            )
            setXAxisTextSize(
                typedArray.getFloat(
                    R.styleable.ScaleChart_xAxisTextSize,
                    ChartViewUtil.dp2pxf(
                        context,
                        11.0f
                    )
                )
            )
            setXAxisTextColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_xAxisTextColor,
                    ContextCompat.getColor(context, R.color.colorText)
                )
            )
            setXAxisTextSelectedSize(
                typedArray.getFloat(
                    R.styleable.ScaleChart_xAxisTextSelectedSize,
                    ChartViewUtil.dp2pxf(context, 13.0f)
                )
            )
            setXAxisTextBottomPadding(
                typedArray.getInt(R.styleable.ScaleChart_xAxisTextBottomPadding, 1)
            )
            setYValueTextSize(
                typedArray.getFloat(
                    R.styleable.ScaleChart_yValueTextSize,
                    ChartViewUtil.dp2pxf(context, 12.0f)
                )
            )
            setYValueTextColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_yValueTextColor,
                    ContextCompat.getColor(
                        context, R.color.color_4d
                    )
                )
            )
            setYValueTextSelectedSize(
                typedArray.getFloat(
                    R.styleable.ScaleChart_yValueTextSelectedSize,
                    ChartViewUtil.dp2pxf(
                        context,
                        13.0f
                    )
                )
            )
            setIndicateHeight(
                typedArray.getInt(R.styleable.ScaleChart_indicateHeight, 5)
            )
            indicateWidth = typedArray.getFloat(R.styleable.ScaleChart_indicateWidth, 1.0f)
            setIndicateColor(
                typedArray.getColor(R.styleable.ScaleChart_indicateColor, 0)
            )
            setIndicatePadding(
                typedArray.getFloat(R.styleable.ScaleChart_indicatePadding, 25.0f)
            )
            setIndicateBottomPadding(
                typedArray.getInt(R.styleable.ScaleChart_indicateBottomPadding, 15)
            )
            setShadowStartColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_shadowStartColor,
                    ContextCompat.getColor(
                        getContext(), R.color.colorShadowStart
                    )
                )
            )
            setShadowEndColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_shadowEndColor,
                    ContextCompat.getColor(
                        getContext(), R.color.colorShadowEnd
                    )
                )
            )
            setShadowMarginHeight(
                typedArray.getInt(
                    R.styleable.ScaleChart_shadowMarginHeight,
                    ChartViewUtil.dp2px(context, 48.0f)
                )
            )
            setCircleColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_circleColor,
                    ContextCompat.getColor(context, R.color.colorCircle)
                )
            )
            setCircleBackColor(
                typedArray.getColor(
                    R.styleable.ScaleChart_circleBackColor,
                    ContextCompat.getColor(
                        context, R.color.colorBaseBlack
                    )
                )
            )
            setCircleRadius(typedArray.getInt(R.styleable.ScaleChart_bodyScaleCircleRadius, 3))
            setMediumType(
                Typeface.createFromAsset(
                    getContext().assets, "fonts/Roboto-Medium.ttf"
                )
            )
            // Runs here so the lateinit paints and indicateLoc exist before the first draw. The
            // gradients built now use the size before layout, and loadData builds them again.
            initPaints()
        } finally {
            typedArray.recycle()
        }
    }
}
