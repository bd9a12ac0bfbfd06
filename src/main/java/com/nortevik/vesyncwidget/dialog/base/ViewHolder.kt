/*
 * Caches findViewById results from a dialog's root view in a SparseArray keyed by id. getView
 * casts unchecked to the caller's type, and an id with no view throws at v!!.
 */
package com.nortevik.vesyncwidget.dialog.base

import android.util.SparseArray
import android.view.View

class ViewHolder private constructor(private val convertView: View) {
    val views // 处理特有的View
            : SparseArray<View> = SparseArray()

    fun <T : View?> getView(id: Int): T {
        var v = views[id]
        if (v == null) {
            v = convertView.findViewById<View>(id)
            views.put(id, v)
        }
        return v!!.let {
            it as T
        }
    }

    companion object {
        fun create(dialogView: View): ViewHolder {
            return ViewHolder(dialogView)
        }
    }
}
