package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder

import android.view.View

/**
 * Model row of the secondary list.
 */
class LinkageSecondaryViewHolder(itemView: View) : BaseLinkageViewHolder(itemView)
