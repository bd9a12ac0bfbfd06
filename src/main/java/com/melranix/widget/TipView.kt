/*
 * Shows a tip text with a pointer view above or below it and keeps the whole view bobbing up and
 * down. Styled attributes set the text and which pointer is shown. The looping translation starts
 * after inflation, when the view turns visible, or when a visible view is attached, and stops when
 * the view is hidden or detached.
 */
package com.melranix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.nineoldandroids.animation.ObjectAnimator
import com.nineoldandroids.animation.ValueAnimator

class TipView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var textView: AppCompatTextView? = null
    private var topNoteView: View? = null
    private var bottomNoteView: View? = null
    var gravity: Int = 0
    private var animation: ObjectAnimator? = null

    /**
     * The setter writes through to the text view, which init finds before reading the attribute,
     * so the XML value is shown.
     */
    var tipText: String = ""
        set(value) {
            field = value
            textView?.text = tipText
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_view_tip_container, this, true)

        textView = findViewById(R.id.tip_tv_content)
        topNoteView = findViewById(R.id.tip_view_top)
        bottomNoteView = findViewById(R.id.tip_view_bottom)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TipView
        )
        tipText = typedArray.getString(R.styleable.TipView_tipText) ?: ""
        gravity = typedArray.getInt(R.styleable.TipView_gravity, 0)

        // Gravity 0, the attribute default, shows the bottom pointer; any other value shows the
        // top one.
        if (gravity == 0) {
            bottomNoteView?.visibility = View.VISIBLE
            topNoteView?.visibility = View.GONE
        } else {
            topNoteView?.visibility = View.VISIBLE
            bottomNoteView?.visibility = View.GONE
        }
        typedArray.recycle()

        // Moves the view down by 10 dp and back, 800 ms each way, repeating without end.
        animation = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0f,
            ConvertUtils.dp2px(10f).toFloat()
        )?.apply {
            setDuration(800L)
        }
        animation?.repeatMode = ValueAnimator.REVERSE
        animation?.repeatCount = ValueAnimator.INFINITE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        animation?.start()
    }

    override fun setVisibility(visibility: Int) {
        val oldVisibility = getVisibility()
        super.setVisibility(visibility)
        // The loop is started or stopped only on a real change, so repeated calls with the same
        // value leave a running loop alone.
        if (visibility != oldVisibility) {
            if (visibility == VISIBLE) {
                animation?.start()
            } else {
                animation?.end()
            }
        }
    }

    override fun onAttachedToWindow() {
        // The loop resumes when a visible view returns to a window.
        super.onAttachedToWindow()
        // The isRunning check avoids restarting a loop that onFinishInflate already began.
        if (visibility == VISIBLE && animation?.isRunning != true) {
            animation?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animation?.cancel()
    }
}
