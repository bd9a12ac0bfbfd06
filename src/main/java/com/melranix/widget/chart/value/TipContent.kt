/*
 * Pairs a text string with an ARGB colour that defaults to white.
 */
package com.melranix.widget.chart.value

import android.graphics.Color
import androidx.annotation.ColorInt

class TipContent(
        @ColorInt var color: Int = Color.parseColor("#FFFFFF"),
        var text: String = ""
)
