package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder

import android.view.View

/**
 * Row of the primary (group) list.
 */
class LinkagePrimaryViewHolder(itemView: View) : BaseLinkageViewHolder(itemView)
