package com.nortevik.component.recipe.discover.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that reports every scroll, including smooth scrolls started in code, as the
 * new and the old scroll position.
 */
class MyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun interface OnScrollChangedListener {
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    private var scrollChangedListener: OnScrollChangedListener? = null

    fun setOnScrollChangeListener(listener: OnScrollChangedListener?) {
        scrollChangedListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
