/*
 * Shows a bottom-sheet dialog with two string wheels and reports the picked pair of strings. Each
 * wheel's listener records both the picked string and its position. Positions set before the view
 * is built, through initSelectIndex1 and initSelectIndex2, become the starting positions and seed
 * select and select2. On confirm the strings are read back from the lists by position and passed
 * to onItemSelectedListener, and both buttons dismiss the dialog.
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

class EditRecipeTwoStringPickerDialog : BaseDialog<EditRecipeTwoStringPickerDialog>() {

    var pickDataList: MutableList<String>? = null
    var pickDataList2: MutableList<String>? = null
    var title = ""
    var unit = ""
    var unit2 = ""
    /**
     * Picked first-wheel string; it stays empty until a start index is given or the wheel is
     * scrolled.
     */
    var select = ""
    var select2 = ""

    var onItemSelectedListener: OnSelectListener? = null
    var selectView: View? = null
        private set
    /**
     * Start position for the first wheel, later overwritten with each picked position; -1 means
     * unset, so the wheel keeps its default position and select is not seeded.
     */
    var initSelectIndex1 = -1
    var initSelectIndex2 = -1
    companion object {

        /**
         * Applies the full-width, bottom-anchored sheet style and returns the dialog unshown;
         * convertView reads the fields, so they must be set before the view is built.
         */
        fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner? = null): EditRecipeTwoStringPickerDialog {
            val dialog = EditRecipeTwoStringPickerDialog()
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
            val wheelPicker2 = holder.getView<WheelPicker<String>>(R.id.pickerview2)
            // The list is set before the listener and the start position, so setCurrentPosition
            // can move to an entry of this list.
            wheelPicker2.dataList = pickDataList2
            wheelPicker2.setOnWheelChangeListener { item, index ->
                select2 = item
                initSelectIndex2 = index
            }
            // With a start index, select2 is seeded from the list so confirming without scrolling
            // still returns that entry; a null pickDataList2 gives an empty string.
            if (initSelectIndex2 != -1) {
                wheelPicker2.setCurrentPosition(initSelectIndex2)//设置揭晓的值
                select2 = pickDataList2?.get(initSelectIndex2) ?: ""
            }
            val wheelPicker = holder.getView<WheelPicker<String>>(R.id.pickerview)
            wheelPicker.dataList = pickDataList
            wheelPicker.setOnWheelChangeListener { item, index ->
                select = item
                initSelectIndex1 = index
            }
            // Seeds the first wheel and select from initSelectIndex1 in the same way.
            if (initSelectIndex1 != -1) {
                wheelPicker.setCurrentPosition(initSelectIndex1)
                select = pickDataList?.get(initSelectIndex1) ?: ""
            }

            holder.getView<TextView>(R.id.tv_unit).text = unit
            holder.getView<TextView>(R.id.tv_unit2).text = unit2
            holder.getView<TextView>(R.id.tv_title).text = title
            val view = holder.getView<ImageView>(R.id.iv_back)
            ClickUtils.expandClickArea(view, DensityUtils.dp2px(context, 12f))
            view.setOnClickListener {
                // Closes without calling the listener.
                dismiss()
            }
            val view_right = holder.getView<ImageView>(R.id.iv_right)
            ClickUtils.expandClickArea(view_right, DensityUtils.dp2px(context, 12f))
            view_right.setOnClickListener {
                // Without a listener nothing is read back, but the dialog still closes.
                if (onItemSelectedListener != null) {
                    // Values are read again from the lists by stored index. The current strings
                    // remain when a list is null or an index is not set (-1).
                    select = pickDataList?.getOrNull(initSelectIndex1) ?: select
                    select2 = pickDataList2?.getOrNull(initSelectIndex2) ?: select2
                    onItemSelectedListener?.onSelect(selectView, select, select2)
                }
                dismiss()
            }
        }
    }

    override fun layoutView(): View? = null

    interface OnSelectListener {
        fun onSelect(view: View?, select: String, select2: String)
    }
}
