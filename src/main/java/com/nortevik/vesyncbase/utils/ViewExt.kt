package com.nortevik.vesyncbase.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Makes each given part of the text clickable with its listener.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) = makeLinks(links)

/**
 * linkColor (a colour resource, 0 = the theme's link colour) and isUnderlineText style the links.
 * A part missing from the text is skipped; a repeated part links its next occurrence.
 */
fun TextView.makeLinks(
    links: Array<out Pair<String, View.OnClickListener>>,
    @ColorRes linkColor: Int = 0,
    isUnderlineText: Boolean = true
) {
    val content = text.toString()
    val spannable = SpannableString(text)
    val color = if (linkColor != 0) ContextCompat.getColor(context, linkColor) else 0
    val searchFrom = mutableMapOf<String, Int>()
    for ((part, listener) in links) {
        val start = content.indexOf(part, searchFrom[part] ?: 0)
        if (part.isEmpty() || start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Drops the selection the click leaves on the text.
                (widget as? TextView)?.text?.let { if (it is Spannable) Selection.removeSelection(it) }
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = if (color != 0) color else ds.linkColor
                ds.isUnderlineText = isUnderlineText
            }
        }, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        searchFrom[part] = start + part.length
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * normal while enabled, and normal at pressedAlpha (0..1) while pressed.
 */
fun createColorStateList(normal: Int, pressedAlpha: Float): ColorStateList {
    val alpha = (pressedAlpha.coerceIn(0f, 1f) * 255).toInt()
    val pressed = (alpha shl 24) or (normal and 0x00FFFFFF)
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf()
    )
    return ColorStateList(states, intArrayOf(pressed, normal, normal))
}

/**
 * Endless wobble of the view around its centre by ±degrees, one swing per duration ms, starting
 * after startDelay ms (as icons do in edit mode).
 */
fun createRotationShakeByPropertyAnim(view: View, degrees: Float, duration: Long, startDelay: Int): ObjectAnimator {
    return ObjectAnimator.ofFloat(view, View.ROTATION, 0f, degrees, 0f, -degrees, 0f).apply {
        this.duration = duration
        this.startDelay = startDelay.toLong()
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }
}

/**
 * One short horizontal shake of ±distance px lasting duration ms, e.g. to point at a field.
 */
fun createTranslationXShakeByPropertyAnim(view: View, distance: Float, duration: Int): ObjectAnimator {
    return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, distance).apply {
        this.duration = duration.toLong()
        interpolator = CycleInterpolator(3f)
    }
}
