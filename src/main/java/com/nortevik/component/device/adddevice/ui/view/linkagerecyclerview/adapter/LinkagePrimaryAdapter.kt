/*
 * Holds the left list's group names and the index of the checked one. LinkageRecyclerView fills it
 * through initData and moves the check with setSelectedPosition as the right list scrolls; the
 * config binds each row from its title and checked state.
 */
package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.contract.ILinkagePrimaryAdapterConfig

/**
 * Group titles of the left list; one of them is checked. A click checks the row and reports its
 * position before the config's click hook runs.
 */
class LinkagePrimaryAdapter(
    private val config: ILinkagePrimaryAdapterConfig,
    private val onGroupClick: (position: Int) -> Unit
) : RecyclerView.Adapter<LinkagePrimaryViewHolder>() {

    private val groups = mutableListOf<String>()
    /**
     * initData resets it to 0, and setSelectedPosition only sets an index inside groups.
     */
    var selectedPosition = 0
        private set

    fun initData(list: List<String>) {
        groups.clear()
        groups.addAll(list)
        selectedPosition = 0
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        // The same position or one outside groups is ignored.
        if (position == selectedPosition || position !in groups.indices) return
        val old = selectedPosition
        selectedPosition = position
        // Only the old and the new row are rebound to redraw their checked state.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkagePrimaryViewHolder {
        config.setContext(parent.context)
        val view = LayoutInflater.from(parent.context).inflate(config.layoutId, parent, false)
        return LinkagePrimaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, position: Int) {
        config.onBindViewHolder(holder, position == selectedPosition, groups[position])
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, because the bound position can be
            // stale; it is NO_POSITION while the row is being removed.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            // Order: check the row, let the owner scroll the right list, then run the config's
            // click hook.
            setSelectedPosition(pos)
            onGroupClick(pos)
            config.onItemClick(holder, it, groups[pos])
        }
    }

    override fun getItemCount(): Int = groups.size
}
