package com.nortevik.vesyncbase.widget.editInputFilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji and other pictographs from typed or pasted text; the rest passes unchanged.
 */
class EmojiInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val text = source.subSequence(start, end).toString()
        val kept = StringBuilder()
        var index = 0
        while (index < text.length) {
            val codePoint = text.codePointAt(index)
            if (!isEmoji(codePoint)) {
                kept.appendCodePoint(codePoint)
            }
            index += Character.charCount(codePoint)
        }
        // null keeps the source as it is.
        return if (kept.length == text.length) null else kept
    }

    private fun isEmoji(codePoint: Int): Boolean {
        return codePoint in 0x1F000..0x1FAFF ||   // pictographs, emoticons, transport, flags
                codePoint in 0x2600..0x27BF ||    // miscellaneous symbols and dingbats
                codePoint in 0x2B00..0x2BFF ||    // arrows and stars used as emoji
                codePoint in 0xFE00..0xFE0F ||    // variation selectors
                codePoint == 0x200D ||            // zero width joiner of emoji sequences
                codePoint == 0x20E3 ||            // combining keycap
                codePoint in 0xE0020..0xE007F     // tag characters of flag sequences
    }
}
