/*
 * A full-screen bottom-sheet dialog whose layout is inflated through data binding and bound to the
 * activity-scoped AddDeviceMainViewModel. It has one OK button that closes the dialog and then
 * notifies an optional DialogInterface callback. Build it with init, optionally chain
 * setDialogInterface, then show it. onCreateView must run before convertView, because convertView
 * uses the lateinit binding.
 */
package com.nortevik.component.device.adddevice.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.databinding.DeviceAddDeviceNotFindDialogBinding
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class NotFindDialog : BaseBottomSheetDialog<NotFindDialog?>() {
    /**
     * Optional listener; when null, OK only dismisses.
     */
    private var dialogInterface: DialogInterface? = null

    private lateinit var binding: DeviceAddDeviceNotFindDialogBinding

    override fun layoutRes(): Int {
        return R.layout.device_add_device_not_find_dialog
    }

    override fun layoutView(): View? {
        return null
    }

    /**
     * Inflates the same layoutRes through DataBindingUtil without attaching to a parent and keeps
     * the binding, so convertView can later assign the view model to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =  DataBindingUtil.inflate<DeviceAddDeviceNotFindDialogBinding>(LayoutInflater.from(context), layoutRes(), null, false)
        this.binding = binding
        return this.binding.root
    }

    override fun viewHandler(): BottomSheetViewHandlerListener? {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
                // Scoping the provider to the activity returns the instance shared with that
                // activity's other screens, so the layout's binding expressions read the same
                // add-device state.
                val mainViewModel = ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
                binding.mainViewModel = mainViewModel
                holder.getView<AppCompatButton>(R.id.bt_ok).setOnClickListener {
                    // The dialog is dismissed before the callback runs, so the listener acts after
                    // the close has started.
                    dialog.dismiss()
                    if(null != dialogInterface) {
                        dialogInterface?.onOkClick()
                    }
                }
            }
        }
    }

    /**
     * Returns this so it can be chained after init.
     */
    fun setDialogInterface(dialogInterface: DialogInterface?): NotFindDialog? {
        this.dialogInterface = dialogInterface
        return this
    }

    companion object {
        fun init(fragmentManager: FragmentManager): NotFindDialog {
            val dialog = NotFindDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setFullScreen(true)
            dialog.setAnimStyle(R.style.DialogAnimationOfCardPage)
            return dialog
        }
    }

    interface DialogInterface {

        fun onOkClick()
    }
}
