/*
 * Shows a modal notice whose single OK button closes it, built through init with a fragment
 * manager and an optional lifecycle owner. Unlike the bottom sheets beside it, it uses a 0.7 width
 * scale, the normal dialog level and the warning animation. It also turns off cancelling on
 * outside touch, so taps outside the dialog do not close it.
 */
package com.nortevik.component.kitchen.widget

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.nortevik.component.kitchen.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.DialogLevel
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class OpenDoorDialog : BaseDialog<OpenDoorDialog>() {


    override fun layoutRes(): Int {
        return  R.layout.dialog_open_door
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object :ViewHandlerListener(){
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                // The button is looked up as a plain View, so btn_ok can be any view type in the
                // layout.
                holder.getView<View>(R.id.btn_ok).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * owner may be null and is passed to setLifecycleOwner unchanged.
         */
        fun init(fragmentManager: FragmentManager, owner: LifecycleOwner?): OpenDoorDialog {
            val dialog = OpenDoorDialog()
            dialog.setLifecycleOwner(owner)
            dialog.setFragmentManager(fragmentManager)
            dialog.setWidthScale(0.7f)
            dialog.setKeepWidthScale(true)
            dialog.setCancelableOutside(false)
            dialog.setBackgroundDrawableRes(0)
            dialog.setDialogLevel(DialogLevel.NORMAL)
            dialog.setAnimStyle(R.style.DialogAnimationOfWarning)
            return dialog
        }

    }
}
