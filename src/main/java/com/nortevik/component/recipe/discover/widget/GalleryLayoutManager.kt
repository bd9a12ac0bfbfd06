package com.nortevik.component.recipe.discover.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Gallery of items in one row (or column): the item nearest the centre snaps to the centre and is
 * the selected one. Every layout or scroll passes each visible item to the item transformer with
 * its distance from the centre in item sizes (0 centred, -1/1 one item before/after).
 */
class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    fun interface ItemTransformer {
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var itemTransformer: ItemTransformer? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var reportedPosition = RecyclerView.NO_POSITION
    private var attachPosition = RecyclerView.NO_POSITION

    /**
     * Lays out recyclerView with this manager and selects the item at position.
     */
    fun attach(recyclerView: RecyclerView, position: Int) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        // The first and last item get room before/after them, so they too can reach the centre.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val adapterPosition = parent.getChildAdapterPosition(view)
                val last = state.itemCount - 1
                if (adapterPosition != 0 && adapterPosition != last) return
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                if (orientation == HORIZONTAL) {
                    val edge = maxOf(0, (parent.width - view.measuredWidth) / 2)
                    if (adapterPosition == 0) outRect.left = edge
                    if (adapterPosition == last) outRect.right = edge
                } else {
                    val edge = maxOf(0, (parent.height - view.measuredHeight) / 2)
                    if (adapterPosition == 0) outRect.top = edge
                    if (adapterPosition == last) outRect.bottom = edge
                }
            }
        })
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                transformItems()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) updateSelection()
            }
        })
        attachPosition = position
        scrollToPosition(position)
    }

    fun setItemTransformer(itemTransformer: ItemTransformer) {
        this.itemTransformer = itemTransformer
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformItems()
        // scrollToPosition puts the item attach asked for at the start edge: unless it is the one
        // nearest the centre already, it is scrolled to the centre before any item is reported.
        val target = findViewByPosition(attachPosition)
        if (target != null) {
            attachPosition = RecyclerView.NO_POSITION
            val distance = snapHelper.calculateDistanceToFinalSnap(this, target)
            if (target != snapHelper.findSnapView(this) && distance != null) {
                recyclerView?.post { recyclerView?.scrollBy(distance[0], distance[1]); updateSelection() }
                return
            }
        }
        updateSelection()
    }

    private fun transformItems() {
        val transformer = itemTransformer ?: return
        val centre = if (orientation == HORIZONTAL) width / 2f else height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (orientation == HORIZONTAL) child.width else child.height
            if (size == 0) continue
            // The item's own bounds: the first and last item's decorated bounds hold the edge room.
            val childCentre = if (orientation == HORIZONTAL) (child.left + child.right) / 2f
            else (child.top + child.bottom) / 2f
            transformer.transformItem(this, child, ((childCentre - centre) / size).coerceIn(-1f, 1f))
        }
    }

    /**
     * Reports the centred item once it differs from the one reported last, the first one included.
     */
    private fun updateSelection() {
        val rv = recyclerView ?: return
        if (rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        val snapView = snapHelper.findSnapView(this) ?: return
        val position = getPosition(snapView)
        if (position == reportedPosition) return
        reportedPosition = position
        onItemSelectedListener?.onItemSelected(rv, snapView, position)
    }
}
