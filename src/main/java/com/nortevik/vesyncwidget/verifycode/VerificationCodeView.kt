/*
 * Builds a row of six EditText boxes in code that act as a single code entry. Each box has its own
 * TextWatcher and key listener, and these share the boxes list and the spreading flag. The watcher
 * either moves focus forward or passes text that is not exactly one digit to spread, and then
 * reports the joined text through onCodeChanged. While spread writes into the boxes, spreading
 * makes their own watchers return early, so a paste causes one report, not one per box.
 */
package com.nortevik.vesyncwidget.verifycode

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Row of one-digit boxes for an SMS code. Typing moves on to the next box, delete on an empty box
 * goes back, and pasted or set text is spread over the boxes. The listener hears every change
 * and, once every box holds a digit, the whole code.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCodeFinishListener {
        fun onTextChange(view: View, content: String?)

        fun onComplete(view: View, content: String)

        /**
         * The code was edited, so an error shown for the previous code can go.
         */
        fun dismissError()
    }

    private val boxes = ArrayList<EditText>()
    private var listener: OnCodeFinishListener? = null
    private var spreading = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (index in 0 until CODE_LENGTH) {
            val box = createBox(index)
            // Each box is 40 by 48 dp, with 12 dp between neighbours and none before the first.
            val params = LayoutParams(dp(40), dp(48))
            if (index > 0) {
                params.marginStart = dp(12)
            }
            addView(box, params)
            boxes.add(box)
        }
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener) {
        this.listener = listener
    }

    /**
     * Focuses the first empty box and opens the soft keyboard for it.
     */
    fun autoShowKeyboard() {
        // When all six boxes are full, the last one gets focus.
        val box = boxes.firstOrNull { it.text.isEmpty() } ?: boxes.last()
        box.requestFocus()
        box.post {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(box, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun createBox(index: Int): EditText {
        val box = EditText(context)
        box.inputType = InputType.TYPE_CLASS_NUMBER
        box.gravity = Gravity.CENTER
        box.setTextColor(Color.parseColor("#333333"))
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        box.isCursorVisible = false
        box.setPadding(0, 0, 0, 0)
        box.background = boxBackground()
        box.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (spreading) return
                val digits = s.filter { it.isDigit() }.toString()
                // Example: pasting "12-34" into box 0 leaves "1234", whose length differs from the
                // text, so spread fills boxes 0 to 3; a lone letter leaves "", and spread clears
                // the box.
                if (digits.length > 1 || digits.length != s.length) {
                    spread(index, digits)
                } else if (digits.length == 1 && index < boxes.size - 1) {
                    // A single digit moves focus on; in the last box, focus stays where it is.
                    boxes[index + 1].requestFocus()
                }
                onCodeChanged()
            }
        })
        // Delete on an empty box clears the box before it and focuses it, so one key press removes
        // the previous digit; returning true consumes the key.
        box.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                box.text.isEmpty() && index > 0
            ) {
                // This setText runs that box's watcher, which reports the shortened code.
                boxes[index - 1].setText("")
                boxes[index - 1].requestFocus()
                true
            } else {
                false
            }
        }
        return box
    }

    /**
     * Writes the digits one per box from the given box on; digits beyond the last box are
     * dropped.
     */
    private fun spread(from: Int, digits: String) {
        spreading = true
        var box = from
        // Clearing first also covers an empty digits string, which leaves the box blank.
        boxes[from].setText("")
        for (digit in digits) {
            if (box >= boxes.size) break
            boxes[box].setText(digit.toString())
            box++
        }
        spreading = false
        // Focus lands on the box after the last one written, or on the last box: six digits from
        // box 0 end with box 5 focused.
        boxes[minOf(box, boxes.size - 1)].requestFocus()
    }

    private fun onCodeChanged() {
        val content = boxes.joinToString("") { it.text.toString() }
        // dismissError runs on every change, before the new text is reported.
        listener?.dismissError()
        listener?.onTextChange(this, content)
        // After its watcher has run, each box holds at most one character, so a length of six
        // means every box holds a digit; the keyboard is hidden before onComplete.
        if (content.length == CODE_LENGTH) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
            listener?.onComplete(this, content)
        }
    }

    private fun boxBackground(): StateListDrawable {
        val focused = GradientDrawable().apply {
            cornerRadius = dp(6).toFloat()
            setStroke(dp(1), Color.parseColor("#00C1BC"))
        }
        val normal = GradientDrawable().apply {
            cornerRadius = dp(6).toFloat()
            setStroke(dp(1), Color.parseColor("#DDDDDD"))
        }
        return StateListDrawable().apply {
            // The focused state is added before the empty catch-all state because
            // StateListDrawable uses the first entry that matches.
            addState(intArrayOf(android.R.attr.state_focused), focused)
            addState(intArrayOf(), normal)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        private const val CODE_LENGTH = 6
    }
}
