package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder

import android.view.View

/**
 * Footer row that pads the end of the secondary list.
 */
class LinkageSecondaryFooterViewHolder(itemView: View) : BaseLinkageViewHolder(itemView)
