package com.nortevik.vesyncbase.widget.editInputFilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only the characters a password may hold: visible ASCII letters, digits and
 * symbols. Spaces, Chinese characters and emoji are dropped.
 */
class PassWordInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c in '!'..'~') {
                kept.append(c)
            }
        }
        return if (kept.length == end - start) null else kept
    }
}
