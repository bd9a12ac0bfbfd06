package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.contract

import android.content.Context
import com.nortevik.component.device.adddevice.model.SupportedModelItem
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryViewHolder

/**
 * Supplies the secondary list's row layouts and binds its model, header and footer rows. A grid
 * layout id of 0 keeps the list linear.
 */
interface ILinkageSecondaryAdapterConfig {
    fun setContext(context: Context?)
    fun getLinearLayoutId(): Int
    fun getHeaderLayoutId(): Int
    fun getFooterLayoutId(): Int
    fun getGridLayoutId(): Int
    fun getSpanCountOfGridMode(): Int

    /**
     * Text view of the header layout; the pinned header above the list shows the group there.
     */
    fun getHeaderTextViewId(): Int
    fun onBindViewHolder(holder: LinkageSecondaryViewHolder, item: SupportedModelItem)
    fun onBindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: SupportedModelItem)
    fun onBindFooterViewHolder(holder: LinkageSecondaryFooterViewHolder, item: SupportedModelItem)
}
