/*
 * Bottom-sheet dialog that shows one wheel of strings and reports the chosen index. Callers get a
 * styled instance from init, then set pickDataList, title, selectIndex and onItemSelectedListener
 * before showing it, since convertView reads them when the views are bound. The wheel keeps
 * selectIndex and select up to date; the right icon passes selectIndex to the listener and
 * dismisses, while the back icon only dismisses.
 */
package com.nortevik.component.kettle.widget

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.kettle.R
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker

class EditKettleSingleStringPickerDialog : BaseDialog<EditKettleSingleStringPickerDialog>() {

    var pickDataList: List<String>? = null
    var onItemSelectedListener: OnSelectListener? = null
    var title = ""
    /**
     * Fixed to an empty string, so tv_unit is always blank.
     */
    val unit = ""
    /**
     * -1 means no preset position; if the wheel never reports a change, -1 is also the value the
     * listener receives.
     */
    var selectIndex = -1
    /**
     * Holds the text of the last reported item; only the index reaches the listener.
     */
    var select = ""

    interface OnSelectListener {
        fun onSelect(selection: Int)
    }

    companion object {
        fun init(
            fragmentManager: FragmentManager,
            owner: LifecycleOwner?
        ): EditKettleSingleStringPickerDialog {
            val dialog = EditKettleSingleStringPickerDialog()
            // Same bottom-sheet styling as the other picker dialogs: full width, bottom gravity
            // and picker animation; the dialog is returned unshown.
            dialog.setFragmentManager(fragmentManager)
                .setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
                .setWidthScale(1f)
                .setHeightScale(0f)
                .setKeepWidthScale(true)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.DialogAnimationOfPicker)
            return dialog
        }
    }

    override fun layoutRes(): Int {
        return R.layout.kettle_dialog_single_picker
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                holder.getView<WheelPicker<String>>(R.id.pickerview).apply {
                    setDataList(pickDataList)
                    // Only moves the wheel for a real preset; otherwise it stays at the picker's
                    // own starting position.
                    if (selectIndex != -1) {
                        setCurrentPosition(selectIndex)
                    }
                    setOnWheelChangeListener { item, position ->
                        select = item
                        selectIndex = position
                    }
                }
                (holder.getView(R.id.tv_unit) as TextView).text = unit
                (holder.getView(R.id.tv_title) as TextView).text = title
                val ivBack = holder.getView(R.id.iv_back) as ImageView
                // Enlarges the icon's touch area by 12 dp, converted to pixels, without changing
                // its drawn size.
                ClickUtils.expandClickArea(ivBack, DensityUtils.dp2px(context, 12f))
                ivBack.setOnClickListener { dismiss() }
                val ivRight = holder.getView(R.id.iv_right) as ImageView
                ClickUtils.expandClickArea(ivRight, DensityUtils.dp2px(context, 12f))
                ivRight.setOnClickListener {
                    if (null != onItemSelectedListener) {
                        onItemSelectedListener?.onSelect(selectIndex)
                    }
                    dismiss()
                }
            }
        }
    }
}
