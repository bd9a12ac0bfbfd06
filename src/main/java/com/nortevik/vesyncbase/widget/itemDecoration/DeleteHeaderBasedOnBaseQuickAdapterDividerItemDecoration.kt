package com.nortevik.vesyncbase.widget.itemDecoration

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Divider for a BaseQuickAdapter list: no line under its header views, its footer or empty view,
 * or its last data row.
 */
class DeleteHeaderBasedOnBaseQuickAdapterDividerItemDecoration @JvmOverloads constructor(
    color: Int = Color.parseColor("#EEEEEE"),
    heightDp: Float = 0.5f,
    marginLeftDp: Float = 0f
) : DividerItemDecoration(color, heightDp, marginLeftDp) {

    override fun hasDivider(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter as? BaseQuickAdapter<*, *> ?: return super.hasDivider(parent, position)
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        val first = adapter.headerLayoutCount
        val last = first + adapter.data.size - 1
        return position in first until last
    }
}
