package com.nortevik.vesyncwidget.draggable

/**
 * Told when a dragged list item passes over another one.
 */
interface ItemTouchMoveListener {
    /**
     * Move the data and notify the adapter; returning true accepts the move.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
