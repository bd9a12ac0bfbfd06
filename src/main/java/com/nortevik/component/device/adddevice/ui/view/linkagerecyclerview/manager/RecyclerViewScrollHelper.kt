/*
 * Smooth-scrolls a RecyclerView to a position, using the direction argument to choose where the
 * target item ends up. A value of -1 aligns the item with the start edge and 1 aligns it with the
 * end edge. Any other value keeps LinearSmoothScroller's default, which scrolls only as far as
 * needed to bring the item into view. Only LinearLayoutManager is handled; with any other layout
 * manager the call does nothing.
 */
package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewScrollHelper {
    fun smoothScrollToPosition(recyclerView: RecyclerView, lastDataDirection: Int, position: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // The target must be set on the scroller before startSmoothScroll, because the layout
            // manager reads it when the scroll starts.
            val smoothScroller = when (lastDataDirection) {
                -1 -> {
                    // 向上滚动
                    TopSmoothScroller(recyclerView.context)
                }
                1 -> {
                    // 向下滚动
                    BottomSmoothScroller(recyclerView.context)
                }
                else -> {
                    LinearSmoothScroller(recyclerView.context)
                }
            }
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * SNAP_TO_START on both axes stops the scroll with the target's leading edge on the list's
     * leading edge.
     */
    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }


    /**
     * SNAP_TO_END on both axes stops the scroll with the target's trailing edge on the list's
     * trailing edge.
     */
    class BottomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_END
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_END
        }
    }


}
