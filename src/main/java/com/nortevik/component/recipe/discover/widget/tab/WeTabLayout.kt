package com.nortevik.component.recipe.discover.widget.tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Row of anchor tabs built from titles. Each tab is inflated from the tab layout set with
 * setTabLayoutIds; in it the label is the view tagged "tab_text" and the underline the view tagged
 * "tab_indicator", shown under the selected tab only.
 */
class WeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface HandleTabCallBack {
        fun onHandleTab(tabView: View, position: Int)
    }

    /**
     * Whether the tabs may be acted on; the owner reads it before following a tapped tab.
     */
    var touch = false

    @LayoutRes
    private var tabLayoutId = 0
    private val handleTabCallBacks = mutableListOf<HandleTabCallBack>()
    private var tabSelectedListener: WeTabSelectedListener? = null
    private var indicatorColor = Color.parseColor("#FF7D5D")
    private var selectedTab = -1

    init {
        orientation = HORIZONTAL
    }

    fun setTabLayoutIds(@LayoutRes layoutId: Int) {
        tabLayoutId = layoutId
    }

    /**
     * Called with each tab view as it is built, before it is shown.
     */
    fun addHandleTabCallBack(callBack: HandleTabCallBack) {
        handleTabCallBacks.add(callBack)
    }

    fun setTabSelectedListener(listener: WeTabSelectedListener) {
        tabSelectedListener = listener
    }

    /**
     * Builds one tab per title (the tab layout must be set first) and selects the first.
     */
    fun attachToViewPager(titles: MutableList<String?>) {
        removeAllViews()
        selectedTab = -1
        val inflater = LayoutInflater.from(context)
        titles.forEachIndexed { position, title ->
            val tabView = inflater.inflate(tabLayoutId, this, false)
            tabView.findViewWithTag<TextView>(TAG_TEXT)?.text = title
            tabView.findViewWithTag<View>(TAG_INDICATOR)?.setBackgroundColor(indicatorColor)
            tabView.setOnClickListener {
                tabSelectedListener?.onPreTabSelected(tabView, position)
                setSelectTab(position)
                tabSelectedListener?.onTabSelected(tabView, position)
            }
            handleTabCallBacks.forEach { it.onHandleTab(tabView, position) }
            addView(tabView)
        }
        if (titles.isNotEmpty()) setSelectTab(0)
    }

    /**
     * Moves the selection without telling the listener, e.g. when the page was scrolled.
     */
    fun setSelectTab(position: Int) {
        if (position < 0 || position >= childCount || position == selectedTab) return
        selectedTab = position
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == position
            getChildAt(i).findViewWithTag<View>(TAG_INDICATOR)?.visibility =
                if (i == position) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        for (i in 0 until childCount) {
            getChildAt(i).findViewWithTag<View>(TAG_INDICATOR)?.setBackgroundColor(color)
        }
    }

    private companion object {
        const val TAG_TEXT = "tab_text"
        const val TAG_INDICATOR = "tab_indicator"
    }
}
