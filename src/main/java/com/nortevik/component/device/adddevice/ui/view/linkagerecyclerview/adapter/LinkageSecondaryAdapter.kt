/*
 * Shows the right list's rows from one flat list, choosing one of three view types per row and
 * leaving layouts and binding to the config. items is public and shared: LinkageRecyclerView reads
 * it for span sizes, the pinned header and group lookup, and writes footerHeight into it before
 * calling notifyItemChanged.
 */
package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.adddevice.model.SupportedModelItem
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.contract.ILinkageSecondaryAdapterConfig

/**
 * Header, model and footer rows of the right list, bound by the config.
 */
class LinkageSecondaryAdapter(private val config: ILinkageSecondaryAdapterConfig) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * initData replaces its contents; positions index it directly, so a position outside it
     * throws.
     */
    val items = mutableListOf<SupportedModelItem>()

    /**
     * Read on every call, so it follows the config's current grid layout id.
     */
    val isGridMode: Boolean
        get() = config.getGridLayoutId() != 0

    fun initData(list: List<SupportedModelItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            // Header is tested first, so a row flagged as both header and footer is shown as a
            // header.
            item.isHeader -> TYPE_HEADER
            item.isFooter -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The config gets the parent's context before any of its layouts are inflated.
        config.setContext(parent.context)
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false))
            TYPE_FOOTER -> LinkageSecondaryFooterViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false))
            else -> {
                // Model rows use the grid layout in grid mode, otherwise the linear one.
                val layoutId = if (isGridMode) config.getGridLayoutId() else config.getLinearLayoutId()
                LinkageSecondaryViewHolder(inflater.inflate(layoutId, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The holder's class, set by onCreateViewHolder from the view type, picks which config
        // bind method runs.
        when (holder) {
            is LinkageSecondaryHeaderViewHolder -> config.onBindHeaderViewHolder(holder, item)
            is LinkageSecondaryFooterViewHolder -> config.onBindFooterViewHolder(holder, item)
            is LinkageSecondaryViewHolder -> config.onBindViewHolder(holder, item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder matches.
     */
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 2
    }
}
