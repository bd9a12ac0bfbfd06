/*
 * Hides the soft keyboard for a given view.
 */
package com.nortevik.vesyncbase.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodUtils {

    /**
     * Closes the soft keyboard opened for view's window.
     */
    @JvmStatic
    fun hideSoftInput(view: View) {
        // Does nothing when the input method service is unavailable.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
