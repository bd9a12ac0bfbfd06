/*
 * Bottom dialog that offers a firmware update through an update button and a cancel button. init
 * sets full width, bottom gravity, the picker animation and the bottom-dialog background. The base
 * dialog inflates layoutRes and calls convertView, which binds both buttons. Each button notifies
 * newVersionCallBack, if one is set, and then dismisses the dialog.
 */
package com.nortevik.component.firmware.dailog

import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.nortevik.component.firmware.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

/**
 * des  新版本提示弹窗
 */
open class NewVersionDialog : BaseDialog<NewVersionDialog>() {
    /**
     * Assigned only in convertView; reading either button before the view is built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnUpdate: Button
    lateinit var btnCancelUpdate: Button
    /**
     * May stay null; the buttons then only dismiss the dialog.
     */
    open var newVersionCallBack: NewVersionCallback? = null

    override fun layoutRes(): Int = R.layout.firmware_dailog_new_version

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                btnUpdate = holder.getView(R.id.btn_firmware_update)
                btnCancelUpdate = holder.getView(R.id.btn_firmware_cancel)
                btnUpdate.setOnClickListener {
                    newVersionCallBack?.onUpdate()
                    dismiss()
                }
                btnCancelUpdate.setOnClickListener {
                    newVersionCallBack?.onCancel()
                    dismiss()
                }
            }
        }
    }

    override fun layoutView(): View? {
        return null
    }


    companion object {
        /**
         * init does not set the callback, so assign newVersionCallBack on the returned dialog
         * before it is shown.
         */
        fun init(fragmentManager: FragmentManager, owner: LifecycleOwner): NewVersionDialog {
            return NewVersionDialog().setFragmentManager(fragmentManager).setLifecycleOwner(owner)
                    .setWidthScale(1.0f).setHeightScale(0.0f)
                    .setKeepWidthScale(true)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(com.nortevik.vesyncbase.R.style.DialogAnimationOfPicker)
                    .setBackgroundDrawableRes(com.nortevik.vesyncbase.R.drawable.shape_bottom_dialog_bg)
        }
    }
}
