/*
 * Binds each AppEntry into a cell of the share grid, showing its name and icon. Click handling is
 * attached by the dialog that supplies the list.
 */
package com.melranix.widget.dialog.common

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melranix.widget.R

class AppAdapter : BaseQuickAdapter<AppEntry, BaseViewHolder>(R.layout.widget_item_dialog_common_share) {
    override fun convert(holder: BaseViewHolder, item: AppEntry) {
        holder.setText(R.id.tv_app_name, item.appName)
        // appIcon is a drawable resource id, applied as the view background rather than as the
        // image source.
        holder.getView<ImageView>(R.id.img_app_icon).setBackgroundResource(item.appIcon)
    }
}
