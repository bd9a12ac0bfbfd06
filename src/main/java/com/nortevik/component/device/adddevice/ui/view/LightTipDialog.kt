/*
 * Shows a full-screen bottom sheet with a guide tip and a Lottie animation, whose text and
 * animation path come from the AddDeviceMainViewModel scoped to the host activity. Both values are
 * read once when the view is built, so the activity must set them before the sheet is shown. The
 * OK button closes the sheet and then calls the optional DialogInterface set through
 * setDialogInterface.
 */
package com.nortevik.component.device.adddevice.ui.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class LightTipDialog : BaseBottomSheetDialog<LightTipDialog>() {

    private var dialogInterface: DialogInterface? = null

    override fun layoutRes(): Int {
        return R.layout.device_add_device_light_tip_dialog
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): BottomSheetViewHandlerListener? {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                // Keyed on requireActivity(), so this is the same instance the activity and its
                // other fragments get.
                val viewModel =
                    ViewModelProvider(requireActivity())[AddDeviceMainViewModel::class.java]
                holder.getView<TextView>(R.id.tv_guide_tip).text =
                    viewModel.guideLightTipText.get()
                holder.getView<LottieAnimationView>(R.id.animation_view)
                    .setAnimation(viewModel.guideAnimationPath2.get())
                // Dismiss comes first, so onOkClick runs after the sheet has been told to close.
                holder.getView<AppCompatButton>(R.id.bt_ok).setOnClickListener {
                    dialog.dismiss()
                    dialogInterface?.onOkClick()
                }
            }
        }
    }

    interface DialogInterface {
        fun onOkClick()
    }

    companion object {
        fun init(fragmentManager: FragmentManager): LightTipDialog {
            val bindDeviceDialog = LightTipDialog()
            bindDeviceDialog.setFragmentManager(fragmentManager)
                .setFullScreen(true)
                .setAnimStyle(R.style.DialogAnimationOfCardPage)
            return bindDeviceDialog
        }
    }

    /**
     * Passing null clears the callback; returns this so it can be chained after init.
     */
    fun setDialogInterface(dialogInterface: DialogInterface?): LightTipDialog {
        this.dialogInterface = dialogInterface
        return this
    }
}
