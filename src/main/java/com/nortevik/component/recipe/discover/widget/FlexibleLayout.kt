/*
 * Stretches a header view while the user drags down inside this frame, and animates it back to
 * normal size when the finger lifts. Interception starts a pull only when a header is set, the
 * ready listener returns true, and the finger has moved down more than the touch slop. From then
 * on onTouchEvent owns the gesture. Each move scales the header from its top edge, and up or
 * cancel ends the pull and animates the scale back to 1.
 */
package com.nortevik.component.recipe.discover.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Container whose header view stretches while the content is pulled down past its top, and
 * springs back on release. The pull works only while the ready listener answers true (for a
 * scroll view: while it is scrolled to the top).
 */
class FlexibleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnReadyPullListener {
        fun isReady(): Boolean
    }

    private var header: View? = null
    private var readyListener: OnReadyPullListener? = null
    private var refreshable = true
    /**
     * The finger must travel this far before a move counts as a drag, so taps and small jitters
     * still reach the children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var pulling = false

    fun setHeader(header: View) {
        this.header = header
    }

    fun setReadyListener(listener: OnReadyPullListener) {
        readyListener = listener
    }

    /**
     * With false a pull only stretches the header; no refresh follows the release.
     */
    fun setRefreshable(refreshable: Boolean) {
        this.refreshable = refreshable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Only a downward move counts, because ev.y grows downward; an upward drag or an
                // unready listener leaves the event to the children.
                if (header != null && readyListener?.isReady() == true && ev.y - downY > touchSlop) {
                    pulling = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!pulling) return super.onTouchEvent(event)
        when (event.actionMasked) {
            // Uses half the pulled distance and never a negative one: a 200 px pull on a 400 px
            // high header gives distance 100 and scale 1 + 100/400 = 1.25.
            MotionEvent.ACTION_MOVE -> stretch(maxOf(0f, event.y - downY) / 2)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pulling = false
                springBack()
            }
        }
        return true
    }

    private fun stretch(distance: Float) {
        val view = header ?: return
        // A header that is not laid out yet has height 0, and the scale would come out infinite.
        if (view.height == 0) return
        val scale = 1f + distance / view.height
        view.pivotX = view.width / 2f
        view.pivotY = 0f
        view.scaleX = scale
        view.scaleY = scale
    }

    private fun springBack() {
        val view = header ?: return
        // Animates from the current vertical scale back to 1 over 200 ms and applies the same
        // value to both axes.
        ValueAnimator.ofFloat(view.scaleY, 1f).apply {
            duration = 200
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
        }.start()
    }
}
