/*
 * Builds a bottom-anchored tip dialog from the oven_clean_tip_dialog layout whose only behaviour
 * is closing itself. Callers get a configured instance from init, which sets full width scale,
 * bottom gravity, the bottom animation and a top-rounded background, and viewHandler wires the
 * layout's OK button to dismiss.
 */
package com.nortevik.component.kitchen.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import com.nortevik.component.kitchen.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class CleanTipDialog : BaseDialog<CleanTipDialog>() {
    companion object {
        /**
         * Nothing here shows the dialog; the caller shows the returned instance. The width scale
         * of 1f is paired with setKeepWidthScale(true), and the anchoring comes from
         * Gravity.BOTTOM.
         */
        fun init(fragmentManager: FragmentManager): CleanTipDialog {
            val dialog = CleanTipDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setWidthScale(1f)
            dialog.setHeightScale(0f)
            dialog.setKeepWidthScale(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.DialogBottomAnimation)
            dialog.setBackgroundDrawableRes(R.drawable.shape_ffffff_radius20_top)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun layoutRes(): Int {
        return R.layout.oven_clean_tip_dialog
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
              // The click handler dismisses through the dialog argument handed to convertView
              // rather than through this instance's own dismiss.
              val button =  holder.getView<AppCompatButton>(R.id.bt_ok)
                button.setOnClickListener { dialog.dismiss() }
            }
        }
    }
}
