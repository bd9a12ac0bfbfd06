/*
 * Blends two colors linearly, one channel at a time. Setting either color splits it again into
 * red, green and blue parts, which getColor then mixes by a fraction. Alpha is not kept, so every
 * result is opaque.
 */
package com.melranix.widget.utils

import android.graphics.Color

class LinearGradient(startColor: Int, endColor: Int) {

    var startColor: Int = startColor
        set(value) {
            field = value
            updateColor()
        }

    var endColor: Int = endColor
        set(value) {
            field = value
            updateColor()
        }

    var redStart = 0
    var blueStart = 0
    var greenStart = 0

    var redEnd = 0
    var blueEnd = 0
    var greenEnd = 0

    init {
        updateColor()
    }

    fun updateColor() {
        redStart = Color.red(startColor)
        blueStart = Color.blue(startColor)
        greenStart = Color.green(startColor)
        redEnd = Color.red(endColor)
        blueEnd = Color.blue(endColor)
        greenEnd = Color.green(endColor)
    }

    fun getColor(fraction: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest value: red going from 0 to 255 at
        // fraction 0.5 gives 127.5 + 0.5, which becomes 128.
        val red = (redStart + ((redEnd - redStart) * fraction + 0.5)).toInt()
        val green = (greenStart + ((greenEnd - greenStart) * fraction + 0.5)).toInt()
        val blue = (blueStart + ((blueEnd - blueStart) * fraction + 0.5)).toInt()
        return Color.rgb(red, green, blue)
    }
}
