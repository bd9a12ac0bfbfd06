package com.nortevik.vesyncbase.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view whose left drawable sits beside the first line of text instead of the middle of the
 * whole text block, as a bullet does in a multi-line tip.
 */
class TextViewDrawable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawablesRelative[0] ?: compoundDrawables[0]
        if (left != null && layout != null) {
            val width = left.intrinsicWidth
            val height = left.intrinsicHeight
            // TextView centres the drawable in the text area; this offset moves it up to the
            // centre of the first line.
            val textAreaHeight = this.height - compoundPaddingTop - compoundPaddingBottom
            val firstLineHeight = layout.getLineBottom(0) - layout.getLineTop(0)
            val offset = if (lineCount > 1) (firstLineHeight - textAreaHeight) / 2 else 0
            if (width > 0 && height > 0) {
                left.setBounds(0, offset, width, offset + height)
            }
        }
        super.onDraw(canvas)
    }
}
