/*
 * Declares the contract a primary (group) list adapter relies on: the layout and view ids used to
 * build each group row, plus hooks for binding a row and handling a row click.
 */
package com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.contract

import android.content.Context
import android.view.View
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkagePrimaryViewHolder

interface ILinkagePrimaryAdapterConfig {
    val layoutId: Int
    val rootViewId: Int
    val groupTitleViewId: Int
    val groupIndicatorViewId: Int
    fun setContext(context: Context?)
    fun onBindViewHolder(holder: LinkagePrimaryViewHolder?, isChecked: Boolean, title: String?)
    fun onItemClick(helper: LinkagePrimaryViewHolder?, view: View?, title: String?)
}
