package com.nortevik.vesyncwidget.dialog.base

/**
 * Fills the view of a BaseBottomSheetDialog once it is created.
 */
interface BottomSheetViewHandlerListener {
    fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>)
}
