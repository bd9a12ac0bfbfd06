package com.melranix.widget.dialog.wheel

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melranix.widget.R
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker

class CommonTwoWheelDialog : BaseBottomSheetDialog<CommonTwoWheelDialog>() {

    /**
     * convertView reads config.title, so config must be set up before the dialog view is built.
     * It starts as a default TwoWheelDialogConfig that callers can adjust.
     */
    var config: TwoWheelDialogConfig = TwoWheelDialogConfig()
        private set
    private lateinit var leftWheel: WheelPicker<Any>
    private lateinit var rightWheel: WheelPicker<Any>

    override fun layoutRes(): Int {
        return R.layout.widget_dialog_common_two_wheel
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): BottomSheetViewHandlerListener? {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                val tvTitle = holder.getView(R.id.tv_title) as AppCompatTextView
                // The wheels are assigned only inside convertView. Touching them before the view
                // is built throws.
                leftWheel = holder.getView(R.id.wheel_time_setting_left)
                rightWheel = holder.getView(R.id.wheel_time_setting_right)

                tvTitle.text = config.title
            }

        }
    }


    class TwoWheelDialogConfig {
        var title = ""
    }
}
