/*
 * Holds a feedback form's state and runs its three network steps: image uploads, log uploads and
 * the final submit. Uploaded URLs collect in feedbackImgList, routerImg and feedbackFileList, and
 * feedbackUploadFile sends them with the form fields and deviceInfo, so uploads have to finish
 * before submitting. Each step shows loading, dismisses it when done and reports through
 * uiEvent.msgEvent with a numeric Message code, passing errors to handleError.
 */
package com.nortevik.component.device.feedback

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableField

import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.common.FileUploadApi
import com.nortevik.vesyncbase.cloud.api.common.ImageUploadApi
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackApi
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackModel

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File

class DeviceFeedbackViewModel : BaseViewModel() {
    var deviceInfo: FeedbackModel.DeviceInfo? = null
    val contactMe = ObservableField("")
    val feedback = ObservableField("")
    val routerType = ObservableField("")
    var email : String? = ""
    var phone : String? = ""
    var configModel : String = ""
    var routerImg : String = ""
    /**
     * Sent with the submission; a null region goes out as an empty string.
     */
    private var region : String? = "CN"
    val feedbackImgList = mutableListOf<String>()
    val feedbackFileList = mutableListOf<String>()

    private val imageUploadApi: ImageUploadApi = ImageUploadApi(CloudGlobalConfig.globalParamProvider)
    private val feedbackApi: FeedbackApi = FeedbackApi(CloudGlobalConfig.globalParamProvider)
    val fileUploadApi: FileUploadApi = FileUploadApi(CloudGlobalConfig.globalParamProvider)

    fun setCountryCode(countryCode: String) {

    }

    @SuppressLint("CheckResult")
    fun uploadIssueImage(file: File, type: String, code: Int = 1) {
        showLoading()
        imageUploadApi.uploadImage(file, type)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // URLs are only appended here, never cleared, so repeated uploads accumulate and
                // all of them go out with feedbackUploadFile. A router picture (code 2) replaces
                // routerImg instead.
                if (code == 2) routerImg = it.imgUrl else feedbackImgList.add(it.imgUrl)
                // 1: issue image uploaded, 2: router image uploaded
                uiEvent.msgEvent.postValue(Message(code, it.imgUrl))
            }, {
                handleError(it)
            })
    }


    @SuppressLint("CheckResult")
    fun uploadLogFile(application: Application, type: String) {
        showLoading()
        // Log parts are gathered on a plain background thread, but each request is observed on the
        // main thread, so finished and failed are only changed there.
        Thread {
            val files: List<File> = LogHelper.getPartiFiles(application, 1048576)
            if (files.isNotEmpty()) {
                val size = files.size
                // For example, with three parts where the second fails, Message(5) is posted once
                // when it fails. When the third completes, finished reaches 3, loading is
                // dismissed, and Message(4) is skipped because failed is set.
                var finished = 0
                var failed = false
                for (i in 0 until size) {
                    fileUploadApi.uploadLogFile(files[i], type)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            // Keyed on a count of finished parts. The final dismiss and
                            // Message(4) follow the last request to finish.
                            finished++
                            if (finished == size) {
                                dismissLoading()
                                if (!failed) {
                                    // 4: all log parts uploaded
                                    uiEvent.msgEvent.postValue(Message(4))
                                }
                            }
                        }
                        .subscribe({
                            // URLs of parts that did succeed are kept even if another part failed.
                            feedbackFileList.add(it.fileUrl)
                        }, {
                            handleError(it)
                            if (!failed) {
                                failed = true
                                // 5: log upload failed
                                uiEvent.msgEvent.postValue(Message(5))
                            }
                        })
                }
            } else {
                // With no log parts, loading is dismissed and the success code is posted right
                // away on the main thread, so the caller moves on as if the upload had worked.
                AndroidSchedulers.mainThread().scheduleDirect {
                    dismissLoading()
                    // 4: all log parts uploaded
                    uiEvent.msgEvent.postValue(Message(4))
                }
            }
        }.start()
    }

    @SuppressLint("CheckResult")
    fun feedbackUploadFile() {
        showLoading()
        // The feedback text is asserted non-null; its field starts as an empty string. routerType
        // may be null and is passed as it is. Sends every image and log URL gathered so far.
        feedbackApi.feedbackUploadFile(email, feedback.get()!!, deviceInfo, configModel, phone, routerImg, routerType.get(),
            region ?: "", feedbackImgList, feedbackFileList)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // 3: feedback submitted
                uiEvent.msgEvent.postValue(Message(3))
            }, {
                handleError(it)
            })
    }
}
