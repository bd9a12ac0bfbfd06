/*
 * Shows a bottom sheet with two titled integer wheel pickers, each with a unit label, and reports
 * both chosen values on confirm. Callers build it through the companion init, then set the lists,
 * initial values, titles, units and onItemSelectedListener before the base dialog inflates the
 * layout, because convertView reads these fields only once. The wheel listeners write into select
 * and select2, so these fields always hold the latest pick. The right icon passes them to the
 * listener and closes the dialog, while the back icon only closes it.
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

class EditRecipeTwoTitleTwoPickerDialog : BaseDialog<EditRecipeTwoTitleTwoPickerDialog>() {
    /**
     * Items for the first wheel; the value 6 in it switches the second wheel to a single 0 item.
     */
    var pickDataList: List<Int>? = null
    var pickDataList2: List<Int>? = null
    var select = 0
    var select2 = 0
    var title = ""
    var unit = ""
    var unit2 = ""
    /**
     * Only this class can assign it; it is handed unchanged to the listener as the first argument
     * on confirm.
     */
    var selectView: View? = null
        private set
    var title2 = ""

    companion object {
        /**
         * Applies a fixed bottom-sheet style: full width kept at that scale, bottom gravity, the
         * picker animation and the rounded bottom background.
         */
        fun init(fragmentManager: FragmentManager, owner: LifecycleOwner?): EditRecipeTwoTitleTwoPickerDialog {
            val multiPickerDialog = EditRecipeTwoTitleTwoPickerDialog()
            multiPickerDialog.setFragmentManager(fragmentManager)
            multiPickerDialog.setLifecycleOwner(owner)
            multiPickerDialog.setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
            multiPickerDialog.setWidthScale(1f)
            multiPickerDialog.setHeightScale(0.0f)
            multiPickerDialog.setKeepWidthScale(true)
            multiPickerDialog.setGravity(Gravity.BOTTOM)
            multiPickerDialog.setAnimStyle(R.style.DialogAnimationOfPicker)
            return multiPickerDialog
        }
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                // The second picker is set up first because the first picker's listener below must
                // already reference it.
                val pickerView2: WheelPicker<Int> = holder.getView(R.id.pickerview2)
                pickerView2.dataList = pickDataList2
                // The listener stores the item itself, not its index, so the confirmed value is
                // the number the user saw.
                pickerView2.setOnWheelChangeListener {
                    item, _ ->
                    select2 = (item as Int)
                }
                pickerView2.currentPosition = select2
                val pickerView: WheelPicker<Int> = holder.getView(R.id.pickerview)
                pickerView.dataList = pickDataList
                // Each change of the first wheel rewrites the second wheel's data. Example:
                // picking 6 leaves only 0, so confirm reports (selectView, 6, 0). Moving back to 5
                // restores pickDataList2.
                pickerView.setOnWheelChangeListener {
                    item, _ ->
                    select = (item as Int)
                    // Value 6 restricts the second picker to a single 0 entry
                    if (select == 6) {
                        pickerView2.dataList = arrayListOf(0)
                        pickerView2.currentPosition = 0
                        select2 = 0
                    } else {
                        // select2 keeps its last value here; it is not reset when the full list
                        // returns.
                        pickerView2.dataList = pickDataList2
                    }
                }
                pickerView.currentPosition = select
                val tvUnit: TextView = holder.getView(R.id.tv_unit)
                tvUnit.text = unit
                val tvUnit2: TextView = holder.getView(R.id.tv_unit2)
                tvUnit2.text = unit2
                val tvTitle1: TextView = holder.getView(R.id.tv_title1)
                tvTitle1.text = title
                val tvTitle2: TextView = holder.getView(R.id.tv_title2)
                tvTitle2.text = title2
                val ivBack: ImageView = holder.getView(R.id.iv_back)
                // Enlarges the touch target by 12dp around the small icon without changing its
                // drawn size.
                ClickUtils.expandClickArea(ivBack, DensityUtils.dp2px(context, 12.0f))
                ivBack.setOnClickListener {
                    dismiss()
                }
                val ivRight: ImageView = holder.getView(R.id.iv_right)
                ClickUtils.expandClickArea(ivRight, DensityUtils.dp2px(context, 12.0f))
                // The dialog closes even when no listener is set, so nothing is reported in that
                // case.
                ivRight.setOnClickListener {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener?.onSelect(selectView, select, select2)
                    }
                    dismiss()
                }
            }
        }
    }

    interface OnSelectListener {
        fun onSelect(selectView: View?, select: Int, select2: Int)
    }

    var onItemSelectedListener: OnSelectListener? = null

    override fun layoutRes(): Int {
        return R.layout.recipe_dialog_two_title_two_picker
    }

    override fun layoutView(): View? {
        return null
    }

}
