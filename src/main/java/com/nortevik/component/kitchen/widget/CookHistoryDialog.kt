/*
 * Offers a bottom sheet of three actions for a cooking-history entry: cook it again, delete it, or
 * cancel. The host builds it with init from an activity, which supplies both the fragment manager
 * and the lifecycle owner. The host may then register an ItemClickListener before showing it. When
 * the layout is bound in convertView, each text view is looked up and given a click handler. The
 * two action handlers forward to the listener and then dismiss, while cancel only dismisses.
 */
package com.nortevik.component.kitchen.widget

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.nortevik.component.kitchen.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class CookHistoryDialog : BaseDialog<CookHistoryDialog>() {
    interface ItemClickListener {
        fun cookThisRecipe()
        fun deleteRecipe()
    }

    private lateinit var tvCookThisRecipe: AppCompatTextView
    private lateinit var tvDelete: AppCompatTextView
    private lateinit var tvCancel: AppCompatTextView

    /**
     * Optional; when none is registered, the action rows still close the dialog but report
     * nothing.
     */
    private var itemClickListener: ItemClickListener? = null

    override fun layoutRes(): Int {
        return R.layout.kitchen_dialog_cook_history
    }

    override fun layoutView(): View? {
        return null
    }

    /**
     * Holds one listener, and a later call replaces the earlier one. The click handlers read this
     * field at click time, so registering after binding but before a tap still works.
     */
    fun addItemClickListener(itemClickListener: ItemClickListener){
        this.itemClickListener = itemClickListener
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                tvCookThisRecipe = holder.getView(R.id.tv_cook_this_recipe)
                tvDelete = holder.getView(R.id.tv_delete)
                tvCancel = holder.getView(R.id.tv_cancel)

                tvCancel.setOnClickListener {
                    dismiss()
                }

                // The listener runs before dismiss, so it is called while the dialog is still
                // open; delete follows the same order.
                tvCookThisRecipe.setOnClickListener {
                    itemClickListener?.cookThisRecipe()
                    dismiss()
                }

                tvDelete.setOnClickListener {
                    itemClickListener?.deleteRecipe()
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun init(context: AppCompatActivity): CookHistoryDialog {
            val dialog = CookHistoryDialog()
            val fm = context.supportFragmentManager
            dialog.setFragmentManager(fm)
            dialog.setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
            dialog.setWidthScale(1f)
            dialog.setHeightScale(0f)
            dialog.setKeepWidthScale(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.DialogAnimationOfPicker)
            // The activity serves as the lifecycle owner as well as the source of the fragment
            // manager, so both come from the same host.
            dialog.setLifecycleOwner(context)
            return dialog
        }
    }
}
