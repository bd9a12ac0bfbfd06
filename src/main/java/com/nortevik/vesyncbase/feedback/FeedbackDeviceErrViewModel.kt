/*
 * Sends a device error report to the cloud feedback API and turns the outcome into loading, finish
 * and error handling for the screen.
 */
package com.nortevik.vesyncbase.feedback

import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackApi
import io.reactivex.android.schedulers.AndroidSchedulers

class FeedbackDeviceErrViewModel : BaseViewModel() {

    private val feedBackApi = FeedbackApi(CloudGlobalConfig.getGlobalParamProvider())

    fun feedbackDeviceErr(
        errorCode: String,
        feedbackEmail: String,
        cid: String,
        configModel: String,
        nickName: String,
        userEmail: String
    ) {
        // The loading indicator shows before the request starts, and doFinally hides it after
        // either success or error. Results are handled on the main thread: success fires
        // uiEvent.finishEvent, and errors go to handleError.
        showLoading()
        feedBackApi.feedbackDeviceErr(
            errorCode, feedbackEmail, cid, configModel, nickName, userEmail
        ).observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({
                uiEvent.finishEvent.call()
            }, {
                handleError(it)
            })
    }


}
