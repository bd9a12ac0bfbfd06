/*
 * A text view whose typeface comes from an integer style. Styles 1, 2 and 3 load bundled font
 * assets, and any other value uses Typeface.DEFAULT. The style is read from attributes during
 * construction and defaults to 1.
 */
package com.melranix.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class SupportFontText constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Each assignment loads the font from assets again and applies it before storing the value.
     */
    var supportStyle: Int = 1
        set(value) {
            val typeFace: Typeface = when (value) {
                1 -> Typeface.createFromAsset(context.assets, "fonts/Roboto_Medium.ttf")
                2 -> Typeface.createFromAsset(context.assets, "fonts/BEBAS.ttf")
                3 -> Typeface.createFromAsset(context.assets, "fonts/BEBAS_s.ttf")
                else -> {
                    Typeface.DEFAULT
                }
            }
            typeface = typeFace
            field = value
        }

    init {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.WidgetSupportFontText, defStyleAttr, 0)
            // Assigning through the setter applies the font immediately during construction.
            supportStyle = obtainStyledAttributes.getInt(R.styleable.WidgetSupportFontText_widget_supportFontStyle, 1)
            obtainStyledAttributes.recycle()
    }
}
