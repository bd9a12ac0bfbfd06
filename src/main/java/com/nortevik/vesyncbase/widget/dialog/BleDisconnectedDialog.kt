/*
 * Shows a dialog from a layout resource whose confirm button first dismisses the dialog and then
 * notifies an optional ConfirmListener.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.view.View
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class BleDisconnectedDialog : BaseDialog<BleDisconnectedDialog>(){
    var listener: ConfirmListener? = null
    override fun layoutRes() = R.layout.dialog_ble_disconnected
    override fun layoutView(): View?  = null

    override fun viewHandler() = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
            // The dialog is already dismissed when the listener runs; with no listener set, the
            // button only closes the dialog.
            holder.getView<View>(R.id.confirmButton).setOnClickListener {
                dismiss()
                listener?.onClick()
            }
        }
    }

    interface ConfirmListener {
        fun onClick()
    }

}
