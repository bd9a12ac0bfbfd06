/*
 * Caches findViewById results by id for one root view, so repeated lookups skip the view tree
 * search.
 */
package com.melranix.widget.dialog

import android.util.SparseArray
import android.view.View

class ViewHolder private constructor(private val convertView: View) {

    private val views: SparseArray<View> = SparseArray()

    /**
     * A miss searches convertView and caches the result. An id not found there stays uncached and
     * is searched again on every call, and a wrong T fails at the caller's cast.
     */
    fun <T: View> getView(id: Int) : T{
        var v = views[id]
        if(v == null){
            v = convertView.findViewById(id)
            views.put(id, v)
        }
        return v as T
    }

    companion object {

        fun create(convertView: View): ViewHolder {
            return ViewHolder(convertView)
        }
    }
}
