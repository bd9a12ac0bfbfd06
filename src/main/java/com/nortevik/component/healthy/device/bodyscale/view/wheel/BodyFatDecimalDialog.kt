/*
 * Shows a bottom-sheet picker for a body-fat percentage with one decimal place, using two wheels:
 * whole percents on the left and tenths on the right. A caller gets an instance from init, chains
 * the setters and shows it. convertView binds the views and calls initView, which builds the
 * ranges, wires the wheels and applies the preset. Moving the left wheel swaps the right wheel's
 * list, and confirm reports the combined value.
 */
package com.nortevik.component.healthy.device.bodyscale.view.wheel

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.nortevik.component.healthy.device.R
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew

class BodyFatDecimalDialog : BaseBottomSheetDialog<BodyFatDecimalDialog>() {

    override fun layoutRes(): Int {
        return R.layout.healthy_dialog_manual_input_select_weight
    }

    override fun viewHandler(): BottomSheetViewHandlerListener {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                // Confirm reads the left position as a percent string and the right position
                // within that percent's decimal list, so left "23" with right "4" reports 23.4, 23
                // and 4. The dialog is dismissed whether or not a listener is set.
                holder.getView<Button>(R.id.btn_confirm).setOnClickListener {
                    if (listener != null) {
                        val leftData = leftRange[fatViewLeft!!.currentPosition]
                        val rightData = rightRange[leftData]?.get(fatViewRight!!.currentPosition)
                        val integer = Integer.parseInt(leftData)
                        var decimal = 0
                        // Decimal stays 0 when the left value has no entry in rightRange.
                        if (rightData != null) {
                            decimal = Integer.parseInt(rightData)
                        }
                        listener!!.onItemSelected(integer.plus(decimal / 10.0), Integer.parseInt(leftData), decimal)
                    }
                    dismiss()
                }
                holder.getView<TextView>(R.id.tv_title).text = mTitle
                // Both wheel fields must be assigned before initView, which dereferences them with
                // !!.
                fatViewLeft = holder.getView(R.id.wheel_left)
                fatViewLeft?.isInCanScrollView = true
                fatViewRight = holder.getView(R.id.wheel_right)
                fatViewRight?.isInCanScrollView = true
                tvMiddleText = holder.getView(R.id.tv_middle_text)
                initView()
            }

        }
    }

    companion object {
        /**
         * Attaches the fragment manager and the picker animation style, and each setter below
         * returns the same instance so calls can be chained.
         */
        fun init(fragmentManager: FragmentManager): BodyFatDecimalDialog {
            val dialog = BodyFatDecimalDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setAnimStyle(R.style.DialogAnimationOfPicker)
            return dialog
        }
    }

    override fun layoutView(): View? {
        return null
    }

    private var fatViewLeft: WheelPickerNew<String>? = null

    private var fatViewRight: WheelPickerNew<String>? = null


    private var tvMiddleText: TextView? = null

    private var leftRange = ArrayList<String>()
    private var rightRange = HashMap<String, List<String>>()

    private var mTitle: String? = null
    private var mSelect: Double = 0.0

    private var listener: OnSelectedListener? = null

    fun setTitle(title: String?): BodyFatDecimalDialog {
        mTitle = title
        return this
    }

    fun setSelect(double: Double): BodyFatDecimalDialog {
        mSelect = double
        return this
    }

    private fun initView() {
        initFatTargetRange()
        fatViewLeft?.dataList = leftRange
        fatViewLeft?.let {
            // The right wheel gets the chosen percent's decimals. For the last entry, 60, that
            // list is only "0", so the position is reset to 0.
            it.setOnWheelChangeListener { data, position ->
                fatViewRight!!.dataList = rightRange[leftRange[position]]
                if (position == leftRange.size - 1) {
                    fatViewRight?.currentPosition = 0
                }

            }
        }
        // The key is built from the last index, 55, so the right wheel starts with the list for
        // 55, which initData may replace.
        val lastLeftValue = leftRange.size - 1
        fatViewRight?.dataList = rightRange["$lastLeftValue"]
        initData()
        tvMiddleText?.text = "·"

        fatViewRight?.indicatorText = "%"
        // 48dp of padding on the outer side of each wheel pulls both wheels toward the middle dot.
        fatViewLeft!!.setPadding(DensityUtils.dp2px(context, 48f),0,0,0)
        fatViewRight!!.setPadding(0,0, DensityUtils.dp2px(context, 48f),0)
    }

    private fun initData() {
        var selectLeft = 0
        var selectRight = 0
        // The preset is split at the point of its string form, so 23.4 gives left position 18 (23
        // minus 5) and right position 4.
        val weightSplit = mSelect.toString().split(".")
        if(weightSplit.size == 2) {
            selectLeft = Integer.parseInt(weightSplit[0]) - 5
            selectRight = Integer.parseInt(weightSplit[1])
        }
        fatViewLeft?.currentPosition = selectLeft
        // Looked up by the percent value, which is the wheel position plus 5
        val rightData = rightRange["${selectLeft + 5}"]
        if(rightData.isNullOrEmpty().not()) {
            fatViewRight?.dataList = rightData
            fatViewRight?.currentPosition = selectRight
        }
    }

    // Whole percents 5..60; each maps to decimals 0..9, except 60 which only allows 0
    private fun initFatTargetRange() {
        leftRange = ArrayList()
        rightRange = HashMap()

        // Position p in leftRange holds percent p + 5, which initData and the confirm handler rely
        // on.
        var leftIndex = 5
        while (true) {
            leftRange.add("${leftIndex++}")
            if (leftIndex == 61) break
        }
        var rightIndex = 5
        while (true) {
            val tempList = ArrayList<String>()
            if (rightIndex != 60) {
                var i = 0
                while (true) {
                    tempList.add("${i++}")
                    if (i > 9) break
                }
            }else{
                tempList.add("0")
            }
            // Keys are the same strings as the leftRange entries, so a lookup by any left entry
            // finds a list.
            rightRange[leftRange[rightIndex - 5]] = tempList
            ++rightIndex
            if (rightIndex == 61) break
        }
    }

    fun setOnSelectedListener(listener: OnSelectedListener?): BodyFatDecimalDialog {
        this.listener = listener
        return this
    }

    /**
     * Receives the combined value together with its whole part and its tenths digit as separate
     * integers.
     */
    interface OnSelectedListener {
        fun onItemSelected(value: Double, integer: Int, decimal: Int)
    }
}
