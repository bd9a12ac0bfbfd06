/*
 * Shows a bottom-sheet picker with one wheel over a generic data list set by OneWheelDialogConfig.
 * Callers create it through init, may preselect an item with setSelectData, and set the two
 * callbacks. When the view is built, convertView fills the wheel from the config and creates
 * wheelValue from the starting item. It then keeps wheelValue's value in step with scrolling, and
 * the confirm button passes wheelValue to onWheelConfirmClick and dismisses the dialog.
 */
package com.nortevik.component.healthy.device.bodyscale.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SizeUtils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.utils.TextConfig
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPickerNew

class OneWheelDialog<T>(val config: OneWheelDialogConfig<T>) :
    BaseBottomSheetDialog<OneWheelDialog<T>>() {

    private var leftWheel: WheelPickerNew<T>? = null

    /**
     * Set only inside convertView, so reading it before the view is built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wheelValue: WheelValue
        private set

    /**
     * Receives the same wheelValue instance on every scroll change, not a copy.
     */
    var onWheelPositionsChanged: (WheelValue) -> Unit = {}
    var onWheelConfirmClick: (WheelValue) -> Unit = {}

    companion object {
        fun <T> init(
            fragmentManager: FragmentManager,
            config: OneWheelDialogConfig<T>
        ): OneWheelDialog<T> {
            return OneWheelDialog(config).apply {
                setFragmentManager(fragmentManager)
                setAnimStyle(R.style.DialogAnimationOfPicker)
            }
        }
    }

    /**
     * Finds the element with equals. For data [50, 60, 70], 60 sets position 1, while 80 (index
     * -1) leaves the position unchanged. This only takes effect if called before the view is
     * built, because the wheel reads config.position there.
     */
    fun setSelectData(element: T) {
        val indexOf = config.dataList.indexOf(element)
        if (indexOf != -1) {
            config.position = indexOf
        }
    }

    override fun layoutRes(): Int {
        return R.layout.healthy_dialog_one_wheel
    }

    override fun viewHandler(): BottomSheetViewHandlerListener {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
                leftWheel = holder.getView<WheelPickerNew<T>>(R.id.wheel_picker)
                val btnConfirm = holder.getView<AppCompatButton>(R.id.btn_confirm)

                tvTitle.text = config.title
                leftWheel?.run {
                    setInCanScrollView(true)
                    dataList = config.dataList
                    currentPosition = config.position
                    // config.position must be a valid index into dataList, or this indexing
                    // throws.
                    wheelValue = WheelValue(currentPosition, dataList[currentPosition])
                    setOnWheelChangeListener { data, position ->
                        wheelValue.value = data
                        wheelValue.setPosition(position)
                        onWheelPositionsChanged(wheelValue)
                    }
                }

                // The indicator text is applied only when a config is given. Its size is treated
                // as sp and converted to pixels, and its color is resolved from the resource.
                config.indicatorTextConfig?.let {
                    leftWheel?.setIndicatorText(resources.getString(it.textConfig.textResId))
                    it.textConfig.textSize?.let { s ->
                        leftWheel?.setIndicatorTextSize(SizeUtils.sp2px(s))
                    }
                    it.textConfig.textColorResId?.let { c ->
                        leftWheel?.setIndicatorTextColor(resources.getColor(c))
                    }
                    leftWheel?.setIndicatorTextMargin(it.margin)
                }

                btnConfirm.setOnClickListener {
                    onWheelConfirmClick(wheelValue)
                    dialog.dismiss()
                }
            }
        }
    }

    override fun layoutView(): View? {
        return null
    }

    /**
     * position is mutable so that setSelectData can change the starting item.
     */
    class OneWheelDialogConfig<T>(
        val title: String,
        val dataList: List<T>,
        var position: Int,
        val indicatorTextConfig: IndicatorTextConfig?
    )

    class IndicatorTextConfig(
        val textConfig: TextConfig,
        val margin: Int
    )

    inner class WheelValue(position: Int, var value: T) {
        // 位置不做保存
        fun setPosition(position: Int) {}
    }
}
