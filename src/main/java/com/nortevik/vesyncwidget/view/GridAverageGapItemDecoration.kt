package com.nortevik.vesyncwidget.view

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid evenly: the gaps between columns and between rows are fixed and
 * every column gets the same width. Items spanning the full row (e.g. group headers) only get the
 * edge padding. All sizes are in dp.
 *
 * @param edgePaddingDp space left of the first and right of the last column
 * @param topEdgePaddingDp space above the first row
 * @param bottomEdgePaddingDp space below the last row
 * @param gapHorizontalDp space between two columns
 * @param gapVerticalDp space between two rows
 */
class GridAverageGapItemDecoration(
    edgePaddingDp: Float,
    topEdgePaddingDp: Float,
    bottomEdgePaddingDp: Float,
    gapHorizontalDp: Float,
    gapVerticalDp: Float
) : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val edgePadding = (edgePaddingDp * density).toInt()
    private val topEdgePadding = (topEdgePaddingDp * density).toInt()
    private val bottomEdgePadding = (bottomEdgePaddingDp * density).toInt()
    private val gapHorizontal = (gapHorizontalDp * density).toInt()
    private val gapVertical = (gapVerticalDp * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || itemCount == 0) {
            return
        }
        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 1
        val lookup = layoutManager?.spanSizeLookup
        val spanSize = lookup?.getSpanSize(position) ?: 1
        val spanIndex = lookup?.getSpanIndex(position, spanCount) ?: 0
        val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
        val lastRow = lookup?.getSpanGroupIndex(itemCount - 1, spanCount) ?: itemCount - 1

        // Every column takes the same share of the edges and gaps, so the cells come out equal.
        val eachWidth = (2 * edgePadding + (spanCount - 1) * gapHorizontal) / spanCount
        val left = edgePadding + spanIndex * (gapHorizontal - eachWidth)
        val endIndex = spanIndex + spanSize - 1
        val right = eachWidth - (edgePadding + endIndex * (gapHorizontal - eachWidth))
        val top = if (row == 0) topEdgePadding else 0
        val bottom = if (row == lastRow) bottomEdgePadding else gapVertical
        outRect.set(left, top, right, bottom)
    }
}
