/*
 * Drives drag-to-reorder for a RecyclerView. ItemTouchHelper asks this callback which directions a
 * held item may move in and whether it may pass a given target, and each accepted pass goes to the
 * ItemTouchMoveListener as a pair of adapter positions so it can move the data. The actionState
 * property lets outside code tell whether a drag is in progress.
 */
package com.nortevik.vesyncwidget.draggable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchHelper callback for reordering by long-press drag (no swipe). Items move only over
 * items of the same view type, so header rows stay in place.
 */
class DraggableItemCallback(private val listener: ItemTouchMoveListener) : ItemTouchHelper.Callback() {

    /**
     * ItemTouchHelper.ACTION_STATE_DRAG while an item is held, ACTION_STATE_IDLE otherwise.
     */
    var actionState = ItemTouchHelper.ACTION_STATE_IDLE
        private set

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A grid lets a cell move sideways into the next column as well; a plain list only moves
        // along its axis.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return current.itemViewType == target.itemViewType
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return listener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        this.actionState = actionState
        // The held item is dimmed to 0.8 alpha; on drop this is called again with
        // ACTION_STATE_IDLE and a null holder.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.alpha = 0.8f
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Alpha is reset here because the same item view is reused for other rows after the drop.
        viewHolder.itemView.alpha = 1f
        actionState = ItemTouchHelper.ACTION_STATE_IDLE
    }
}
