package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of both linkage lists; child views are looked up once per id and kept.
 */
open class BaseLinkageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /**
     * Null when the row has no view with this id.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T? {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId) ?: return null
            views.put(viewId, view)
        }
        return view as T
    }
}
