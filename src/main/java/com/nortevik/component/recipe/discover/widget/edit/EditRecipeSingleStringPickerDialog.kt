/*
 * Shows a bottom sheet with a wheel of strings, a title and a unit, and reports the chosen string
 * to a listener when the right icon is tapped. The steps and fields match the integer picker
 * beside it; only the item type differs. The data, labels and starting index are read inside
 * convertView, so callers set them after init and before the view is built. Each wheel change
 * overwrites select, and confirming hands that value to onItemSelectedListener before dismissing.
 */
package com.nortevik.component.recipe.discover.widget.edit

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker

class EditRecipeSingleStringPickerDialog : BaseDialog<EditRecipeSingleStringPickerDialog>() {

    /**
     * Labels shown on the wheel, handed to the picker unchanged, including null.
     */
    var pickDataList: List<String>? = null
    var title: String = ""
    var unit: String = ""
    // -1 keeps the picker's default position
    var initSelectIndex: Int = -1
    /**
     * Last item reported by the wheel; if no change event arrives, confirming reports this empty
     * starting value instead of the item at initSelectIndex.
     */
    var select: String = ""
    /**
     * Never assigned, so onSelect always receives null as its view argument.
     */
    val selectView: View? = null

    override fun layoutRes(): Int {
        return R.layout.recipe_dialog_single_picker
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {

                @Suppress("UNCHECKED_CAST")
                val wheelPicker = holder.getView(R.id.pickerview) as WheelPicker<String>
                wheelPicker.setDataList(pickDataList)
                // Keeps the chosen string itself; the position argument is ignored.
                wheelPicker.setOnWheelChangeListener { item, _ ->
                    select = item
                }
                if (initSelectIndex != -1) {
                    wheelPicker.setCurrentPosition(initSelectIndex)
                }
                (holder.getView(R.id.tv_unit) as TextView).text = unit
                (holder.getView(R.id.tv_title) as TextView).text = title


                val ivBack = holder.getView(R.id.iv_back) as ImageView
                // Widens the tap area of the back icon by 12dp, converted to pixels.
                ClickUtils.expandClickArea(ivBack, DensityUtils.dp2px(context, 12f))
                ivBack.setOnClickListener {
                    dismiss()
                }
                val ivRight = holder.getView(R.id.iv_right) as ImageView
                ClickUtils.expandClickArea(ivRight, DensityUtils.dp2px(context, 12f))
                ivRight.setOnClickListener {
                    // The null check makes confirm safe without a listener; the dialog is
                    // dismissed either way.
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener?.onSelect(selectView, select)
                    }
                    dismiss()
                }
            }
        }
    }

    var onItemSelectedListener: OnSelectListener? = null

    interface OnSelectListener {
        fun onSelect(view: View?, select: String)
    }

    companion object {
        /**
         * Builds an instance set to full width, bottom gravity and the picker animation; showing
         * it is left to the caller.
         */
        fun init(fragmentManager: FragmentManager, owner: LifecycleOwner?): EditRecipeSingleStringPickerDialog {
            return EditRecipeSingleStringPickerDialog().apply {
                setFragmentManager(fragmentManager)
                setLifecycleOwner(owner)
                setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
                setWidthScale(1f)
                setHeightScale(0f)
                setKeepWidthScale(true)
                setGravity(Gravity.BOTTOM)
                setAnimStyle(R.style.DialogAnimationOfPicker)
            }
        }
    }

}
