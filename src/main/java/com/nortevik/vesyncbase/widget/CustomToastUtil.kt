/*
 * Shows centered toasts through the blankj ToastUtils default maker, using one of three custom
 * layouts chosen by ToastType. Each layout is inflated once per type and cached in rootViewCache;
 * later calls reuse the cached view and only replace its text. Every show call first sets gravity
 * and duration on the shared default maker. As a result, the settings left by showCustomShort last
 * only until the next call.
 */
package com.nortevik.vesyncbase.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.nortevik.vesyncbase.R

/**
 *     desc   : 自定义toast
 */

object CustomToastUtil {

    var inflate: LayoutInflater? = null
    var rootViewCache: MutableMap<ToastType, View?> = mutableMapOf()

    /**
     * The inflater comes from the application context and is obtained once, when the object is
     * first accessed.
     */
    init {
        inflate = Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun getView(layoutId: Int): View? {
        return inflate?.inflate(layoutId, null)
    }


    fun showShort(msg: Int, toastType: ToastType = ToastType.NORMAL) {
        val string = Utils.getApp().getString(msg)
        showShort(string, toastType)
    }

    fun showShort(msg: String, toastType: ToastType = ToastType.NORMAL) {
        // If no layout view is available, nothing is shown, but gravity and duration are still set
        // below.
        val view: View? = getToastLayout(toastType, msg)
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.getDefaultMaker().setDurationIsLong(false)
        view?.let { ToastUtils.getDefaultMaker().show(it) }
    }

    fun showLong(msg: Int, toastType: ToastType) {
        val string = Utils.getApp().getString(msg)
        showLong(string, toastType)
    }

    fun showLong(msg: String, toastType: ToastType = ToastType.NORMAL) {
        val view: View? = getToastLayout(toastType, msg)
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.getDefaultMaker().setDurationIsLong(true)
        view?.let { ToastUtils.getDefaultMaker().show(it) }
    }


    /**
     * Shows the resource text with the maker's default look rather than the custom layouts, at a
     * caller-chosen gravity and offset.
     */
    fun showCustomShort(msg: Int, gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0) {
        ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset)
        ToastUtils.getDefaultMaker().setDurationIsLong(false)
        ToastUtils.getDefaultMaker().show(msg)
    }

    /**
     * Looks up the view for the type through the cache or by inflating it, writes the message into
     * that layout's own text view, and stores the result back under the type.
     */
    fun getToastLayout(type: ToastType, s: String?): View? {
        var layoutView: View? = null
        when (type) {
            ToastType.NORMAL -> {
                layoutView = getView(null, type, R.layout.layout_normal_toast)
                layoutView?.let { view ->
                    val textView: TextView = view.findViewById(R.id.tv_normal_toast)
                    textView.text = s
                }
            }
            ToastType.CORRECT-> {
                layoutView = getView(null, type, R.layout.layout_correct_toast)
                layoutView?.let { view ->
                    val textView: TextView = view.findViewById(R.id.tv_correct_toast)
                    textView.text = s
                }
            }
            ToastType.ERROR -> {
                layoutView = getView(null, type, R.layout.layout_error_toast)
                layoutView?.let { view ->
                    val textView: TextView = view.findViewById(R.id.tv_error_toast)
                    textView.text = s
                }
            }
        }
        rootViewCache[type] = layoutView
        return layoutView
    }

    /**
     * Returns the cached view for the type if one exists; otherwise it inflates layoutId with no
     * parent.
     */
    fun getView(view: View?, type: ToastType, layoutId: Int): View? {
        if (rootViewCache.containsKey(type)) {
            return rootViewCache.get(type)
        }
        return getView(layoutId)
    }

    fun cancel() {
        ToastUtils.cancel()
    }
}
