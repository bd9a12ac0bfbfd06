/*
 * Builds a horizontally scrolling row of tabs, each an icon over a title, one for each page of the
 * bound pager. setViewPager reads the page count, titles and icons from the adapter and registers
 * a page callback. Because of that callback, swiping a page and tapping a tab both end in
 * updateTabSelection. That method marks the chosen tab, bolds and colours its title, and
 * smooth-scrolls the strip so the tab sits in the centre.
 */
package com.nortevik.component.recipe.discover.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.nortevik.component.recipe.discover.adapter.RecipeSlidingAdapter
import com.nortevik.vesyncbase.utils.DensityUtils

/**
 * Scrollable strip of recipe category tabs, an icon above a title, one per page of a ViewPager2
 * whose adapter is a RecipeSlidingAdapter. The selected tab is marked selected, so icons set as
 * selectors show their selected state; tapping a tab or paging moves the selection.
 */
class RecipeSlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Holds the tabs in adapter order, so child index i is page i; updateTabSelection and
     * setCurrentTab rely on this.
     */
    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager2? = null
    private var currentTab = 0

    /**
     * Keeps the strip in step when the pager changes page, whether by swipe or from code.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateTabSelection(position)
        }
    }

    init {
        // Fill viewport stretches the container to the strip's width when the tabs do not fill it.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        addView(tabsContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Binds the strip to the pager, whose adapter must already be set, and builds the tabs.
     */
    fun setViewPager(viewPager: ViewPager2?) {
        // A null pager or an adapter of another type throws before any state changes, so the old
        // binding stays in place.
        val adapter = viewPager?.adapter as? RecipeSlidingAdapter
            ?: throw IllegalStateException("ViewPager2 or its RecipeSlidingAdapter is null")
        // Detaches the callback from any pager bound before. Rebinding the same pager therefore
        // does not register the callback twice.
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Tabs are rebuilt from the adapter's item count at this moment; pages added later need
        // another setViewPager call.
        tabsContainer.removeAllViews()
        for (position in 0 until adapter.itemCount) {
            tabsContainer.addView(createTab(adapter, position),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Marks the pager's current page, which need not be 0.
        updateTabSelection(viewPager.currentItem)
    }

    /**
     * Shows the page of this tab index; an index outside the tabs is ignored.
     */
    fun setCurrentTab(position: Int) {
        // The bounds come from the tabs that were built, not from the adapter.
        if (position < 0 || position >= tabsContainer.childCount) return
        // Switches page without animation. If the page changes, the page callback calls
        // updateTabSelection as well, which only repeats the same marking.
        viewPager?.setCurrentItem(position, false)
        updateTabSelection(position)
    }

    private fun createTab(adapter: RecipeSlidingAdapter, position: Int): LinearLayout {
        // Side padding of 10 dp separates neighbouring tabs, and the icon is a 24 dp square.
        val padding = DensityUtils.dp2px(context, 10f)
        val tab = LinearLayout(context)
        tab.orientation = LinearLayout.VERTICAL
        tab.gravity = Gravity.CENTER
        tab.setPadding(padding, 0, padding, 0)
        val icon = ImageView(context)
        val iconSize = DensityUtils.dp2px(context, 24f)
        // The icon is added before the title, so child 1 of each tab is the TextView that
        // updateTabSelection casts.
        adapter.getPageImage(position, icon)
        tab.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
        val title = TextView(context)
        title.text = adapter.getPageTitle(position)
        title.setSingleLine(true)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tab.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        tab.setOnClickListener {
            // Tapping the tab that is already shown does nothing.
            if (viewPager?.currentItem != position) setCurrentTab(position)
        }
        return tab
    }

    private fun updateTabSelection(position: Int) {
        currentTab = position
        for (i in 0 until tabsContainer.childCount) {
            // The cast holds because setViewPager adds only tabs built by createTab.
            val tab = tabsContainer.getChildAt(i) as LinearLayout
            val selected = i == position
            tab.isSelected = selected
            (tab.getChildAt(1) as TextView).apply {
                setTextColor(if (selected) SELECTED_COLOR else UNSELECTED_COLOR)
                typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        // Centres the tab in the strip. For a 120 px tab at left 600 in a 360 px strip, scroll x =
        // 600 - (360 - 120) / 2 = 480. Near the start the value is clamped to 0.
        tabsContainer.getChildAt(currentTab)?.let { tab ->
            smoothScrollTo(maxOf(0, tab.left - (width - tab.width) / 2), 0)
        }
    }

    private companion object {
        val SELECTED_COLOR = Color.parseColor("#00C1BC")
        val UNSELECTED_COLOR = Color.parseColor("#666666")
    }
}
