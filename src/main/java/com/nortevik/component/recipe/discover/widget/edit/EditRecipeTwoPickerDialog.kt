/*
 * Shows a bottom-sheet dialog with two integer wheels and reports one number, the first value
 * times 60 plus the second value. Callers get an instance from init, then set the lists, labels,
 * starting values and the timeUp markers before the view is built. convertView binds both wheels
 * and keeps select and select2 in step with them. The first wheel's listener swaps the second
 * wheel's list, so some first values allow only 0 or only 1 to 59, and the confirm button passes
 * the total to onItemSelectedListener.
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

class EditRecipeTwoPickerDialog : BaseDialog<EditRecipeTwoPickerDialog>() {

    var pickDataList: MutableList<Int>? = null
    var pickDataList2: MutableList<Int>? = null
    var title = ""
    var unit = ""
    var unit2 = ""
    /**
     * Stored as the picked value by the listener but used as a position by setCurrentPosition and
     * dataList[select], so the two agree only when each entry equals its position.
     */
    var select = 0
    var select2 = 0
    /**
     * First-wheel value that limits the second wheel to a single 0; the default -1 matches only if
     * a list contains -1.
     */
    var timeUp = -1
    /**
     * First-wheel value that limits the second wheel to the range 1 to 59.
     */
    var timeUp2 = -1

    var onItemSelectedListener: OnSelectListener? = null
    var selectView: View? = null
        private set

    companion object {

        /**
         * Applies the full-width, bottom-anchored sheet style and returns the dialog without
         * showing it.
         */
        fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner? = null): EditRecipeTwoPickerDialog {
            val dialog = EditRecipeTwoPickerDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setLifecycleOwner(lifecycleOwner)
            dialog.setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
            dialog.setWidthScale(1f)
            dialog.setHeightScale(0f)
            dialog.setKeepWidthScale(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.DialogAnimationOfPicker)
            return dialog
        }
    }

    override fun layoutRes() = R.layout.recipe_dialog_two_picker

    override fun viewHandler() = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
            val wheelPicker2 = holder.getView<WheelPicker<Int>>(R.id.pickerview2)
            // item is the picked value, so select2 holds a value and not a position.
            wheelPicker2.setOnWheelChangeListener { item, _ ->
                select2 = item
            }
            wheelPicker2.dataList = pickDataList2
            wheelPicker2.setCurrentPosition(select2)//设置揭晓的值
            val wheelPicker = holder.getView<WheelPicker<Int>>(R.id.pickerview)
            wheelPicker.setOnWheelChangeListener { item, _ ->
                select = item
                // Example with timeUp 5: moving the first wheel to 5 leaves the second wheel only
                // 0, so confirming gives 5 * 60 + 0 = 300.
                if (select == timeUp) {
                    wheelPicker2.dataList = arrayListOf(0)
                    wheelPicker2.setCurrentPosition(0)
                    select2 = 0
                } else if (select == timeUp2) {
                    // The wheel goes to the index of 0 in pickDataList2, which is position 0 when
                    // that list starts at 0 and holds the value 1 here, so select2 is set to 1 to
                    // match.
                    wheelPicker2.dataList = mutableListOf(1..59).flatten()
                    pickDataList2?.indexOf(0)?.let { wheelPicker2.setCurrentPosition(it) }
                    select2 = 1
                } else {
                    wheelPicker2.dataList = mutableListOf(0..59).flatten()
                    // The earlier select2 is kept, and its index in pickDataList2 restores the
                    // wheel's position.
                    pickDataList2?.indexOf(select2)?.let { wheelPicker2.setCurrentPosition(it) }
                }
            }

            wheelPicker.dataList = pickDataList
            // Applies the timeUp2 rule to the opening state, moving select2 to 1 when the saved
            // value is outside 1 to 59, such as 0.
            if (select == timeUp2) {
                wheelPicker2.dataList = mutableListOf(1..59).flatten()
                if (select2 !in wheelPicker2.dataList) select2 = 1
                wheelPicker2.setCurrentPosition(wheelPicker2.dataList.indexOf(select2))
            }
            wheelPicker.setCurrentPosition(select)//设置揭晓的值
            // When the first wheel opens on the largest value in its list, the second wheel is
            // locked to 0, as with timeUp.
            if (wheelPicker.dataList[select] == wheelPicker.dataList.maxOrNull()) {
                wheelPicker2.dataList = arrayListOf(0)
                wheelPicker2.setCurrentPosition(0)
                select2 = 0
            }
            holder.getView<TextView>(R.id.tv_unit).text = unit
            holder.getView<TextView>(R.id.tv_unit2).text = unit2
            holder.getView<TextView>(R.id.tv_title).text = title
            val view = holder.getView<ImageView>(R.id.iv_back)
            ClickUtils.expandClickArea(view, DensityUtils.dp2px(context, 12f))
            view.setOnClickListener {
                // Closes without calling the listener, so nothing is reported.
                dismiss()
            }
            val view_right = holder.getView<ImageView>(R.id.iv_right)
            ClickUtils.expandClickArea(view_right, DensityUtils.dp2px(context, 12f))
            view_right.setOnClickListener {
                if (onItemSelectedListener != null) {
                    // Example: select 2 and select2 30 give 2 * 60 + 30 = 150.
                    val info = select * 60 + select2
                    onItemSelectedListener?.onSelect(selectView, info)
                }
                // The dialog closes whether or not a listener is set.
                dismiss()
            }
        }
    }

    override fun layoutView(): View? = null

    interface OnSelectListener {
        fun onSelect(view: View?, count: Int)
    }
}
