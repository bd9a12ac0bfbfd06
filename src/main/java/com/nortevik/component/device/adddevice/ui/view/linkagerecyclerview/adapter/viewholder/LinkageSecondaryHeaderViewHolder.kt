package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder

import android.view.View

/**
 * Group header row of the secondary list.
 */
class LinkageSecondaryHeaderViewHolder(itemView: View) : BaseLinkageViewHolder(itemView)
