/*
 * Base activity for kettle screens that tracks itself in ActivityManager from onCreate to
 * onDestroy and turns view model status updates into a shared error dialog. Reported and queried
 * status both feed handleErrorCode, which replaces, keeps or closes the one dialog held in
 * errorDialog. A reset report sets a flag that stops later account checks from triggering status
 * queries. The dialog's cancel button closes every tracked activity, and its contact button opens
 * device feedback.
 */
package com.nortevik.component.kettle.ui

import android.os.Bundle
import com.nortevik.component.kettle.R
import com.nortevik.component.kettle.manager.ActivityManager
import com.nortevik.component.kettle.manager.KettleManager
import com.nortevik.component.kettle.viewmodel.KettleBaseViewModel
import com.nortevik.vesyncbase.base.BaseBleActivity
import com.nortevik.vesyncbase.feedback.FeedbackDeviceErrActivity
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import androidx.databinding.ViewDataBinding

abstract class KettleBaseActivity<V : ViewDataBinding, VM : KettleBaseViewModel> : BaseBleActivity<V, VM>() {

    /**
     * The dialog now shown, kept so a new error, a cleared status or onDestroy can dismiss it
     * first.
     */
    private var errorDialog: IOSMsgDialog? = null
    /**
     * Set once a reset is reported and never cleared here.
     */
    private var isDeviceReset = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with pop in onDestroy; finishAll relies on this stack through popAll.
        ActivityManager.push(this)
        setCommonObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.errorDialog?.let {
            if (it.isVisible) it.dismiss()
            this.errorDialog = null
        }
        ActivityManager.pop(this)
    }

    override fun finishAll() {
        // Closes every activity pushed through ActivityManager.
        ActivityManager.popAll()
    }

    override fun deleteDevice() {
        super.deleteDevice()
        // A null deviceMacId skips the view model deletion.
        deviceMacId?.let {
            viewModel.deleteDevice(it)
        }
    }

    fun setCommonObserver() {
        viewModel.isResetLiveData.observe(this) {
            if (it) {
                this.isDeviceReset = true
                handleDeviceReset()
            }
        }
        viewModel.reportedStatusLiveData.observe(this) {
            handleErrorCode(it.errCode, it.dryStatus)
        }
        viewModel.checkAccountLiveData.observe(this) {
            // If a reset was reported before the account check, no status query is made.
            if (it && !isDeviceReset) {
                viewModel.queryStatus()
            }
        }
        viewModel.queriedStatusLiveData.observe(this) {
            handleErrorCode(it.errCode, it.dryStatus)
        }
    }

    fun handleErrorCode(errorCode: Int, dryStatus: Int) {
        var errorCodeStr = ""
        var errorTitle = ""
        // For example, errCode 0xE3 gives "E3" with the E3 title and message strings.
        val errorMessage = when (errorCode) {
            0xE2 -> {
                errorCodeStr = "E2"
                errorTitle = getString(R.string.common_e2_title)
                getString(R.string.common_error_e2)
            }
            0xE3 -> {
                errorCodeStr = "E3"
                errorTitle = getString(R.string.common_e3_title)
                getString(R.string.kettle_common_error_e3)
            }
            else -> {
                ""
            }
        }
        // Every nonzero code opens a dialog in place of any shown one, but only 0xE2 and 0xE3
        // supply a title, message and feedback code; other codes show empty text.
        if (errorCode != 0) {
            this.errorDialog?.let {
                if (it.isVisible) it.dismiss()
            }
            this.errorDialog = IOSMsgDialog.init(supportFragmentManager).let {
                it.setTitle(errorTitle)
                it.setMessage(errorMessage)
                it.setNegativeButton(this@KettleBaseActivity.getString(R.string.common_cancel), {
                    finishAll()
                })
                it.setPositiveButton(this@KettleBaseActivity.getString(R.string.common_contact), {
                    // Sends the code string with the configModel and cid from
                    // KettleManager.deviceInfo.
                    FeedbackDeviceErrActivity.start(
                        this,
                        errorCodeStr,
                        KettleManager.deviceInfo.configModel,
                        KettleManager.deviceInfo.cid
                    )
                })
                it.show()
            }
        } else {
            // Without an error code, the dialog closes only once dry-boil status is clear too
            this.errorDialog?.let {
                // With errCode 0 and dryStatus 1, the dialog stays open and keeps its reference. A
                // dialog that is not visible also keeps its reference.
                if (it.isVisible && dryStatus == 0) {
                    it.dismiss()
                    this.errorDialog = null
                }
            }
        }
    }
}
