/*
 * Builds a feedback prompt dialog that an outside touch does not cancel. The factory configures
 * the BaseDialog, and convertView wires two buttons. The feedback button opens the feedback screen
 * through the ARouter device provider. The cancel button calls the optional negative listener.
 * Both buttons then dismiss the dialog.
 */
package com.nortevik.vesyncbase.reviewguide

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.DialogLevel
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class AppFeedbackGuideDialog() : BaseDialog<AppFeedbackGuideDialog>() {
    companion object {
        /**
         * Only configures the dialog; nothing here shows it, and the lifecycle owner may be null.
         */
        fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner?): AppFeedbackGuideDialog{
            return AppFeedbackGuideDialog().apply {
                setLifecycleOwner(lifecycleOwner)
                setFragmentManager(fragmentManager)
                setWidthScale(0.7f)
                setKeepWidthScale(true)
                setCancelableOutside(false)
                setBackgroundDrawableRes(0)
                setDialogLevel(DialogLevel.NORMAL)
                setAnimStyle(R.style.DialogAnimationOfWarning)
            }
        }
    }

    private var negativeButtonClickListener: View.OnClickListener? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_app_feedback
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {

            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                // If no device provider is registered, the feedback screen is skipped but the
                // dialog still dismisses.
                holder.getView<View>(R.id.goto_feedback).setOnClickListener {
                    ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
                        ?.startFeedbackActivity(null, "App Review", 0)
                    dismiss()
                }
                holder.getView<View>(R.id.cancel)
                    .setOnClickListener {
                        // The listener runs before dismissal; with none set, cancel just
                        // dismisses.
                        negativeButtonClickListener?.onClick(it)
                        dismiss()
                    }
            }
        }
    }
}
