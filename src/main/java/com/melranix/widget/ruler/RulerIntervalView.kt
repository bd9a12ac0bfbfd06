/*
 * Draws a scrollable ruler of evenly spaced ticks between a minimum and maximum value and reports
 * the tick at the middle of the view as the selected one. In either orientation the tick with
 * index i lies at i * intervalDistance in content coordinates, and the scroll offset is kept so
 * that the selected tick sits maxOverScrollDistance (half the view length) in from the start edge.
 * Touches go through a gesture detector: drags scroll directly within clamped bounds, flings run a
 * Scroller that computeScroll steps each frame, and on release or at the end of a fling
 * adjustPosition snaps to the nearest tick. Every scroll change passes through onValueChange,
 * which turns the offset back into selectedIndex and, when a listener is set, into a rounded
 * value. Setters for range, interval and spacing recompute rulerCount and contentLength through
 * calculateTotal.
 */
package com.melranix.widget.ruler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Scroller
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import com.melranix.widget.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ceil

/**
 * @Name:  RulerInterval
 * @Description: Interval value system
 */
class RulerIntervalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), GestureDetector.OnGestureListener {

    /**
     * Ruler orientation, the default is horizontal
     */
    private var orientation = 0
    /**
     * Stroke widths and lengths of the three tick kinds (short, every-five, every-ten), in pixels;
     * init sorts each group so short <= five <= ten, and onDraw may shrink them in place when they
     * do not fit.
     */
    private var rulerLineWidth = 0f
    private var divideByFiveWidth = 0f
    private var divideByTenWidth = 0f
    private var rulerLineHeight = 0f
    private var divideByFiveHeight = 0f
    private var divideByTenHeight = 0f
    /**
     * Pixel spacing between neighbouring ticks; scroll offsets divide by it to get a tick index.
     */
    private var intervalDistance = 0f
    private var textSize = 0f
    private var maxValue = 0f
    private var rulerUnit: String? = null
    private var minValue = 0f
    /**
     * Index of the tick at the view centre, kept in 0 until rulerCount by clampSelectedIndex
     * whenever rulerCount is positive.
     */
    private var selectedIndex = 0
    /**
     * Scroll length from the first tick to the last, ((maxValue - minValue) / intervalValue) *
     * intervalDistance; with 0..100, interval 1 and spacing 8 px it is 800.
     */
    private var contentLength = 0f
    /**
     * Updated by setSelectedValue, and by onValueChange only while a listener is registered.
     */
    var selectValue = 0f
        private set
    /**
     * Half the view length along the ruler axis; the scroll offset ranges from
     * -maxOverScrollDistance to contentLength - maxOverScrollDistance, so the first and last ticks
     * can each reach the centre.
     */
    private var maxOverScrollDistance = 0f
    private var rulerHeight = 0
    private var rulerWidth = 0
    var reverse: Boolean = false
    /**
     * Number of ticks, floor((maxValue - minValue) / intervalValue) + 1.
     */
    private var rulerCount = 0
    /**
     * How many ticks fit in half the view, ceil(maxOverScrollDistance / intervalDistance); onDraw
     * draws this many on each side of the selected tick.
     */
    private var viewScopeSize = 0
    private val rulerPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val textPaint: TextPaint by lazy { TextPaint(Paint.ANTI_ALIAS_FLAG) }
    private var gestureDetectorCompat: GestureDetectorCompat? = null
    private var mDecimalFormat: DecimalFormat? = null

    private var scroller: Scroller? = null
    /**
     * Set by onFling so that ACTION_UP does not snap while the Scroller is still running;
     * computeScroll clears it and snaps once the fling ends.
     */
    private var fling = false
    private var highlightColor = Color.RED
    private var textColor = Color.BLACK
    private var rulerColor = Color.BLACK
    private var divideByFive: Boolean = false
    private var textList: List<String> = mutableListOf()
    private var onValueChangeListener: OnValueChangeListener? = null
    private var intervalValue = 1f
    private var textBaseLineDistance = 0f
    private var divideByTen = true
    /**
     * Decimal places used by format when computing the value passed to the listener.
     */
    private var retainLength = 0
    private var mRect: Rect? = Rect()

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Defaults are converted from dp with the screen density: widths 2, 3 and 4 dp, lengths
        // 15, 20 and 30 dp, spacing 8 dp, and text 15 sp through scaledDensity.
        rulerLineWidth = 2 * resources.displayMetrics.density
        divideByFiveWidth = 3 * resources.displayMetrics.density
        divideByTenWidth = 4 * resources.displayMetrics.density

        rulerLineHeight = 15 * resources.displayMetrics.density
        divideByFiveHeight = 20 * resources.displayMetrics.density
        divideByTenHeight = 30 * resources.displayMetrics.density

        intervalDistance = 8 * resources.displayMetrics.density
        textSize = 15 * resources.displayMetrics.scaledDensity
        // Attributes are read only when the view is inflated with an AttributeSet; each one falls
        // back to the default computed above.
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.customRulerView) }
        typedArray?.apply {
            orientation = getInt(R.styleable.customRulerView_rulerOrientation, 0)
            rulerUnit = getString(R.styleable.customRulerView_rulerUnit)
            highlightColor = getColor(R.styleable.customRulerView_rulerHighlightColor, highlightColor)
            textColor = getColor(R.styleable.customRulerView_rulerTextColor, textColor)
            rulerColor = getColor(R.styleable.customRulerView_rulerColor, rulerColor)
            intervalValue = getFloat(R.styleable.customRulerView_rulerIntervalValue, intervalValue)
            maxValue = getFloat(R.styleable.customRulerView_rulerMaxValue, maxValue)
            minValue = getFloat(R.styleable.customRulerView_rulerMinValue, minValue)
            textSize = getDimension(R.styleable.customRulerView_rulerTextSize, textSize)
            rulerLineWidth = getDimension(R.styleable.customRulerView_rulerLineWidth, rulerLineWidth)
            intervalDistance = getDimension(R.styleable.customRulerView_rulerIntervalDistance, intervalDistance)
            retainLength = getInteger(R.styleable.customRulerView_rulerRetainLength, 0)
            rulerLineHeight = getDimension(R.styleable.customRulerView_rulerLineHeight, rulerLineHeight)
            divideByFive = getBoolean(R.styleable.customRulerView_rulerIsDivideByFive, divideByFive)
            reverse = getBoolean(R.styleable.customRulerView_rulerReverse, reverse)
            divideByFiveHeight = getDimension(R.styleable.customRulerView_rulerDivideByFiveHeight, divideByFiveHeight)
            divideByFiveWidth = getDimension(R.styleable.customRulerView_rulerDivideByFiveWidth, divideByFiveWidth)
            divideByTen = getBoolean(R.styleable.customRulerView_rulerIsDivideByTen, divideByTen)
            divideByTenHeight = getDimension(R.styleable.customRulerView_rulerDivideByTenHeight, divideByTenHeight)
            divideByTenWidth = getDimension(R.styleable.customRulerView_rulerDivideByTenWidth, divideByTenWidth)
            textBaseLineDistance =
                getDimension(R.styleable.customRulerView_rulerTextBaseLineDistance, textBaseLineDistance)
        }
        typedArray?.recycle()

        // Must run before the paints are set up so that rulerPaint starts with the sorted
        // short-tick width.
        checkRulerLineParam()

        calculateTotal()
        gestureDetectorCompat = GestureDetectorCompat(context, this)
        scroller = Scroller(context)
        rulerPaint.strokeWidth = rulerLineWidth
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = textSize
        // Starts with the middle tick selected, e.g. index 50 of 101 for the range 0..100 with
        // interval 1; the scroll itself is applied later in a posted runnable.
        setSelectedIndex(rulerCount / 2)
    }

    /**
     * Bubble-sorts the three lengths and the three widths independently, so that attributes given
     * in the wrong order still yield short <= five <= ten; for lengths 30, 20, 15 the result is
     * 15, 20, 30.
     */
    private fun checkRulerLineParam() {
        val ruleHeightArray = floatArrayOf(rulerLineHeight, divideByFiveHeight, divideByTenHeight)
        val ruleWidthArray = floatArrayOf(rulerLineWidth, divideByFiveWidth, divideByTenWidth)
        for (i in 0..2) {
            for (j in 0..(2 - i - 1)) {
                if (ruleHeightArray[j] > ruleHeightArray[j + 1]) {
                    val tempDivide = ruleHeightArray[j]
                    ruleHeightArray[j] = ruleHeightArray[j + 1]
                    ruleHeightArray[j + 1] = tempDivide
                }
                if (ruleWidthArray[j] > ruleWidthArray[j + 1]) {
                    val tempDivide = ruleWidthArray[j]
                    ruleWidthArray[j] = ruleWidthArray[j + 1]
                    ruleWidthArray[j + 1] = tempDivide
                }
            }
        }

        rulerLineHeight = ruleHeightArray[0]
        divideByFiveHeight = ruleHeightArray[1]
        divideByTenHeight = ruleHeightArray[2]

        rulerLineWidth = ruleWidthArray[0]
        divideByFiveWidth = ruleWidthArray[1]
        divideByTenWidth = ruleWidthArray[2]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = measureWidth(widthMeasureSpec)
        val measureHeight = measureHeight(heightMeasureSpec)
        setMeasuredDimension(measureWidth, measureHeight)
    }

    /**
     * Takes the parent's size for both EXACTLY and AT_MOST, and otherwise the suggested minimum
     * width.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)

        var result = suggestedMinimumWidth // 获取系统建议的最小宽度

        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            result = size
        }

        return result
    }

    private fun measureHeight(heightMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val size = MeasureSpec.getSize(heightMeasureSpec)

        // The horizontal ruler defaults to four times the text size in height; the vertical one
        // uses the suggested minimum.
        var result = if (orientation == ViewPager.SCROLL_STATE_IDLE) textSize.toInt() * 4
        else suggestedMinimumHeight  // 获取系统建议的最小高度

        // Under AT_MOST the default is capped at the offered size; under EXACTLY the larger of the
        // two wins, so with 45 px text (default 180) an exact 100 px still measures 180.
        if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(result, size)
        } else if (mode == MeasureSpec.EXACTLY) {
            result = Math.max(result, size)
        }

        return result
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The horizontal ruler keeps its height for tick fitting and uses half its width as the
        // centre offset; the vertical ruler swaps the axes. For a width of 400 px and spacing 8
        // px, maxOverScrollDistance is 200 and viewScopeSize is 25.
        if (w != oldw || h != oldh) {
            if (orientation == ViewPager.SCROLL_STATE_IDLE) {
                rulerHeight = h
                maxOverScrollDistance = w / 2f
            } else {
                rulerWidth = w
                maxOverScrollDistance = h / 2f
            }

            contentLength = ((maxValue - minValue) / intervalValue) * intervalDistance
            viewScopeSize = ceil((maxOverScrollDistance / intervalDistance).toDouble()).toInt()
        }
    }


    /**
     * Draws in content coordinates and lets the view's scroll offset shift the canvas, so only the
     * window of ticks around selectedIndex is drawn on each frame.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mRect == null) {
            mRect = Rect()
        }
        if (mDecimalFormat == null) {
            mDecimalFormat = DecimalFormat("##0")
        }
        var currentPosition = 0f
        var right = selectedIndex + viewScopeSize
        var left = selectedIndex - viewScopeSize

        if (selectedIndex.toFloat() == maxValue) {
            right += viewScopeSize
        } else if (selectedIndex.toFloat() == minValue) {
            left -= viewScopeSize
        }
        // When a ten-tick is as wide as the spacing, all three widths are rescaled to 1/6, 1/3 and
        // 1/2 of the spacing (about 1.33, 2.67 and 4 px at 8 px spacing); the fields keep these
        // values afterwards.
        if (divideByTenWidth >= intervalDistance) {
            rulerLineWidth = intervalDistance / 6
            divideByFiveWidth = intervalDistance / 3
            divideByTenWidth = intervalDistance / 2
        }
        if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            // The horizontal pass walks left to right from selectedIndex - viewScopeSize, starting
            // at that tick's x position.
            currentPosition = left * intervalDistance
            val maxDivide =
                rulerHeight -
                        textSize
            // Room left for ticks is the ruler height minus one text size; with a height of 100
            // and text 45 the ticks get 55, giving lengths 27.5, 41.25 and 55 and dropping the
            // baseline gap, which stays changed for later frames.
            if (divideByTenHeight + textBaseLineDistance > maxDivide) {//If the scale lines do not fit, shrink them to the available size
                rulerLineHeight = maxDivide / 2
                divideByFiveHeight = maxDivide * 3 / 4
                divideByTenHeight = maxDivide
                textBaseLineDistance = 0f
            }
            while (left < right) {
                // Window positions before the first tick or past the last are skipped but still
                // advance x.
                if (rulerCount > 0 && left in 0 until rulerCount) {
                    var temp = left
                    // Adds the minimum to the index so that tick classes and labels follow the
                    // value rather than the position, except when the interval is below 1 and the
                    // minimum is non-zero.
                    if (intervalValue >= 1 || minValue == 0f) {
                        temp += minValue.toInt()
                    }
                    // A ten-tick needs both remainders to be zero, so it falls on multiples of 10
                    // (14 for "st"); a five-tick falls on the other multiples of 5 (of 7 for
                    // "st"), e.g. 15 gives 15 % 2 = 1 and 15 % 5 = 0.
                    val divideBy = temp % if (rulerUnit == "st") 14 else 2
                    val divideByFiveMod = temp % if (rulerUnit == "st") 7 else 5
                    rulerPaint.color = rulerColor
                    // Offsets shift the shorter ticks down so that a short tick ends at
                    // divideByTenHeight; with lengths 15, 20 and 30 a short tick spans 15..30 and
                    // a five-tick spans 5..25.
                    val rulerLineOffset: Float = divideByTenHeight - rulerLineHeight
                    var divideByFiveOffset: Float = rulerLineOffset
                    if (divideByFiveHeight - rulerLineHeight != 0f) {
                        divideByFiveOffset = divideByFiveHeight - rulerLineHeight
                    }
                    if (divideByTen && divideBy == 0 && divideByFiveMod == 0) {
                        rulerPaint.strokeWidth = divideByTenWidth
                        canvas.drawLine(currentPosition, 0f, currentPosition, divideByTenHeight, rulerPaint)

                    } else if (divideByFive && divideBy != 0 && divideByFiveMod == 0) {
                        rulerPaint.strokeWidth = divideByFiveWidth
                        canvas.drawLine(
                            currentPosition,
                            0f + divideByFiveOffset,
                            currentPosition,
                            divideByFiveHeight + divideByFiveOffset,
                            rulerPaint
                        )
                    } else {
                        rulerPaint.strokeWidth = rulerLineWidth
                        canvas.drawLine(
                            currentPosition,
                            0f + rulerLineOffset,
                            currentPosition,
                            0f + rulerLineOffset + rulerLineHeight,
                            rulerPaint
                        )
                    }
                    textPaint.color = textColor
                    // Labels are drawn on every ten-tick position (14 for "st") and on the minimum
                    // and maximum values.
                    if (temp % (if (rulerUnit == "st") 14 else 10) == 0 || temp.toFloat() == minValue || temp.toFloat() == maxValue) {
                        val tempStr = if (textList.isEmpty()) {
                            // With no text list the label is index * intervalValue plus the
                            // minimum, formatted with "##0" so it is rounded to a whole number.
                            var ruleValue: Float = left * intervalValue

                            if (intervalValue < 1 && minValue != 0f) {
                                ruleValue += minValue

                                // In that case the first tick itself gets an empty label.
                                if (temp == minValue.toInt()) {
                                    ""
                                } else {
                                    mDecimalFormat?.format(ruleValue)
                                }
                            } else {
                                mDecimalFormat?.format(ruleValue + minValue)
                            }
                        } else {
                            // A text list supplies one entry per ten ticks, index temp / 10;
                            // missing entries give an empty label.
                            val index: Int = temp / 10
                            if (index < textList.size) textList[index] else ""
                        }

                        val result = if (rulerUnit == "st") tempStr + "lb" else tempStr + (rulerUnit ?: "")
                        textPaint.getTextBounds(result, 0, result.length, mRect!!)
                        canvas.drawText(
                            result, 0, result.length, currentPosition,
                            divideByTenHeight + mRect!!.height() + textBaseLineDistance, textPaint
                        )
                    }
                }
                currentPosition += intervalDistance//scale interval
                left += 1
            }
        } else {
            // The vertical pass walks from the bottom of the window upward, starting at
            // selectedIndex + viewScopeSize and moving y back by one spacing each step.
            currentPosition = right * intervalDistance
            val maxDivide =
                rulerWidth.toFloat() - textSize
            if (divideByTenHeight + textBaseLineDistance > maxDivide) {//If the scale lines do not fit, shrink them to the available size
                rulerLineHeight = maxDivide / 2
                divideByFiveHeight = maxDivide * 3 / 4
                divideByTenHeight = maxDivide
                textBaseLineDistance = 0f
            }

            while (right >= left) {
                if (rulerCount > 0 && right in 0 until rulerCount) {

                    // With unit "cm" ten-ticks fall on multiples of 10 and five-ticks on the other
                    // multiples of 5; any other unit puts ten-ticks on multiples of 12 and
                    // five-ticks on 6, 18, 30 and so on.
                    val divideBy = right % if (rulerUnit == "cm") 2 else 12
                    val divideByFiveMod = right % if (rulerUnit == "cm") 5 else 6
                    // Only the vertical ruler paints the selected tick and its label in the
                    // highlight colour.
                    if (right == selectedIndex) {
                        rulerPaint.color = highlightColor
                    } else {
                        rulerPaint.color = rulerColor
                    }

                    if (divideByTen && divideBy == 0 && divideByFiveMod == 0) {
                        rulerPaint.strokeWidth = divideByTenWidth
                        // With reverse the ticks grow leftward from the right edge instead of
                        // rightward from the left edge.
                        if (!reverse) {
                            canvas.drawLine(0f, currentPosition, divideByTenHeight, currentPosition, rulerPaint)
                        } else {
                            canvas.drawLine(
                                rulerWidth.toFloat(),
                                currentPosition,
                                rulerWidth - divideByTenHeight,
                                currentPosition,
                                rulerPaint
                            )
                        }

                    } else if (divideByFive && divideBy != 0 && divideByFiveMod == 0) {
                        rulerPaint.strokeWidth = divideByFiveWidth
                        if (!reverse) {
                            canvas.drawLine(0f, currentPosition, divideByFiveHeight, currentPosition, rulerPaint)
                        } else {
                            canvas.drawLine(
                                rulerWidth.toFloat(),
                                currentPosition,
                                rulerWidth - divideByFiveHeight,
                                currentPosition,
                                rulerPaint
                            )
                        }
                    } else {
                        rulerPaint.strokeWidth = rulerLineWidth
                        if (!reverse) {
                            canvas.drawLine(0f, currentPosition, rulerLineHeight, currentPosition, rulerPaint)
                        } else {
                            canvas.drawLine(
                                rulerWidth.toFloat(),
                                currentPosition,
                                rulerWidth - rulerLineHeight,
                                currentPosition,
                                rulerPaint
                            )
                        }
                    }
                    if (selectedIndex == right) {
                        textPaint.color = highlightColor
                    } else {
                        textPaint.color = textColor
                    }

                    var tempStr = "";
                    if (rulerUnit == "cm") {
                        tempStr = if (right % 10 != 0) {
                            ""
                        } else if (textList.isNotEmpty()) {
                            val index: Int = right / 10
                            if (index < textList.size) textList[index] else ""
                        } else {
                            (mDecimalFormat?.format(minValue + right * intervalValue)).toString()
                        }
                    } else {
                        // For units other than "cm", labels appear every 12 ticks and the numeric
                        // value is divided by 12 and rounded half up to a whole number, so 24
                        // shows as 2; blank or non-numeric text is left as is.
                        tempStr = if (right % 12 != 0) {
                            ""
                        } else if (textList.isNotEmpty()) {
                            val index: Int = right / 12
                            if (index < textList.size) textList[index] else ""
                        } else {
                            (mDecimalFormat?.format(minValue + right * intervalValue)).toString()
                        }
                        parseNumber(tempStr)?.apply {
                            tempStr = BigDecimal(toDouble() / 12).setScale(0, 4).toString()
                        }
                    }
                    if (!reverse) {
                        // Unreversed labels carry the unit after a space; reversed ones show only
                        // the number, placed to the left of the ten-tick end.
                        val result = String.format("%s %s", tempStr, rulerUnit ?: "")
                        textPaint.getTextBounds(result, 0, result.length, mRect!!)
                        canvas.drawText(
                            result, 0, result.length,
                            divideByTenHeight - rulerLineHeight,
                            currentPosition + mRect!!.height() / 2f - divideByTenWidth / 2 + textBaseLineDistance * 4,
                            textPaint
                        )
                    } else {
                        textPaint.getTextBounds(tempStr, 0, tempStr.length, mRect!!)
                        canvas.drawText(
                            tempStr, 0, tempStr.length,
                            rulerWidth.toFloat() - divideByTenHeight - mRect!!.width(),
                            currentPosition + mRect!!.height() / 2f - divideByTenWidth / 2,
                            textPaint
                        )
                    }
                }
                currentPosition -= intervalDistance
                // Stops after drawing the tick at left, so the loop covers left..right inclusive.
                if (right == left) {
                    break
                }
                right -= 1
            }
        }
    }

    /**
     * Parses only strings that pass isNumeric, with US rules so '.' is the decimal point; anything
     * else gives null.
     */
    private fun parseNumber(str: String): Number? {
        if (isNumeric(str)) {
            try {
                return NumberFormat.getInstance(Locale("en", "US")).parse(str)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        return null
    }

    /**
     * A string counts as numeric only if BigDecimal accepts it and its BigDecimal text then
     * matches an optional minus, digits and an optional fraction.
     */
    private fun isNumeric(str: String): Boolean {
        // Use regular expressions to determine if a character is numeric
        // 利用正则表达式判断字符串是否是数字
        var str = str
        val pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")

        try {
            str = BigDecimal(str).toString()
        } catch (e: Exception) {
            // 异常，说明包含非数字
            return false
        }
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * Formats with retainLength decimals using US symbols, so the output always uses '.' and
     * parseNumber can read it back; values outside 0..3 use one decimal.
     */
    private fun format(format: Float): String {
        return when (retainLength) {
            0 -> DecimalFormat("##0", DecimalFormatSymbols(Locale.US)).format(format)
            1 -> DecimalFormat("##0.0", DecimalFormatSymbols(Locale.US)).format(format)
            2 -> DecimalFormat("##0.00", DecimalFormatSymbols(Locale.US)).format(format)
            3 -> DecimalFormat("##0.000", DecimalFormatSymbols(Locale.US)).format(format)
            else -> DecimalFormat("##0.0", DecimalFormatSymbols(Locale.US)).format(format)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector runs first; on ACTION_UP it may call onFling, which sets fling before the
        // check below.
        var result = gestureDetectorCompat?.onTouchEvent(event)
        // A release without a fling snaps right away; after a fling, computeScroll snaps once the
        // Scroller stops.
        if (!fling && MotionEvent.ACTION_UP == event.action) {
            adjustPosition()
            result = true
        }
        return if (result == true) true else super.onTouchEvent(event)
    }

    /**
     * Scrolls by the gap between the current offset and the offset that centres selectedIndex;
     * with index 30, spacing 8, centre offset 200 and scrollX 43 the step is 240 - 43 - 200 = -3.
     */
    private fun adjustPosition() {//adjust location
        val offset = if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            scrollX
        } else {
            scrollY
        }
        val scroll: Float = selectedIndex * intervalDistance - offset.toFloat() - maxOverScrollDistance //Adsorption
        if (scroll == 0F) return
        if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            scroller?.startScroll(offset, 0, scroll.toInt(), 0)
        } else {
            scroller?.startScroll(0, offset, 0, scroll.toInt())
        }
        // The invalidate leads to computeScroll, which steps the started scroll each frame.
        postInvalidate()
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * A new touch stops any running scroll and keeps the parent from taking over the gesture, so a
     * scrolling container around the ruler does not steal the drag.
     */
    override fun onDown(e: MotionEvent): Boolean {
        if (scroller?.isFinished == false) {
            scroller?.forceFinished(true)
        }
        fling = false
        parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * distanceX/Y is the scroll delta the detector reports, added to the current offset and
     * clamped so the offset stays in -maxOverScrollDistance..contentLength -
     * maxOverScrollDistance; for 800 px content and a 200 px centre offset that is -200..600.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val currentScroll = if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            scrollX.toFloat()
        } else {
            scrollY.toFloat()
        }
        var distanceAbs = if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            distanceX
        } else {
            distanceY
        }
        val targetScroll = currentScroll + distanceAbs
        if (targetScroll <= -maxOverScrollDistance) {
            distanceAbs = -(currentScroll + maxOverScrollDistance)
        } else if (targetScroll >= contentLength - maxOverScrollDistance) {
            distanceAbs = contentLength - maxOverScrollDistance - currentScroll
        }
        if (distanceAbs == 0f) {
            return true
        }
        if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            // The delta is truncated to whole pixels, so sub-pixel movement is dropped.
            scrollBy(distanceAbs.toInt(), 0)
        } else {
            scrollBy(0, distanceAbs.toInt())
        }
        onValueChange()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val currentScroll = if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            scrollX.toFloat()
        } else {
            scrollY.toFloat()
        }
        var velocity = if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            velocityX
        } else {
            velocityY
        }
        // A fling that starts outside the scroll bounds is refused, leaving the release to snap.
        if (currentScroll < -maxOverScrollDistance || currentScroll > contentLength - maxOverScrollDistance) {
            return false
        }
        fling = true
        // Velocity is negated because finger speed is opposite in sign to the change in scroll
        // offset, then halved before flinging.
        velocity = -velocity
        fling(velocity.toInt() / 2)
        return true
    }

    /**
     *inertial sliding
     *
     * @param velocityX
     */
    private fun fling(velocityX: Int) {
        // The Scroller is bounded by the same range as onScroll, so a fling ends with the first or
        // last tick at most at the centre.
        if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            scroller?.fling(
                scrollX,
                0,
                velocityX,
                0,
                -maxOverScrollDistance.toInt(),
                (contentLength - maxOverScrollDistance).toInt(),
                0,
                0
            )
        } else {
            scroller?.fling(
                0,
                scrollY,
                0,
                velocityX,
                0,
                0,
                -maxOverScrollDistance.toInt(),
                (contentLength - maxOverScrollDistance).toInt()
            )
        }
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun computeScroll() {
        super.computeScroll()
        // While the Scroller runs, each frame moves the view and refreshes the selection; once it
        // stops after a fling, the view snaps to the nearest tick.
        scroller?.let {
            if (it.computeScrollOffset()) {
                scrollTo(it.currX, it.currY)
                onValueChange()
                invalidate()
            } else if (fling) {
                fling = false
                adjustPosition()
            }
        }
    }

    private fun onValueChange() {
        val currentScroll = if (orientation == ViewPager.SCROLL_STATE_IDLE) {
            scrollX.toFloat()
        } else {
            scrollY.toFloat()
        }

        // Turns the offset back into the centred tick: with scrollX 43 and centre offset 200, 243
        // / 8 = 30.375 rounds to 30.
        val index = clampSelectedIndex(Math.round((currentScroll + maxOverScrollDistance).toInt() / intervalDistance))
        selectedIndex = index
        onValueChangeListener?.let {
            // The value is rounded to retainLength decimals and read back, e.g. index 30, interval
            // 0.5 and minimum 10 give 25.0.
            parseNumber(format(index * intervalValue + minValue))?.apply {
                selectValue = toFloat()
                onValueChangeListener?.onChange(this@RulerIntervalView, selectValue)
            }
        }
    }

    /**
     * Keeps an index inside 0..rulerCount - 1; when rulerCount is 0, any index from 0 up becomes
     * -1.
     */
    private fun clampSelectedIndex(index: Int): Int {
        return when {
            index < 0 -> 0
            index >= rulerCount -> rulerCount - 1
            else -> index
        }
    }

    private fun setSelectedIndex(index: Int) {
        selectedIndex = clampSelectedIndex(index)
        // The scroll is computed inside the posted runnable, so it uses maxOverScrollDistance and
        // intervalDistance as they are when it runs, not at the call.
        post {
            val scrolled = (selectedIndex * intervalDistance - maxOverScrollDistance).toInt()
            if (orientation == ViewPager.SCROLL_STATE_IDLE) {
                scrollTo(scrolled, 0)
            } else {
                scrollTo(0, scrolled)
            }
            onValueChange()
            invalidate()
        }
    }

    private fun calculateTotal() {//Calculate the number of rulers
        val sub: Float = maxValue - minValue
        // With range 0..100 and interval 1 there are 101 ticks; with interval 0.3 the count is
        // floor(333.3) + 1 = 334.
        rulerCount = (sub / intervalValue).toInt() + 1
        contentLength = (sub / intervalValue) * intervalDistance
    }

    /**
     * Clamps to the range and rounds to the nearest tick, e.g. 12.3 with minimum 10 and interval
     * 0.5 gives (2.3 / 0.5) = 4.6, index 5; selectValue keeps the clamped input until
     * onValueChange replaces it.
     */
    public fun setSelectedValue(selectedValue: Float) {
        var temp = selectedValue
        if (temp < minValue) {
            temp = minValue
        } else if (temp > maxValue) {
            temp = maxValue
        }
        val result: Int = Math.round((temp - minValue) / intervalValue)
        selectValue = temp
        setSelectedIndex(result)
    }

    /**
     * Recomputes the tick count and content length but neither moves the scroll offset nor
     * re-clamps selectedIndex.
     */
    public fun setMinValue(minValue: Float) {
        this.minValue = minValue
        calculateTotal()
        invalidate()
    }

    public fun setMaxValue(maxValue: Float) {
        this.maxValue = maxValue
        calculateTotal()
        invalidate()
    }

    public fun setIntervalValue(intervalValue: Float) {
        this.intervalValue = intervalValue
        calculateTotal()
        invalidate()
    }

    public fun setRulerUnit(unit: String?) {
        this.rulerUnit = unit
        calculateTotal()
        // Runs onValueChange so that a registered listener is told the current value again.
        onValueChange()
        invalidate()
    }

    public fun getRulerUnit(): String? {
        return this.rulerUnit
    }

    /**
     * The new spacing changes every tick position, so viewScopeSize is recomputed and the current
     * index is scrolled back to the centre.
     */
    public fun setIntervalDis(intervalDis: Float) {
        this.intervalDistance = intervalDis
        calculateTotal()
        viewScopeSize = ceil((maxOverScrollDistance / intervalDistance).toDouble()).toInt()
        setSelectedIndex(selectedIndex)
    }

    /**
     * Colour and text-list setters do not invalidate; they show on the next draw.
     */
    public fun setHighlightColor(highlightColor: Int) {
        this.highlightColor = highlightColor
    }

    public fun setMarkTextColor(textColor: Int) {
        this.textColor = textColor
    }

    public fun setMarkColor(markColor: Int) {
        this.rulerColor = markColor
    }

    public fun setTextList(mTextList: List<String>) {
        this.textList = mTextList
    }

    /**
     * Set decimal places to retain digits
     *
     * @param length retain decimal places
     *               0: No reservation
     *               1: Keep single digit
     *               2: Keep two digits
     *               3: Retain three digits
     *               other: single digit
     */
    public fun setRetainLength(length: Int) {
        // Values below 1 become 1 and above 3 become 3, so format sees only 1, 2 or 3 through this
        // setter.
        this.retainLength = when {
            length < 1 -> 1
            length > 3 -> 3
            else -> length
        }
        invalidate()
    }

    public fun setOnValueChangeListener(onValueChangeListener: OnValueChangeListener?) {
        this.onValueChangeListener = onValueChangeListener
    }

    public interface OnValueChangeListener {
        /**
         * When the value of the ruler changes
         *
         * @param rulerView ruler object
         * @param value     select value
         */
        public abstract fun onChange(rulerView: RulerIntervalView, value: Float)
    }
}
