/*
 * Holds the request objects that FeedbackApi passes to invokeMethod. One is a general feedback
 * request, which may carry a DeviceInfo, and the other is a device error report. Only DeviceInfo
 * is Parcelable, through @Parcelize, so it can travel in Android Parcels.
 */
package com.nortevik.vesyncbase.cloud.api.feedback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class FeedbackModel {

    /**
     * Callers using named arguments can leave out the fields that have defaults. email and
     * contactMe are nullable but have no default, so they must always be passed, even as null.
     */
    data class FeedbackRequest(var email: String?,
                               var feedbackMsg: String,
                               var deviceInfo: DeviceInfo? = null,
                               var configModel: String,
                               var contactMe: String?,
                               var routerImg: String? = null,
                               var routerModel: String? = null,
                               var region: String,
                               var feedbackImgList: List<String>? = null,
                               var feedbackFileList: List<String>? = null)

    @Parcelize
    data class DeviceInfo(var cid: String, var deviceName: String) : Parcelable
    
    data class FeedbackDeviceErrRequest(var errorCode: String,
                                        var feedbackEmail: String,
                                        var cid: String,
                                        var configModel: String,
                                        var nickName: String,
                                        var userEmail: String)
}
