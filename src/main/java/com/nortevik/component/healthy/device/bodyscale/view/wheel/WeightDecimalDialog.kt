/*
 * Shows a bottom-sheet picker with two wheels for choosing a body weight in the unit given at
 * construction, and reports the choice in kilograms. Building the view runs a fixed sequence: the
 * wheels are bound, the left-value to right-list ranges are built for the unit, the wheels are
 * styled, and then they are positioned from the preset kilogram value. Moving the left wheel swaps
 * the right wheel's list and moves its position so the same digit stays selected. On confirm, the
 * wheel positions are turned back into kilograms, passed to the listener together with the raw
 * wheel values, and the dialog is dismissed.
 */
package com.nortevik.component.healthy.device.bodyscale.view.wheel

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.util.NumberUtils
import com.nortevik.component.healthy.device.common.utils.StringUtils
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * The constructor is private, so instances come from the companion init. weightUnit selects the
 * ranges, the layout and the conversion used in getSelectedWeight; only "kg", "lb" and "st" get
 * any wheel data.
 */
class WeightDecimalDialog private constructor(
    val weightUnit: String
) : BaseBottomSheetDialog<WeightDecimalDialog>() {
    override fun layoutView(): View? {
        return null
    }

    override fun layoutRes(): Int {
        return R.layout.healthy_dialog_manual_input_select_weight
    }

    override fun viewHandler(): BottomSheetViewHandlerListener {
        return object : BottomSheetViewHandlerListener {
            /**
             * Runs when the layout is bound. The wheels and middle text view must be assigned
             * before initView, because initView and the methods it calls dereference them with !!.
             */
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                val btnConfirm = holder.getView(R.id.btn_confirm) as Button
                btnConfirm.setOnClickListener(View.OnClickListener {
                    // With no listener set, confirm only dismisses the dialog.
                    if (listener != null) {

                        // Wheel positions index into leftRange and into the right list for that
                        // left value; if that list is missing, the right value falls back to 0.
                        val left = leftRange[weightViewLeft!!.currentPosition]
                        val right = rightRange[left]
                            ?.get(weightViewRight!!.currentPosition)
                        listener?.onItemSelected(
                            getSelectedWeight(),
                            Integer.parseInt(left),
                            Integer.parseInt(right ?: "0"),
                            weightUnit
                        )
                    }
                    dismiss()
                })

                val tvTitle = holder.getView(R.id.tv_title) as TextView
                // mTitle is read only here, so setTitle must be called before the view is bound.
                tvTitle.text = mTitle

                weightViewLeft =
                    holder.getView(R.id.wheel_left) as WheelPickerNew<String>
                weightViewLeft?.setInCanScrollView(true)
                weightViewRight =
                    holder.getView(R.id.wheel_right) as WheelPickerNew<String>
                weightViewRight?.setInCanScrollView(true)
                tvMiddleText = holder.getView(R.id.tv_middle_text) as TextView

                initView()
            }
        }
    }

    private var listener: OnSelectedListener? = null
    private var mTitle: String? = null
    /**
     * Preset weight, always in kilograms whatever weightUnit is; 0.0 means the unit's default is
     * used.
     */
    private var mSelect: Double = 0.0

    private var weightViewLeft: WheelPickerNew<String>? = null
    private var weightViewRight: WheelPickerNew<String>? = null
    private var tvMiddleText: TextView? = null
    /**
     * Each left wheel entry is the decimal string of its own index, because both minimums are 0,
     * so the position and the value are interchangeable.
     */
    private var leftRange: ArrayList<String> = ArrayList()
    /**
     * Keyed by the left value's string; each list holds the choices the right wheel offers for
     * that left value.
     */
    private var rightRange: HashMap<String, List<String>> = HashMap()

    fun setTitle(title: String?): WeightDecimalDialog {
        mTitle = title
        return this
    }

    /**
     * Read by initData while the view is being bound, so set it before the dialog is shown.
     */
    fun setSelect(select: Double): WeightDecimalDialog {
        mSelect = select
        return this
    }

    private fun initView() {
        initWeightTargetRange()
        weightViewLeft?.setDataList(leftRange)
        // Captured by the listener closure so that each change can compare the new left position
        // with the previous one.
        var oldPosition = weightViewLeft?.currentPosition ?: 0
        weightViewLeft?.setOnWheelChangeListener { _, position ->
            weightViewRight!!.setDataList(rightRange[leftRange[position]])
            val rightPosition = weightViewRight?.currentPosition ?: 0
            // The list for left 0 starts at "1", while the other lists start at "0". Leaving 0
            // therefore moves the right index up by one, and entering 0 moves it down by one, so
            // the same digit stays selected; for example, index 4 ("5") becomes index 5 ("5").
            if (oldPosition == 0 && position > 0) {
                weightViewRight?.currentPosition = rightPosition + 1
            } else if (oldPosition > 0 && position == 0) {
                weightViewRight?.currentPosition = rightPosition - 1
            } else if (position == (leftRange.size - 1)) {
                weightViewRight?.currentPosition = 0
            }
            oldPosition = position
        }
        // The key equals the last left value because values match indices; initData then replaces
        // this list for the real starting position.
        weightViewRight?.setDataList(rightRange[(leftRange.size - 1).toString()])

        configLayoutByUnit()
        // initData runs last because it needs the filled ranges and the already bound wheels.
        initData()
    }

    private fun initData() {
        when {
            // Covers the kg and lb wheels, which share the same integer-plus-tenths layout.
            UNIT_KG.endsWith(weightUnit) || UNIT_LB.endsWith(weightUnit) -> {
                var select = mSelect
                if (UNIT_LB.endsWith(weightUnit)) {
                    select *= KG_TO_LB
                }
                // An unset weight falls back to 60 kg or 132 lb.
                if (select == 0.0) {
                    if (weightUnit.endsWith(UNIT_KG)) {
                        select = DEFAULT_KG
                    } else if (weightUnit.endsWith(UNIT_LB)) {
                        select = DEFAULT_LB
                    }
                }
                // Example: 72.46 kg gives 725 tenths, so left is 72 and right is 5. In pounds, 60
                // kg becomes 132.277, which gives 1323 tenths, so left is 132 and right is 3.
                val tenths = (select * 10).roundToInt()
                val left = tenths / 10
                var right = tenths % 10
                // For left 0 the right list starts at "1", so the digit's index is one less than
                // the digit itself.
                if (left == 0) {
                    right--
                }
                weightViewLeft!!.currentPosition = left
                rightRange[left.toString()]?.let {
                    if (it.isNotEmpty()) {
                        weightViewRight!!.setDataList(it)
                        weightViewRight!!.currentPosition = right
                    }
                }
            }
            UNIT_ST == weightUnit -> {
                // With no preset, the wheels show 9 st 6 lb; for left 9 the list is 0..13, so
                // index 6 is "6".
                if (mSelect == 0.0) {
                    weightViewLeft!!.currentPosition = 9
                    rightRange[9.toString()]?.let {
                        if (it.isNotEmpty()) {
                            weightViewRight!!.setDataList(it)
                            weightViewRight!!.currentPosition = 6
                        }
                    }
                } else {
                    val stAndLb = NumberUtils.kgToStLb(mSelect)
                    // The code parses the text before ":" as an integer stone count and the text
                    // after it as pounds, which are floored to whole pounds.
                    val split = StringUtils.split(stAndLb, ":")
                    if (split.size == 2) {
                        val left = Integer.parseInt(split[0])
                        var right = floor(split[1].toFloat()).toInt()
                        var leftSt = left - MIN_ST
                        var rightSt = right - MIN_LB
                        // 14 lb rolls over to the next stone, for example 10 st 14 lb is shown as
                        // 11 st 0 lb.
                        if (14 == right) {
                            rightSt = 0
                            leftSt++
                        }
                        // As with kg, the list for stone 0 starts at 1 lb, so the index is shifted
                        // down by one.
                        if (0 == leftSt) {
                            rightSt -= 1
                        }
                        weightViewLeft!!.currentPosition = leftSt
                        rightRange[leftSt.toString()]?.let {
                            if (it.isNotEmpty()) {
                                weightViewRight!!.setDataList(it)
                                weightViewRight!!.currentPosition = rightSt
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds both ranges from scratch each time, so repeated view binding does not add duplicate
     * entries.
     */
    private fun initWeightTargetRange() {
        leftRange = ArrayList()
        rightRange = HashMap()

        // Any other unit gives 0, and neither branch below runs, which leaves both ranges empty.
        val dispEndLeft = when {
            weightUnit == UNIT_KG -> {
                MAX_KG
            }
            weightUnit == UNIT_LB -> {
                MAX_LB
            }
            weightUnit == UNIT_ST -> {
                MAX_ST
            }
            else -> {
                0
            }
        }

        if (weightUnit == UNIT_KG || weightUnit == UNIT_LB) {
            for (i in MIN_KG..dispEndLeft) {
                leftRange.add(i.toString())
            }
            for (i in MIN_KG..dispEndLeft) {
                val rightRangeArray = ArrayList<String>()
                // Left 0 offers 1..9, so 0.0 cannot be picked.
                if (i == MIN_KG) {
                    for (j in 1..9) {
                        rightRangeArray.add(j.toString())
                    }
                } else {
                    // Values below the maximum offer tenths 0..9, and the maximum itself offers
                    // only "0", so the top choice is exactly 180.0 kg or 400.0 lb.
                    if (i < dispEndLeft) {
                        for (j in MIN_LB..9) {
                            rightRangeArray.add(j.toString())
                        }
                    } else {
                        rightRangeArray.add(0.toString())
                    }
                }
                rightRange[leftRange[i].toString()] = rightRangeArray
            }
        } else if (weightUnit == UNIT_ST) {

            for (i in MIN_ST..dispEndLeft) {
                leftRange.add(i.toString())
            }
            for (i in MIN_ST..dispEndLeft) {
                val rightRangeArray = ArrayList<String>()
                when {
                    i == MIN_ST -> {
                        for (j in 1..13) {
                            rightRangeArray.add(j.toString())
                        }
                    }
                    // Comparing with leftRange.size - 1 works because leftRange is fully filled
                    // before this loop, and its last index equals MAX_ST.
                    i > MIN_ST && i < leftRange.size - 1 -> {
                        for (j in MIN_LB..13) {
                            rightRangeArray.add(j.toString())
                        }
                    }
                    // The top stone offers 0..8 lb, so the maximum is 28 × 14 + 8 = 400 lb, the
                    // same as the lb wheel's maximum.
                    i > MIN_ST && i == leftRange.size - 1 -> {
                        for (j in MIN_LB..8) {
                            rightRangeArray.add(j.toString())
                        }
                    }
                    else -> {
                    }
                }
                rightRange[leftRange[i].toString()] = rightRangeArray
            }
        }
    }

    private fun configLayoutByUnit() {
        // "·" sits between the wheels as the decimal separator for kg and lb; for stones it is
        // cleared because the wheels hold separate units.
        var middleText = "·"
        var leftWheelTargetUnit = ""
        var rightWheelTargetUnit = ""
        var leftUnitSpacing = 0
        var rightUnitSpacing = 0
        var leftDisplayLeftWidth = 0
        var leftDisplayRightWidth = 0
        var rightDisplayRightWidth = 0
        var textSizeOfUnit = 0
        var unitColor = 0
        if (weightUnit == UNIT_KG) {
            rightWheelTargetUnit = UNIT_KG
            //通用属性设置
            textSizeOfUnit = DensityUtils.sp2px(requireContext(), 20f)
            unitColor = ContextCompat.getColor(requireContext(), R.color.color_d9000000)
            leftUnitSpacing = DensityUtils.dp2px(requireContext(), 20f)
            rightUnitSpacing = DensityUtils.dp2px(context, 20f)
            leftDisplayLeftWidth = DensityUtils.dp2px(context, 48f)
            rightDisplayRightWidth = DensityUtils.dp2px(context, 48f)
        } else if (weightUnit == UNIT_LB) {
            rightWheelTargetUnit = UNIT_LB
            //通用属性设置
            textSizeOfUnit = DensityUtils.sp2px(context, 14f)
            unitColor = ContextCompat.getColor(requireContext(), R.color.color_d9000000)
            leftUnitSpacing = DensityUtils.dp2px(context, 20f)
            rightUnitSpacing = DensityUtils.dp2px(context, 20f)
            leftDisplayLeftWidth = DensityUtils.dp2px(context, 48f)
            rightDisplayRightWidth = DensityUtils.dp2px(context, 48f)
        } else if (weightUnit == UNIT_ST) {
            leftWheelTargetUnit = UNIT_ST
            rightWheelTargetUnit = UNIT_LB
            middleText = ""
            textSizeOfUnit = DensityUtils.sp2px(context, 14f)
            leftUnitSpacing = DensityUtils.dp2px(context, 28f)
            rightUnitSpacing = DensityUtils.dp2px(context, 10f)
            unitColor = ContextCompat.getColor(requireContext(), R.color.color_d9000000)
            leftDisplayLeftWidth = DensityUtils.dp2px(context, 0f)
            leftDisplayRightWidth = DensityUtils.dp2px(context, 0f)
            rightDisplayRightWidth = DensityUtils.dp2px(context, 48f)
        } else {
            middleText = ""
        }
        // The paddings, indicator labels and label sizes depend on the unit; zeros are used when
        // no branch above matched.
        weightViewLeft!!.setPadding(
            leftDisplayLeftWidth,
            0,
            leftDisplayRightWidth,
            0
        )
        weightViewRight!!.setPadding(
            0,
            0,
            rightDisplayRightWidth,
            0
        )
        // Only the stone layout labels the left wheel; kg and lb show their unit after the right
        // wheel alone.
        if (UNIT_ST == weightUnit) {
            weightViewLeft?.apply {
                setIndicatorText(leftWheelTargetUnit)
                setIndicatorTextColor(unitColor)
                setIndicatorTextSize(textSizeOfUnit)
                setIndicatorTextMargin(leftUnitSpacing)
            }
        }
        tvMiddleText!!.text = middleText
        weightViewRight?.apply {
            setIndicatorText(rightWheelTargetUnit)
            setIndicatorTextColor(unitColor)
            setIndicatorTextSize(textSizeOfUnit)
            setIndicatorTextMargin(rightUnitSpacing)
        }
    }

    /**
     * 获取当前Dialog 选择的体重，单位为 kg
     */
    fun getSelectedWeight(): Double {
        // Returns 0.0 until the view handler has bound both wheels.
        if (weightViewLeft == null) return 0.0
        if (weightViewRight == null) return 0.0
        return when {
            // Pounds are rebuilt as integer plus tenths and converted with LB_TO_KG; for example,
            // 132.3 lb gives about 60.01 kg, which is not rounded.
            weightUnit == UNIT_LB -> {
                val left = leftRange[weightViewLeft?.currentPosition ?: 0]
                val right = rightRange[left]?.get(weightViewRight?.currentPosition ?: 0)
                (left.toInt() + ((right?.toInt() ?: 0) / 10.0)) * LB_TO_KG
            }
            weightUnit == UNIT_ST -> {
                val left = leftRange[weightViewLeft?.currentPosition ?: 0]
                val right = rightRange[left]?.get(weightViewRight?.currentPosition ?: 0)
                // Stones and pounds are combined into whole pounds, for example 9 st 6 lb gives
                // 132 lb, and the kilogram result is rounded half-up to one decimal.
                val lbTotal = left.toInt() * 14 + (right?.toInt() ?: 0)
                BigDecimal(NumberUtils.lbToKg(lbTotal.toDouble()).toDouble())
                    .setScale(1, RoundingMode.HALF_UP).toDouble()
            }
            else -> {
                val left = leftRange[weightViewLeft?.currentPosition ?: 0]
                val right = rightRange[left]?.get(weightViewRight?.currentPosition ?: 0)
                // kg needs no conversion, for example left "72" and right "5" give 72.5.
                left.toInt() + ((right?.toInt() ?: 0) / 10.0)
            }
        }
    }

    /**
     * 设置选中体重的 listener
     * @param listener 选中的 listener
     *
     * @return 当前 dialog
     */
    fun setOnSelectedListener(listener: OnSelectedListener?): WeightDecimalDialog {
        // Passing null clears the listener, so confirm then only dismisses.
        this.listener = listener
        return this
    }

    companion object {
        val UNIT_KG = "kg"
        const val UNIT_LB = "lb"
        const val UNIT_ST = "st"

        fun init(
            fragmentManager: FragmentManager,
            weightUnit: String = UNIT_KG
        ): WeightDecimalDialog {
            // The fragment manager and the picker animation style are set on every instance this
            // factory creates.
            return WeightDecimalDialog(weightUnit = weightUnit).also {
                it.setFragmentManager(fragmentManager)
                it.setAnimStyle(R.style.DialogAnimationOfPicker)
            }
        }
    }

    /**
     * Conversion factors between kilograms and pounds; KG_TO_LB is used only to place the lb wheel
     * from the kilogram preset.
     */
    private val LB_TO_KG = 0.4535924
    private val KG_TO_LB = 2.2046226
    private val DEFAULT_KG = 60.0
    private val DEFAULT_LB = 132.0
    private val MIN_KG = 0
    private val MIN_LB = 0
    /**
     * Upper limits of the left wheel for kg, lb and stones, with both lower limits at 0.
     */
    private val MAX_KG = 180
    private val MAX_LB = 400
    private val MIN_ST = 0
    private val MAX_ST = 28

    /**
     * 选中后的监听
     */
    interface OnSelectedListener {
        /**
         * 选中的体重
         * @param height 选中的体重，单位kg
         */
        fun onItemSelected(height: Double, bLeft: Int, bRight: Int, weightUnit: String)
    }
}
