/*
 * Gives RecyclerView adapters a shared frame. Subclasses supply the view type, the holder and the
 * binding through the three convert methods. The base owns the backing list, the item count, the
 * click and long-click wiring, and mutators that refresh the whole list.
 */
package com.nortevik.component.recipe.discover.adapter

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils

/**
 * The list passed in is used directly, so a subclass that keeps its own reference to it sees the
 * same items as data.
 */
abstract class BaseAdapter<T>(val data: MutableList<T>) : RecyclerView.Adapter<BaseAdapter.BaseHolder>() {

    private var listener: OnItemClickListener? = null
    private var longListener: OnItemLongClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int): Boolean
    }

    open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Caches child lookups by view id, so each id is searched in the item view only once per
         * holder.
         */
        private val mViews = SparseArrayCompat<View>()
        fun <V : View> getView(id: Int): V {
            var view = mViews[id]
            if (view == null) {
                view = itemView.findViewById(id)
                mViews.put(id, view)
            }
            // This cast is unchecked, so the caller's V must match the real class of the view with
            // that id.
            return view as V
        }
    }

    fun setOnItemClickListener(mListener: OnItemClickListener) {
        listener = mListener
    }

    fun setOnItemLongClickListener(mLongListener: OnItemLongClickListener) {
        longListener = mLongListener
    }

    abstract fun convert(holder: BaseHolder, position: Int)

    abstract fun convertItemViewType(position: Int): Int

    abstract fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        convert(holder, position)
        // Both listeners are rewired on every bind with that bind's position. Global debouncing
        // drops rapid repeat taps across all debounced views.
        ClickUtils.applyGlobalDebouncing(holder.itemView) { listener?.onItemClick(position) }
        holder.itemView.setOnLongClickListener {
            // With no long-click listener this returns false, so the long press is not consumed.
            return@setOnLongClickListener longListener?.onItemLongClick(position) ?: false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return convertViewHolder(parent, viewType)
    }


    override fun getItemViewType(position: Int): Int {
        return convertItemViewType(position)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every mutator calls notifyDataSetChanged. That rebinds all visible rows and so renews the
     * positions captured by the click handlers.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun addItem(t: T) {
        data.add(t)
        notifyDataSetChanged()
    }

    fun addAllItems(t: List<T>) {
        data.addAll(t)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until size.
     */
    fun removeItem(position: Int) {
        data.removeAt(position)
        notifyDataSetChanged()
    }
}
