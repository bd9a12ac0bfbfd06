/*
 * Animates a set of white dots rising up the view, one step per draw. onDraw tops the list up to
 * count, moves each dot up by its speed and replaces dots that have left the top with new ones
 * below the bottom. It posts the next frame while running is true. setDynamicParameters and
 * stopAnim clear the list, so later frames rebuild it.
 */
package com.nortevik.component.kettle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Rising bubbles over the kettle dial while it heats: [setDynamicParameters] gives how many dots,
 * their speed (px per frame), radius and alpha ranges; [startAnim]/[stopAnim] run the animation.
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Position changes each frame, while radius, speed and alpha are fixed when the dot is made.
     */
    private class Dot(var x: Float, var y: Float, val radius: Float, val speed: Float, val alpha: Int)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val dots = mutableListOf<Dot>()
    private var count = 25
    private var maxVelocity = 6
    private var minVelocity = 3
    private var maxRadius = 12
    private var minRadius = 6
    private var maxAlpha = 204
    private var minAlpha = 153
    private var running = false

    fun setDynamicParameters(
        count: Int, maxVelocity: Int, minVelocity: Int,
        maxRadius: Int, minRadius: Int, maxAlpha: Int, minAlpha: Int
    ) {
        this.count = count
        this.maxVelocity = maxVelocity
        this.minVelocity = minVelocity
        this.maxRadius = maxRadius
        this.minRadius = minRadius
        this.maxAlpha = maxAlpha
        this.minAlpha = minAlpha
        // Clearing makes the next frame rebuild every dot with the new ranges.
        dots.clear()
        invalidate()
    }

    fun startAnim() {
        // Guards against starting a second frame loop.
        if (running) return
        running = true
        postInvalidateOnAnimation()
    }

    fun stopAnim() {
        running = false
        dots.clear()
        invalidate()
    }

    private fun newDot(anywhere: Boolean): Dot {
        val r = between(minRadius, maxRadius).toFloat()
        // With anywhere true the first fill is scattered over the whole height; with false a dot
        // starts one radius below the bottom so it rises into view.
        return Dot(
            Random.nextFloat() * width,
            if (anywhere) Random.nextFloat() * height else height + r,
            r, between(minVelocity, maxVelocity).toFloat(), between(minAlpha, maxAlpha)
        )
    }

    /**
     * Both ends are included because nextInt's upper bound is exclusive, e.g. 6 and 12 give 6..12;
     * an empty or reversed range yields low.
     */
    private fun between(low: Int, high: Int) = if (high > low) Random.nextInt(low, high + 1) else low

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before layout the width is 0 and every dot would spawn at x 0.
        if (!running || width == 0) return
        while (dots.size < count) dots.add(newDot(true))
        for (i in dots.indices) {
            val dot = dots[i]
            dot.y -= dot.speed
            // A dot is replaced only once its bottom edge, y + radius, is above the top.
            if (dot.y + dot.radius < 0) dots[i] = newDot(false)
            // The paint is shared, so alpha is reset for each dot.
            paint.alpha = dots[i].alpha
            canvas.drawCircle(dots[i].x, dots[i].y, dots[i].radius, paint)
        }
        // Requesting the next frame from onDraw keeps the animation going until stopAnim clears
        // running.
        postInvalidateOnAnimation()
    }
}
