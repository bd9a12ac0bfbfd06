/*
 * An EditText that hides the platform hint and paints it itself, right-aligned against the right
 * padding and vertically centred. init moves the hint into myHint and clears the real hint, so
 * only onDraw shows it. onDraw draws it while the text is empty, using the current hint colour for
 * the view state.
 */
package com.nortevik.component.recipe.discover.widget.edit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * @Description: 指定光标位置的EditText
 */
class FixedCursorEditText : AppCompatEditText {
    private var myHint: CharSequence = ""

    /**
     * Its text size is copied once in init, so a later setTextSize does not resize the drawn hint.
     */
    private var myHintPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    /**
     * Caches the last applied colour so the paint is only updated when the state colour changes.
     */
    private var myCurHintTextColor = 0


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init()
    }

    /**
     * Both shorter constructors delegate to the three-argument one, so init runs exactly once.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        androidx.appcompat.R.attr.editTextStyle,
    )

    private fun init() {
        myHint = hint
        hint = ""
        myHintPaint.textSize = textSize
        myHintPaint.textAlign = Paint.Align.RIGHT
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!TextUtils.isEmpty(myHint) && TextUtils.isEmpty(text)) {
            canvas.save()
            hintTextColors?.let {
                val currentHintTextColor =
                    it.getColorForState(drawableState, 0)
                if (currentHintTextColor != myCurHintTextColor) {
                    myCurHintTextColor = currentHintTextColor
                    myHintPaint.color = myCurHintTextColor
                }
            }

            myHintPaint.fontMetricsInt?.let {
                // Centres the text box and converts it to a baseline. Example: height 100, top
                // -30, bottom 8 gives (100 - 38) / 2 + 30 = 61.
                val y =
                    (height - it.bottom + it.top) / 2 - it.top

                // With RIGHT alignment, x is the right edge of the text. Adding scrollX keeps it
                // at the visible right padding when the view is scrolled.
                canvas.drawText(
                    myHint, 0, myHint.length,
                    (width - paddingRight + scrollX).toFloat(), y.toFloat(), myHintPaint
                )
                canvas.restore()
            }
        }
    }
}
