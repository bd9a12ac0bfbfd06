/*
 * Sends user feedback and device error reports to the cloud. Each method packs its arguments into
 * a request object from FeedbackModel. It passes that object, this API and one of the companion
 * method-name constants to ClientHelper.invokeMethod, and returns the resulting Completable.
 */
package com.nortevik.vesyncbase.cloud.api.feedback

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Completable

class FeedbackApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    fun feedbackUploadFile(email: String?,
                           feedbackMsg: String,
                           info: FeedbackModel.DeviceInfo?,
                           configModel: String,
                           contactMe: String?,
                           routerImg: String?,
                           routerModel: String?,
                           region: String,
                           feedbackImgList: List<String>?,
                           feedbackFileList: List<String>?): Completable {
        // Arguments go to FeedbackRequest's constructor by position, so their order must match it;
        // info becomes deviceInfo there.
        return ClientHelper.invokeMethod<_, Completable>(FEEDBACK_UPLOAD_FILE, this,
                FeedbackModel.FeedbackRequest(email, feedbackMsg, info, configModel, contactMe, routerImg, routerModel, region, feedbackImgList, feedbackFileList))
    }

    fun feedbackDeviceErr(errorCode: String, feedbackEmail: String, cid: String, configModel: String, nickName: String, userEmail: String): Completable {
        // All six arguments are non-null Strings. They map in the same order onto
        // FeedbackDeviceErrRequest.
        return ClientHelper.invokeMethod<_, Completable>(FEEDBACK_DEVICE_ERR, this,
                FeedbackModel.FeedbackDeviceErrRequest(errorCode, feedbackEmail, cid, configModel, nickName, userEmail))
    }

    companion object {
        const val FEEDBACK_UPLOAD_FILE = "feedback"
        const val FEEDBACK_DEVICE_ERR = "feedbackDeviceErr"
    }
}
