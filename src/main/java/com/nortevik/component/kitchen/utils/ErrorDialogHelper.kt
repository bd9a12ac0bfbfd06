/*
 * Shows a confirmation dialog for three device fault codes: E3, E1 and E2, where E1 and E2 each
 * also accept a second top-unit variant. Each dialog's title comes from its code, and its message
 * depends on whether the current device's config model is the smart gooseneck kettle. The positive
 * button opens the device error feedback screen with a short code label, the model and the device
 * id, and the negative button only dismisses the dialog. Both the message choice and the feedback
 * call read KitchenManager.deviceInfo and deviceId, so those must be set before show is called.
 */
package com.nortevik.component.kitchen.utils

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.feedback.FeedbackDeviceErrActivity
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

object ErrorDialogHelper {
    @JvmStatic
    fun show(esc: Int, supportFragmentManager: FragmentManager, resources: Resources, context: FragmentActivity) {
        // Any esc value outside these branches falls through with no dialog and no other effect.
        when (esc) {
            // For the kettle model a kettle-specific E3 text is shown; other models get the common
            // E3 text.
            CloudErrorCode.BYPASS_E3_WARN -> {
                val errorMsg =
                    if (KitchenManager.deviceInfo.configModel == ConfigModel.SMART_GOOSENECK_KETTLE.model) {
                        resources.getString(R.string.kettle_common_error_e3)
                    } else {
                        resources.getString(R.string.common_error_e3)
                    }
                // The dialog is attached to the given fragment manager and activity; nothing
                // appears until the final show() call in the chain.
                IOSMsgDialog.init(supportFragmentManager, context)
                    .setTitle(resources.getString(R.string.common_e3_title))
                    .setMessage(errorMsg)
                    .setPositiveButton(resources.getString(R.string.common_contact)) {
                        // The label "E3" is fixed here, while the model and id are read again from
                        // KitchenManager when the button is pressed, not when the dialog opens.
                        FeedbackDeviceErrActivity.start(
                            context, "E3", KitchenManager.deviceInfo.configModel, KitchenManager.deviceId
                        )
                    }
                    .setNegativeButton(resources.getString(R.string.common_cancel))
                    .show()
            }
            // Both the regular and the top E1 codes share one dialog and report the same "E1"
            // label.
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_TOP_E1_OPEN -> {
                val errorMsg =
                    if (KitchenManager.deviceInfo.configModel == ConfigModel.SMART_GOOSENECK_KETTLE.model) {
                        resources.getString(R.string.common_error_e1)
                    } else {
                        resources.getString(R.string.common_error_e3)
                    }
                IOSMsgDialog.init(supportFragmentManager, context)
                    .setTitle(resources.getString(R.string.common_e1_title))
                    .setMessage(errorMsg)
                    .setPositiveButton(resources.getString(R.string.common_contact)) {
                        FeedbackDeviceErrActivity.start(
                            context, "E1", KitchenManager.deviceInfo.configModel, KitchenManager.deviceId
                        )
                    }
                    .setNegativeButton(resources.getString(R.string.common_cancel))
                    .show()
            }
            // Both the regular and the top E2 codes share one dialog and report the same "E2"
            // label.
            CloudErrorCode.BYPASS_E2_SHORT, CloudErrorCode.BYPASS_TOP_E2_SHORT -> {
                val errorMsg =
                    if (KitchenManager.deviceInfo.configModel == ConfigModel.SMART_GOOSENECK_KETTLE.model) {
                        resources.getString(R.string.common_error_e2)
                    } else {
                        resources.getString(R.string.common_error_e3)
                    }
                IOSMsgDialog.init(supportFragmentManager, context)
                    .setTitle(resources.getString(R.string.common_e2_title))
                    .setMessage(errorMsg)
                    .setPositiveButton(resources.getString(R.string.common_contact)) {
                        FeedbackDeviceErrActivity.start(
                            context, "E2", KitchenManager.deviceInfo.configModel, KitchenManager.deviceId
                        )
                    }
                    .setNegativeButton(resources.getString(R.string.common_cancel))
                    .show()
            }
        }
    }
}
