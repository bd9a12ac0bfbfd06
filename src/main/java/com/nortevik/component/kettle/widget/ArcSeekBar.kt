/*
 * Draws a circular 270° dial and turns touches on it into an integer progress between a floor and
 * max. Touch events go through progressAt, which maps the point's angle to a progress. They then
 * go through setProgress, which clamps the value, stores it, redraws and notifies the listener.
 * The public progress property and the floor-share setter take the same path with fromUser false.
 * onDraw derives every arc and the thumb from value, secondProgress and max at draw time.
 */
package com.nortevik.component.kettle.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The kettle's temperature dial: a 270° arc from 0 to [max] (°C) with a draggable thumb for the
 * target temperature and a second, thinner arc for the water's current temperature. The thumb
 * cannot go below [minThumbPresent] of the range ([minThumbValue]).
 */
class ArcSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnProgressChangeListener {
        fun onProgressChanged(seekBar: ArcSeekBar, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(bar: ArcSeekBar)
        fun onStopTrackingTouch(seekBar: ArcSeekBar)
    }

    var max = 100

    /** The lowest thumb position as a share of the range, e.g. 0.4f for 40 °C of 100. */
    var minThumbPresent = 0f
        set(value) {
            field = value
            // Reassigning runs setProgress with fromUser false, which re-clamps the current value
            // to the new floor and always notifies the listener.
            progress = progress
        }

    val minThumbValue: Int
        get() = (max * minThumbPresent).roundToInt()

    var progress: Int
        get() = value
        set(progress) {
            // Programmatic sets are reported with fromUser false even when the value does not
            // change.
            setProgress(progress, false)
        }

    private var value = 0

    private var secondProgress = 0f
    private var listener: OnProgressChangeListener? = null
    private val arcRect = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = 0x33FFFFFF
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = Color.WHITE
    }
    private val secondPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = 0x99FFFFFF.toInt()
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        this.listener = listener
    }

    /** The current water temperature, drawn as the second arc. */
    fun setSecondProgressData(value: Float) {
        secondProgress = value.coerceIn(0f, max.toFloat())
        invalidate()
    }

    private fun setProgress(progress: Int, fromUser: Boolean) {
        val clamped = progress.coerceIn(minThumbValue, max)
        val changed = clamped != this.value
        this.value = clamped
        invalidate()
        // Drags report only real changes, so repeated move events on the same step stay quiet,
        // while programmatic sets always report.
        if (changed || !fromUser) listener?.onProgressChanged(this, clamped, fromUser)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is a twentieth of the shorter side, and the radius leaves one stroke of
        // margin so the thumb, whose radius equals the stroke, stays inside the view. For example,
        // a 400×400 view gives stroke 20 and radius 180.
        val stroke = min(width, height) / 20f
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        secondPaint.strokeWidth = stroke / 2
        val r = min(width, height) / 2f - stroke
        arcRect.set(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        canvas.drawArc(arcRect, START, SWEEP, false, trackPaint)
        // Drawn after the track and before the progress arc, so the progress arc covers it where
        // they overlap.
        canvas.drawArc(arcRect, START, SWEEP * secondProgress / max, false, secondPaint)
        val sweep = SWEEP * value / max
        canvas.drawArc(arcRect, START, sweep, false, progressPaint)
        // Canvas angles run clockwise from 3 o'clock with y pointing down. So value 50 of 100
        // gives sweep 135 and angle 270°, which places the thumb at the top.
        val angle = Math.toRadians((START + sweep).toDouble())
        canvas.drawCircle(
            width / 2f + (r * cos(angle)).toFloat(), height / 2f + (r * sin(angle)).toFloat(),
            stroke, thumbPaint
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag once it has started.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                setProgress(progressAt(event.x, event.y), true)
            }
            MotionEvent.ACTION_MOVE -> setProgress(progressAt(event.x, event.y), true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setProgress(progressAt(event.x, event.y), true)
                listener?.onStopTrackingTouch(this)
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    /** The progress under a touch point: its angle from the arc's start, over the sweep. */
    private fun progressAt(x: Float, y: Float): Int {
        // atan2 with y pointing down gives the clockwise angle from 3 o'clock in -180..180, and
        // subtracting START then wrapping gives 0..360 from the arc's start. For example, a touch
        // straight above the center gives -90 - 135 + 360 = 135, which is 50 of max 100.
        var degrees = Math.toDegrees(atan2((y - height / 2f).toDouble(), (x - width / 2f).toDouble())) - START
        while (degrees < 0) degrees += 360
        // Touches in the gap at the bottom snap to the nearer end.
        if (degrees > SWEEP) degrees = if (degrees < (SWEEP + 360) / 2) SWEEP.toDouble() else 0.0
        // The result is not yet clamped to the floor; setProgress does that.
        return (degrees / SWEEP * max).roundToInt()
    }

    companion object {
        private const val START = 135f
        private const val SWEEP = 270f
    }
}
