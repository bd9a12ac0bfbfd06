/*
 * A small, frameless loading dialog that shows its layout resource without binding any views. init
 * makes a centered dialog on a rounded black background with zero dim, so the screen behind is not
 * darkened.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class GlobalLoadingDialog : BaseDialog<GlobalLoadingDialog>() {

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            /**
             * Nothing is bound; the layout is shown as it is.
             */
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
            }
        }
    }

    override fun layoutView(): View? {
        return null
    }

    override fun layoutRes(): Int = R.layout.layout_loading_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle comes before super.onCreate so that the frameless style is in place before the
        // dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.GlobalLoadingDialog)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun init(fragmentManager: FragmentManager): GlobalLoadingDialog {
            val dialog = GlobalLoadingDialog()
            dialog.setFragmentManager(fragmentManager)
            with(dialog) {
                setBackgroundDrawableRes(R.drawable.bg_black_corner_12)
                // A dim amount of 0 leaves the content behind the dialog at full brightness.
                setDimAmount(0f)
                setWidthScale(0f)
                setHeightScale(0f)
                setKeepWidthScale(false)
                setGravity(Gravity.CENTER)
            }
            return dialog
        }
    }
}
