/*
 * A custom View that draws a pill-shaped track with a filled portion and a round thumb, in one of
 * three modes: a plain 0–100 percentage, discrete levels with tick marks between sections, or a
 * percentage mapped onto a progressStart..progressEnd range with two recommendation marks. The
 * constructor reads styled attributes and allocates the paths. onSizeChanged builds the track and
 * thumb paths from the view height and fixes the thumb's horizontal limits. onDraw rebuilds the
 * fill from tranX, the thumb offset that the progress and level setters, layout and touch handling
 * all write. Touch events turn x into tranX plus a percentage or level, which is reported through
 * ProgressChanged or LevelChanged while dragging and on release.
 */
package com.melranix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt

import com.blankj.utilcode.util.ConvertUtils

class SuperSeekBar : View {

    /**
     * Attributes are read in a fixed order. viewType comes first so the progress setter picks the
     * right mode, and minLevel comes before currentLevel so the level clamp uses the attribute
     * value. Before layout the track length is 0, so the tranX these setters compute is recomputed
     * in onSizeChanged.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SuperSeekBar)
        val type = typedArray.getInt(
            R.styleable.SuperSeekBar_SuperSeekBar_type,
            SuperSeekBarType.PROGRESS.ordinal
        )
        // An unknown type value falls back to PROGRESS.
        this.viewType = SuperSeekBarType.Companion.targetType(type) ?: SuperSeekBarType.PROGRESS
        this.progressBackgroundColor = typedArray.getColor(
            R.styleable.SuperSeekBar_SuperSeekBar_progressBackgroundColor,
            progressBackgroundColor
        )
        this.progressColor = typedArray.getColor(
            R.styleable.SuperSeekBar_SuperSeekBar_progressColor,
            progressColor
        )
        this.progress = typedArray.getInt(
            R.styleable.SuperSeekBar_SuperSeekBar_progress,
            progress
        )
        this.barBorderColor = typedArray.getColor(
            R.styleable.SuperSeekBar_SuperSeekBar_barBorderColor,
            barBorderColor
        )
        // Without an explicit barColor the thumb centre takes progressColor, not the white
        // initializer.
        this.barColor = if (typedArray.hasValue(R.styleable.SuperSeekBar_SuperSeekBar_barColor)) {
            typedArray.getColor(R.styleable.SuperSeekBar_SuperSeekBar_barColor, barColor)
        } else {
            progressColor
        }
        this.sectionSize =
            typedArray.getInt(R.styleable.SuperSeekBar_SuperSeekBar_sectionSize, sectionSize)
        this.minLevel =
            typedArray.getInt(R.styleable.SuperSeekBar_SuperSeekBar_minLevel, minLevel)
        this.currentLevel = typedArray.getInt(
            R.styleable.SuperSeekBar_SuperSeekBar_currentLevel,
            currentLevel
        )
        this.changingLevel = currentLevel
        this.progressStart =
            typedArray.getInt(R.styleable.SuperSeekBar_SuperSeekBar_progressStart, progressStart)
        this.progressEnd =
            typedArray.getInt(R.styleable.SuperSeekBar_SuperSeekBar_progressEnd, progressEnd)
        this.recommendStart =
            typedArray.getInt(R.styleable.SuperSeekBar_SuperSeekBar_recommendStart, recommendStart)
        this.recommendEnd =
            typedArray.getInt(R.styleable.SuperSeekBar_SuperSeekBar_recommendEnd, recommendEnd)
        progressRegion = (progressEnd - progressStart).toFloat()

        this.showProgressBorder = typedArray.getBoolean(
            R.styleable.SuperSeekBar_SuperSeekBar_showProgressBorder,
            showProgressBorder
        )
        this.progressBorderColor = typedArray.getInt(
            R.styleable.SuperSeekBar_SuperSeekBar_progressBorderColor,
            progressBorderColor
        )
        this.progressBorderWidth = typedArray.getDimensionPixelSize(
            R.styleable.SuperSeekBar_SuperSeekBar_progressBorderWidth,
            progressBorderWidth
        )
        // With no border the width is forced to 0, so the inset paths fill the whole view.
        if (!showProgressBorder) {
            progressBorderWidth = 0
        }

        typedArray.recycle()
        backgroundPath = Path()
        progressBorderPath = Path()
        progressPath = Path()
        seekBarBorderPath = Path()
        seekBarPath = Path()
        // The thumb ring thickness is also the width of the tick marks, and markTop insets those
        // marks from the top and bottom edges.
        seekBarBorderWidth = ConvertUtils.dp2px(2f)
        markTop = ConvertUtils.dp2px(6f)
        paint.isAntiAlias = true
    }

    /**
     * The constructor argument is not stored; lookups compare against ordinal, which equals these
     * values.
     */
    enum class SuperSeekBarType(type: Int) {
        PROGRESS(0x0),
        LEVEL(0x1),
        RECOMMEND(0x2);

        companion object {
            /**
             * Matches by ordinal, so 0, 1 and 2 resolve to the three modes and any other value
             * returns null.
             */
            fun targetType(type: Int): SuperSeekBarType? {
                values().forEach {
                    if (it.ordinal == type) {
                        return it
                    }
                }
                return null
            }
        }
    }

    var viewType: SuperSeekBarType = SuperSeekBarType.PROGRESS
    @ColorInt
    var progressBackgroundColor = Color.parseColor("#E5E5E5")

    @ColorInt
    var progressColor = Color.parseColor("#FFC857")

    @ColorInt
    var barBorderColor = Color.parseColor("#FFFFFF")

    @ColorInt
    var barColor = Color.parseColor("#FFFFFF")

    /**
     * Translucent colour for marks the thumb has already reached.
     */
    var clipColor = Color.parseColor("#CCFFFFFF")

    /**
     *0 - 100, progress
     */
    var progress = 0
        set(value) {
            field = value
            // Values outside 0..100 are still stored, but progressToTranX leaves tranX unchanged
            // for them.
            progressToTranX(progress)
            invalidate()
        }
    var recommendProgress: Int = 0
        set(recProg) {
            // Converts an absolute value in progressStart..progressEnd into a percentage. For
            // example, with start 20 and end 70 the region is 50, and 45 gives (25 / 50 * 100) =
            // 50. That percentage is stored and then assigned to progress, which moves the thumb.
            field = ((recProg - progressStart) / progressRegion * 100).toInt()
            progress = field
        }

    /**
     * Number of level sections; the track length divided by this gives singleWidth.
     */
    var sectionSize = 1
    private var seekBarBorderWidth = 2
    var currentLevel: Int = 0
        set(value) {
            // Values below minLevel are raised to it. There is no upper clamp, but levelToTranX
            // ignores levels above sectionSize.
            var newValue = value
            if (newValue < this.minLevel) {
                newValue = this.minLevel
            }
            field = newValue
            levelToTranX(currentLevel)
            changingLevel = currentLevel
            invalidate()
        }
    var progressStart = 0
        set(value) {
            field = value
            // Keeps progressRegion, the divisor for every range conversion, in step with both
            // ends.
            progressRegion = (progressEnd - progressStart).toFloat()
        }

    var progressEnd = 100
        set(value) {
            field = value
            progressRegion = (progressEnd - progressStart).toFloat()
        }
    var recommendStart = 0
    var recommendEnd = 100
    var progressRegion = 100f
    private var showProgressBorder = false
    private var progressBorderColor = Color.parseColor("#E5E5E5")
    private var progressBorderWidth: Int = 0
    private var paint: Paint = Paint()
    private var progressPath: Path? = null
    private var seekBarPath: Path? = null
    private var backgroundPath: Path? = null
    private var progressBorderPath: Path? = null
    private var seekBarBorderPath: Path? = null
    private var markTop: Int = 0
    /**
     * Percentage during a drag; progress itself only changes on release.
     */
    var progressing = 0
    /**
     * Level shown while dragging; it decides which tick marks use clipColor.
     */
    var changingLevel: Int = 0
    var minLevel = 0
    private var singleWidth = 0f
    /**
     * minTouchX and maxTouchX are the outermost thumb-centre positions, and tranX is the thumb's
     * offset from the left end, from 0 to maxTouchX - minTouchX.
     */
    private var minTouchX = 0f

    private var maxTouchX = 0f
    private var tranX = 0f

    var progressChange: ProgressChanged? = null
    var levelChange: LevelChanged? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The thumb diameter equals the view height, so its centre ranges from h/2 to w - h/2. For
        // example, w=300 and h=40 give 20..280, a track length of 260.
        minTouchX = h / 2f
        maxTouchX = w - h / 2f
        if (showProgressBorder) {
            progressBorderPath?.reset()
            progressBorderPath?.addRoundRect(
                RectF(0f, 0f, w.toFloat(), h.toFloat()),
                h / 2f,
                h / 2f,
                Path.Direction.CW
            )
        }
        backgroundPath?.reset()
        // The background is inset by the border width on all sides.
        backgroundPath?.addRoundRect(
            RectF(
                progressBorderWidth.toFloat(),
                progressBorderWidth.toFloat(),
                (w - progressBorderWidth).toFloat(),
                (h - progressBorderWidth).toFloat()
            ),
            h / 2f,
            h / 2f,
            Path.Direction.CW
        )
        seekBarBorderPath?.reset()
        // Both thumb paths sit at the left end; onDraw translates them by tranX.
        seekBarBorderPath?.addRoundRect(
            RectF(
                progressBorderWidth.toFloat(),
                progressBorderWidth.toFloat(),
                (h - progressBorderWidth).toFloat(),
                (h - progressBorderWidth).toFloat()
            ),
            h / 2f,
            h / 2f,
            Path.Direction.CW
        )
        seekBarPath?.reset()
        // The inner disc is inset by seekBarBorderWidth, so the outer path shows as a ring around
        // it.
        seekBarPath?.addRoundRect(
            RectF(
                (progressBorderWidth + seekBarBorderWidth).toFloat(),
                (progressBorderWidth + seekBarBorderWidth).toFloat(),
                (h - seekBarBorderWidth - progressBorderWidth).toFloat(),
                (h - seekBarBorderWidth - progressBorderWidth).toFloat()
            ),
            h / 2f,
            h / 2f,
            Path.Direction.CW
        )
        // Recomputes tranX now that the track length is known.
        if (viewType == SuperSeekBarType.PROGRESS || viewType == SuperSeekBarType.RECOMMEND) {
            progressToTranX(progress)
        } else if (viewType == SuperSeekBarType.LEVEL) {
            // For example, a track length of 260 with 4 sections gives a singleWidth of 65.
            singleWidth = (maxTouchX - minTouchX) / sectionSize
            levelToTranX(currentLevel)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // DIFFERENCE removes the background shape from the border path, leaving only the outer
        // ring.
        if (showProgressBorder) {
            backgroundPath?.let {
                progressBorderPath?.op(it, Path.Op.DIFFERENCE)
            }
        }
        if (showProgressBorder) {
            progressBorderPath?.let {
                paint.color = progressBorderColor
                paint.style = Paint.Style.FILL
                canvas.drawPath(it, paint)
            }
        }
        backgroundPath?.let {
            paint.color = progressBackgroundColor
            paint.style = Paint.Style.FILL
            canvas.drawPath(it, paint)
        }
        // The fill is a rectangle from minTouchX to the thumb centre. Union with the thumb outline
        // at the left end adds the rounded left cap, so at tranX 0 only that cap is filled.
        progressPath?.reset()
        if (tranX > 0) {
            progressPath?.moveTo(
                minTouchX,
                progressBorderWidth.toFloat()
            )
            progressPath?.lineTo(
                tranX + minTouchX,
                progressBorderWidth.toFloat()
            )
            progressPath?.lineTo(
                tranX + minTouchX,
                height - progressBorderWidth.toFloat()
            )
            progressPath?.lineTo(
                minTouchX,
                height - progressBorderWidth.toFloat()
            )
            progressPath?.close()
        }

        seekBarBorderPath?.let {
            progressPath?.op(it, Path.Op.UNION)
        }
        // The paint style is still FILL from the background pass.
        progressPath?.let {
            paint.color = progressColor
            canvas.drawPath(it, paint)
        }
        if (viewType == SuperSeekBarType.LEVEL) {
            // Marks sit on section boundaries 1..sectionSize-1. With 4 sections of 65 they are at
            // offsets 65, 130 and 195, and a changingLevel of 3 gives marks 1 and 2 clipColor.
            for (e in 1 until sectionSize) {
                paint.color = if (changingLevel > e) clipColor else progressColor
                canvas.drawRoundRect(
                    e * singleWidth + minTouchX - seekBarBorderWidth / 2f,
                    markTop.toFloat(),
                    e * singleWidth + minTouchX + seekBarBorderWidth / 2f,
                    (height - markTop).toFloat(),
                    seekBarBorderWidth.toFloat(),
                    seekBarBorderWidth.toFloat(),
                    paint
                )
            }
        }
        if (viewType == SuperSeekBarType.RECOMMEND) {
            // The start mark is skipped when it is 0 or not above progressStart. The end mark
            // below is skipped at 0 and at progressEnd or more.
            if (recommendStart > 0 && recommendStart > progressStart) {
                val x = recommendLocationX(recommendStart)
                // The mark turns clipColor once the thumb centre reaches its left edge.
                paint.color = if (tranX + minTouchX >= x) clipColor else progressColor
                canvas.drawRoundRect(
                    x,
                    markTop.toFloat(),
                    x + seekBarBorderWidth.toFloat(),
                    (height - markTop).toFloat(),
                    seekBarBorderWidth.toFloat(),
                    seekBarBorderWidth.toFloat(),
                    paint
                )
            }
            if (recommendEnd > 0 && recommendEnd < progressEnd) {
                val x = recommendLocationX(recommendEnd)
                paint.color = if (tranX + minTouchX >= x) clipColor else progressColor
                canvas.drawRoundRect(
                    x,
                    markTop.toFloat(),
                    x + seekBarBorderWidth.toFloat(),
                    (height - markTop).toFloat(),
                    seekBarBorderWidth.toFloat(),
                    seekBarBorderWidth.toFloat(),
                    paint
                )
            }
        }

        // The thumb is drawn last so it sits above the fill and the marks, shifted right by tranX.
        seekBarBorderPath?.let {
            paint.color = barBorderColor
            canvas.translate(tranX, 0f)
            canvas.drawPath(it, paint)
            seekBarPath?.let {
                paint.color = barColor
                canvas.drawPath(it, paint)
            }
        }
    }

    /**
     * Maps an absolute value to the left edge of its mark, centred by half the mark width. For
     * example, start 20, region 50, value 45 and a track of 20..280 give a ratio of 0.5 and 20 +
     * 130 - seekBarBorderWidth/2.
     */
    private fun recommendLocationX(recommend: Int): Float {
        val recommendRatio = (recommend - progressStart) * 1.0f / progressRegion
        return minTouchX + recommendRatio * (maxTouchX - minTouchX) - seekBarBorderWidth / 2f
    }

    /**
     * The x value is clamped and made relative to minTouchX. Down and move update progressing and,
     * as a side effect of touchXToProgress, tranX, while up commits through the progress and
     * currentLevel setters. Every event is consumed, and actions other than these three are
     * ignored.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = touchXRegion(event.x)
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the gesture while dragging.
                parent.requestDisallowInterceptTouchEvent(true)
                progressing = touchXToProgress(x)
                if (viewType == SuperSeekBarType.LEVEL) {
                    touchXToLevelChanging(x)
                }
                onChangeCallBack()
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                progress = touchXToProgress(x)
                if (viewType == SuperSeekBarType.LEVEL) {
                    // The setter snaps tranX to the chosen boundary and resets changingLevel to
                    // match.
                    currentLevel = touchXToLevelRelease(x)
                }
                onChangeReleaseCallback()
                invalidate()
            }
        }
        return true
    }

    private fun onChangeReleaseCallback() {
        when (viewType) {
            SuperSeekBarType.LEVEL -> {
                // Reports minLevel if the drag ended below it; otherwise it reports the committed
                // currentLevel.
                val level = if (changingLevel < minLevel) minLevel else currentLevel
                levelChange?.onLevelRelease(level)
            }
            SuperSeekBarType.PROGRESS -> {
                progressChange?.onChangeRelease(progress)
            }
            SuperSeekBarType.RECOMMEND -> {
                // Converts the percentage back to an absolute value. For example, region 50,
                // progress 50 and start 20 give 45, truncated toward zero.
                val curProgress =
                    (progressRegion * (progress.toFloat() / 100) + progressStart).toInt()
                progressChange?.onChangeRelease(curProgress)
            }
        }
    }

    private fun onChangeCallBack() {
        when (viewType) {
            SuperSeekBarType.LEVEL -> {
                val level = if (changingLevel < minLevel) minLevel else changingLevel
                levelChange?.onChangingLevel(level)
            }
            SuperSeekBarType.PROGRESS -> {
                progressChange?.onChanging(progressing)
            }
            SuperSeekBarType.RECOMMEND -> {
                val curProgress =
                    (progressRegion * (progressing.toFloat() / 100) + progressStart).toInt()
                progressChange?.onChanging(curProgress)
            }
        }
    }

    /**
     * Clamps the touch x into the track and returns it relative to minTouchX.
     */
    private fun touchXRegion(touchX: Float): Float {
        // For example, with limits 20 and 280 a touch at 10 gives 0, at 300 gives 260, and at 150
        // gives 130.
        return when {
            touchX <= minTouchX -> {
                0f
            }
            touchX >= maxTouchX -> {
                maxTouchX - minTouchX
            }
            else -> {
                touchX - minTouchX
            }
        }
    }

    private fun touchXToProgress(x: Float): Int {
        // Moves the thumb to the finger. The percentage is truncated, so 130 / 260 gives 50.
        tranX = x
        val progress = ((tranX / (maxTouchX - minTouchX)) * 100).toInt()
        return progress
    }

    private fun touchXToLevelChanging(x: Float) {
        // The level while dragging is the 1-based section under the finger. For example, x=100
        // with singleWidth 65 gives focus 1 and level 2.
        val focus = (x / singleWidth).toInt()
        changingLevel = focus + 1
    }

    private fun touchXToLevelRelease(x: Float): Int {
        val ref = (x / singleWidth).toInt()
        // On release the level rounds up once past a third of a section. With singleWidth 65, x=90
        // gives ref 1 and a remainder of 25 > 21.67, so 2; x=80 gives a remainder of 15, so 1.
        if (x - ref * singleWidth > singleWidth * 0.33333334f) {
            return ref + 1
        }
        return ref
    }

    private fun progressToTranX(progress: Int) {
        if ((viewType == SuperSeekBarType.PROGRESS || viewType == SuperSeekBarType.RECOMMEND)) {
            // Outside 0..100 tranX keeps its previous value.
            if (progress in 0..100) {
                tranX = (maxTouchX - minTouchX) * (progress / 100f)
            }
        }
    }

    private fun levelToTranX(currentLevel: Int) {
        if (viewType == SuperSeekBarType.LEVEL) {
            // Level 0 and sectionSize map exactly to the two ends, and other levels to
            // currentLevel * singleWidth. Out-of-range levels leave tranX unchanged.
            if (currentLevel in 0..sectionSize) {
                tranX = when (currentLevel) {
                    0 -> {
                        0f
                    }
                    sectionSize -> {
                        maxTouchX - minTouchX
                    }
                    else -> {
                        currentLevel * singleWidth
                    }
                }
            }
        }

    }

    /**
     * In PROGRESS mode callbacks receive the percentage; in RECOMMEND mode they receive the value
     * converted into progressStart..progressEnd.
     */
    interface ProgressChanged {
        /**
         * @param newProgressionRelease 当松开拇指时返回的滑块Progression
         */
        fun onChangeRelease(newProgressionRelease: Int)

        /**
         * @param newProgressionChanging 滑动过程中返回的Progression
         */
        fun onChanging(newProgressionChanging: Int)
    }

    /**
     * Called only in LEVEL mode, with levels below minLevel reported as minLevel.
     */
    interface LevelChanged {
        fun onLevelRelease(level: Int)
        fun onChangingLevel(level: Int)
    }
}
