package com.nortevik.vesyncbase.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

/**
 * Status bar helpers: draw the screen under a transparent status bar and make room for it in the
 * views placed at the top.
 */
object SystemBarHelper {

    /**
     * Lets the content draw under the status bar, which gets black at alpha (0 = transparent).
     */
    @JvmStatic
    fun immersiveStatusBar(window: Window, alpha: Float) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.argb((alpha.coerceIn(0f, 1f) * 255).toInt(), 0, 0, 0)
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    @JvmStatic
    fun immersiveStatusBar(activity: Activity, alpha: Float) = immersiveStatusBar(activity.window, alpha)

    /**
     * dark = true gives dark status bar icons, for light screens.
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (dark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun tintStatusBar(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * For a bar of fixed height under the status bar: grows it by the status bar height and pads
     * its content down by the same amount.
     */
    @JvmStatic
    fun setHeightAndPadding(context: Context?, view: View?) {
        view ?: return
        val statusBarHeight = getStatusBarHeight(context ?: view.context)
        view.layoutParams?.let { params ->
            if (params.height > 0) {
                params.height += statusBarHeight
                view.layoutParams = params
            }
        }
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }

    /**
     * Pads the view's content down by the status bar height.
     */
    @JvmStatic
    fun setPadding(context: Context?, view: View?) {
        view ?: return
        val statusBarHeight = getStatusBarHeight(context ?: view.context)
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }

    /**
     * Moves the view down by the status bar height through its top margin.
     */
    @JvmStatic
    fun setMarginsToStatusBarHeight(context: Context?, view: View?) {
        view ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += getStatusBarHeight(context ?: view.context)
        view.layoutParams = params
    }
}
