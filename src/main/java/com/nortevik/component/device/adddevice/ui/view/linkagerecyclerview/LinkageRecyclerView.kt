/*
 * Builds the two-list device model picker inside one FrameLayout. init inflates the layout and
 * wires the left adapter's click to scrollToGroup and the right list's scroll listener to
 * onSecondaryScrolled. initData fills both lists and rebuilds groupNames and groupStarts, which
 * both directions of the linkage look up by index. The scrollFromPrimary flag is shared by the tap
 * path and the scroll path, so a tap-driven scroll does not re-check groups on the left.
 * setSelectDevice takes effect at the next initData, which reads it to decide on the footer.
 */
package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.SupportedModelItem
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.LinkagePrimaryAdapter
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.LinkageSecondaryAdapter
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.defaults.DefaultLinkagePrimaryAdapterConfig
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.defaults.DefaultLinkageSecondaryAdapterConfig
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.manager.RecyclerViewScrollHelper

/**
 * Two linked lists: product lines on the left, their types and models on the right. Tapping a
 * product line scrolls the right list to its first row; scrolling the right list checks the
 * product line of its first visible row. The group of the first visible row stays pinned above
 * the right list.
 */
class LinkageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both configs are built here and handed to the adapters, so listeners set through
     * setDefaultOnItemBindListener reach the rows.
     */
    private val primaryConfig = DefaultLinkagePrimaryAdapterConfig()
    private val secondaryConfig = DefaultLinkageSecondaryAdapterConfig()
    private val rvPrimary: RecyclerView
    private val rvSecondary: RecyclerView
    private val headerContainer: FrameLayout
    private val primaryAdapter: LinkagePrimaryAdapter
    private val secondaryAdapter: LinkageSecondaryAdapter
    private var stickyHeaderText: TextView? = null

    /** Group name of each primary row, and the secondary position where the group starts. */
    private val groupNames = mutableListOf<String>()
    /**
     * groupStarts[i] is the secondary index where groupNames[i] begins; initData fills both lists
     * together, so they keep the same length.
     */
    private val groupStarts = mutableListOf<Int>()

    /**
     * Read by scrollToGroup: true animates through RecyclerViewScrollHelper, false jumps straight
     * to the row.
     */
    private var scrollSmoothly = true
    private var selectDevice = false

    /** Set while the right list moves because a product line was tapped. */
    private var scrollFromPrimary = false

    init {
        // attachToRoot true puts the layout's children inside this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.device_add_device_linkage_recycler, this, true)
        rvPrimary = findViewById(R.id.rv_primary)
        rvSecondary = findViewById(R.id.rv_secondary)
        headerContainer = findViewById(R.id.header_container)
        primaryConfig.setContext(context)
        secondaryConfig.setContext(context)

        primaryAdapter = LinkagePrimaryAdapter(primaryConfig) { scrollToGroup(it) }
        rvPrimary.layoutManager = LinearLayoutManager(context)
        rvPrimary.adapter = primaryAdapter

        secondaryAdapter = LinkageSecondaryAdapter(secondaryConfig)
        // secondaryAdapter must already be assigned, since createSecondaryLayoutManager reads its
        // isGridMode and items.
        rvSecondary.layoutManager = createSecondaryLayoutManager()
        rvSecondary.adapter = secondaryAdapter
        rvSecondary.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A user drag ends the tap-driven phase, so the left list follows the right again;
                // apart from this, only initData clears the flag.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollFromPrimary = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onSecondaryScrolled()
            }
        })

        // The pinned header reuses the secondary header row layout, inflated once with the
        // container for layout params and added by hand; it stays hidden until data gives it text.
        val header = LayoutInflater.from(context)
            .inflate(secondaryConfig.getHeaderLayoutId(), headerContainer, false)
        headerContainer.addView(header)
        stickyHeaderText = header.findViewById(secondaryConfig.getHeaderTextViewId())
        headerContainer.visibility = View.GONE
    }

    private fun createSecondaryLayoutManager(): RecyclerView.LayoutManager {
        if (!secondaryAdapter.isGridMode) {
            return LinearLayoutManager(context)
        }
        val spanCount = secondaryConfig.getSpanCountOfGridMode()
        return GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Header and footer rows take a full line and each model row takes one span;
                    // with 3 spans, a header and four models lay out as lines of 1, 3 and 1 rows.
                    val item = secondaryAdapter.items[position]
                    return if (item.isHeader || item.isFooter) spanCount else 1
                }
            }
        }
    }

    fun setScrollSmoothly(scrollSmoothly: Boolean) {
        this.scrollSmoothly = scrollSmoothly
    }

    /**
     * In select mode the page closes on the first pick, so the right list keeps its natural
     * length; otherwise a footer lets the last group scroll up to the top.
     */
    fun setSelectDevice(selectDevice: Boolean) {
        this.selectDevice = selectDevice
    }

    /**
     * Shows the given rows; product lines come from the rows' headerName in their order.
     */
    fun initData(list: List<SupportedModelItem>) {
        groupNames.clear()
        groupStarts.clear()
        // Footers in the input are dropped; at most one footer is added back below.
        val rows = list.filter { !it.isFooter }.toMutableList()
        rows.forEachIndexed { index, item ->
            val name = item.headerName ?: return@forEachIndexed
            if (groupNames.lastOrNull() != name) {
                groupNames.add(name)
                groupStarts.add(index)
            }
        }
        if (!selectDevice && rows.isNotEmpty()) {
            // The footer copies the last row's group, so when it is the first visible row the
            // pinned header and the left check stay on the last group.
            rows.add(SupportedModelItem(isFooter = true, headerName = rows.last().headerName,
                headerDisplay = rows.last().headerDisplay))
        }
        primaryAdapter.initData(groupNames)
        secondaryAdapter.initData(rows)
        // The list restarts at the top, with the first group checked (primaryAdapter.initData
        // resets it to 0) and the header showing row 0, or hidden if there are no rows.
        scrollFromPrimary = false
        rvSecondary.scrollToPosition(0)
        updateStickyHeader(0)
        if (!selectDevice && rows.isNotEmpty()) {
            // Posted so the measuring runs after layout, when the list has a size; fitFooter does
            // nothing while the width is 0.
            rvSecondary.post { fitFooter() }
        }
    }

    fun setDefaultOnItemBindListener(
        primaryItemClickListener: DefaultLinkagePrimaryAdapterConfig.OnPrimaryItemClickListner?,
        primaryItemBindListener: DefaultLinkagePrimaryAdapterConfig.OnPrimaryItemBindListener?,
        secondaryItemBindListener: DefaultLinkageSecondaryAdapterConfig.OnSecondaryItemBindListener
    ) {
        // notifyDataSetChanged rebinds rows already shown so the new listeners apply to them as
        // well.
        primaryConfig.setListener(primaryItemBindListener, primaryItemClickListener)
        secondaryConfig.setItemBindListener(secondaryItemBindListener)
        primaryAdapter.notifyDataSetChanged()
        secondaryAdapter.notifyDataSetChanged()
    }

    private fun scrollToGroup(groupPosition: Int) {
        val target = groupStarts.getOrNull(groupPosition) ?: return
        // Set before scrolling, so onScrolled calls caused by this move do not re-check a group;
        // the adapter has already checked the tapped row.
        scrollFromPrimary = true
        if (scrollSmoothly) {
            RecyclerViewScrollHelper.smoothScrollToPosition(rvSecondary, -1, target)
        } else {
            (rvSecondary.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(target, 0)
        }
        // Updated at once, so the header matches the target even if no scroll callback follows.
        updateStickyHeader(target)
    }

    private fun onSecondaryScrolled() {
        val first = (rvSecondary.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        updateStickyHeader(first)
        // The pinned header follows every scroll, but during a tap-driven scroll the left check is
        // left alone.
        if (scrollFromPrimary) return
        val name = secondaryAdapter.items.getOrNull(first)?.headerName ?: return
        // indexOf finds the first group with this name.
        val group = groupNames.indexOf(name)
        if (group >= 0 && group != primaryAdapter.selectedPosition) {
            primaryAdapter.setSelectedPosition(group)
            rvPrimary.scrollToPosition(group)
        }
    }

    private fun updateStickyHeader(position: Int) {
        val item = secondaryAdapter.items.getOrNull(position)
        // Positions outside the items, as with an empty list, hide the header.
        if (item == null) {
            headerContainer.visibility = View.GONE
            return
        }
        stickyHeaderText?.text = item.headerDisplay
        headerContainer.visibility = View.VISIBLE
    }

    /**
     * Gives the footer the height that the rows of the last group leave free in the right list.
     */
    private fun fitFooter() {
        val rows = secondaryAdapter.items
        val footerPosition = rows.indexOfLast { it.isFooter }
        // Without a group or a footer, or before layout, the footer keeps its height.
        val lastStart = groupStarts.lastOrNull() ?: return
        if (footerPosition < 0 || rvSecondary.width == 0) return
        var used = 0
        val grid = rvSecondary.layoutManager as? GridLayoutManager
        val spanCount = grid?.spanCount ?: 1
        var span = 0
        var lineHeight = 0
        // Groups the last group's rows into lines as the grid does: a row that does not fit the
        // spans left starts a new line, and each line adds its tallest row. With 3 spans, a 40 px
        // header and four 100 px models give 40 + 100 + 100 = 240.
        for (position in lastStart until footerPosition) {
            val size = grid?.spanSizeLookup?.getSpanSize(position) ?: 1
            if (span + size > spanCount) {
                used += lineHeight
                span = 0
                lineHeight = 0
            }
            // Each row is bound into a fresh holder that is never attached, only to read its
            // height.
            val holder = secondaryAdapter.createViewHolder(rvSecondary, secondaryAdapter.getItemViewType(position))
            secondaryAdapter.bindViewHolder(holder, position)
            // The width is the row's share of the list, e.g. 900 px and 1 of 3 spans gives 300;
            // the height is left free.
            holder.itemView.measure(
                MeasureSpec.makeMeasureSpec(rvSecondary.width * size / spanCount, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            lineHeight = maxOf(lineHeight, holder.itemView.measuredHeight)
            span += size
        }
        used += lineHeight
        // A 1000 px list with 240 used gives the footer 760, enough for the last group's first row
        // to reach the top; a taller group gives 0.
        rows[footerPosition].footerHeight = (rvSecondary.height - used).coerceAtLeast(0)
        secondaryAdapter.notifyItemChanged(footerPosition)
    }
}
