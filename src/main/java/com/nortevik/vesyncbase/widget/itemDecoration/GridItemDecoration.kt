/*
 * Reserves space for a divider drawable between RecyclerView items and paints it there. The span
 * count comes from a GridLayoutManager, or is 1 for any other layout manager. getItemOffsets
 * leaves a gap after each item that is not in the last line and one after each item that is not
 * last in its line. onDraw fills exactly those gaps, so both methods must apply the same
 * isLastLine and isLastInLine tests. When the drawable is null, neither method does anything.
 */
package com.nortevik.vesyncbase.widget.itemDecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider drawable between rows (VERTICAL) or columns (HORIZONTAL) of a list; in a grid it also
 * separates the cells of a row. Nothing is drawn after the last row or column.
 */
class GridItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Takes the theme's listDivider and recycles the TypedArray at once; the result is null if the
     * theme defines none.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
        val drawable = it.getDrawable(0)
        it.recycle()
        drawable
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun isLastLine(parent: RecyclerView, position: Int): Boolean {
        val count = parent.adapter?.itemCount ?: 0
        val span = spanCount(parent)
        return position / span == (count - 1) / span
    }

    private fun isLastInLine(parent: RecyclerView, position: Int): Boolean {
        val span = spanCount(parent)
        // This assumes each item spans one cell, e.g. with 3 spans positions 2, 5 and 8 end their
        // lines.
        return span == 1 || position % span == span - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val vertical = orientation == LinearLayout.VERTICAL
        val lineSize = if (vertical) drawable.intrinsicHeight else drawable.intrinsicWidth
        val cellSize = if (vertical) drawable.intrinsicWidth else drawable.intrinsicHeight
        // maxOf keeps at least 1 px where the drawable has no intrinsic size, as a ColorDrawable
        // reports -1.
        val afterLine = if (isLastLine(parent, position)) 0 else maxOf(lineSize, 1)
        val afterCell = if (isLastInLine(parent, position)) 0 else maxOf(cellSize, 1)
        if (vertical) {
            // Vertical puts the cell gap on the right and the line gap below; horizontal swaps
            // them.
            outRect.set(0, 0, afterCell, afterLine)
        } else {
            outRect.set(0, 0, afterLine, afterCell)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val vertical = orientation == LinearLayout.VERTICAL
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val bounds = Rect()
            // These bounds include the offsets from getItemOffsets, so the space between a child
            // edge and the matching bounds edge is the gap reserved for it.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (!isLastLine(parent, position)) {
                if (vertical) {
                    drawable.setBounds(child.left, child.bottom, child.right, bounds.bottom)
                } else {
                    drawable.setBounds(child.right, child.top, bounds.right, child.bottom)
                }
                drawable.draw(c)
            }
            if (!isLastInLine(parent, position)) {
                if (vertical) {
                    // The cell divider runs down to bounds.bottom, which also fills the corner
                    // where the line and cell gaps meet.
                    drawable.setBounds(child.right, child.top, bounds.right, bounds.bottom)
                } else {
                    drawable.setBounds(child.left, child.bottom, bounds.right, bounds.bottom)
                }
                drawable.draw(c)
            }
        }
    }
}
