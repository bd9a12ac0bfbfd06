/*
 * Shows a device feedback web page and offers a link to the native feedback form. start packs
 * device info, config model, origin and URL into intent extras, and initView reads them back,
 * loads the URL and keeps it in mUrl. Each page start is compared with mUrl to show or hide the
 * feedback-questions area. Back presses go to the web layout first and close the screen only when
 * it allows.
 */
package com.nortevik.component.device.feedback

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityFeedbackH5Binding
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.cloud.api.feedback.FeedbackModel
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.WebViewLayout

class DeviceFeedbackH5Activity :
    BaseMvvmActivity<DeviceActivityFeedbackH5Binding, DeviceFeedbackH5ViewModel>() {
    /**
     * The first URL loaded. It stays null when the intent has no URL extra, and then the questions
     * area is always shown.
     */
    var mUrl: String? = null

    companion object {

        fun start(
            context: Context,
            info: FeedbackModel.DeviceInfo?,
            configModel: String,
            comeFrom: DeviceFeedbackActivity.ComeFrom,
            url: String
        ) {
            val intent = Intent(context, DeviceFeedbackH5Activity::class.java)
            intent.putExtra("device_info", info)
            intent.putExtra("config_model", configModel)
            // Stores the enum's int code. The tap handler maps it back with getComeFrom and falls
            // back to HOST_FEEDBACK when the extra is missing.
            intent.putExtra("come_from", comeFrom.comeFrom)
            intent.putExtra("feedback_url", url)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.device_activity_feedback_h5
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            back()
        }
        binding.webViewLayout.webView?.settings?.run {
            loadWithOverviewMode = true
            builtInZoomControls = false
            useWideViewPort = true
        }
        // The client is built from the progress bar, so it is only installed when the layout has
        // one. Without it, the questions area is never hidden.
        binding.webViewLayout.progressBar?.run {
            binding.webViewLayout.webViewClient =
                object : WebViewLayout.CPWebViewClient(this) {
                    override fun onPageStarted(
                        view: WebView?,
                        s: String?,
                        bitmap: Bitmap?
                    ) {
                        super.onPageStarted(view, s, bitmap)

                        // Example: if the screen starts on URL A, moving to B hides the area and
                        // loading A again shows it.
                        if (mUrl != null && mUrl != s) {
                            binding.flFeedbackQuestionsContent.visibility = View.GONE
                        } else {
                            binding.flFeedbackQuestionsContent.visibility = View.VISIBLE
                        }
                    }
                }
        }

        val url = intent.getStringExtra("feedback_url")
        url?.run {
            binding.webViewLayout.loadUrl(this)
        }
        mUrl = url

        // Reuses the extras this screen was started with to open the native form for the same
        // device.
        binding.tvFeedbackQuestions.setOnClickListener {
            val deviceInfo =
                intent.getParcelableExtra<FeedbackModel.DeviceInfo>("device_info")
            val configModel = intent.getStringExtra("config_model")
            DeviceFeedbackActivity.start(
                deviceInfo,
                configModel ?: "",
                DeviceFeedbackActivity.ComeFrom.getComeFrom(
                    intent.getIntExtra(
                        "come_from",
                        DeviceFeedbackActivity.ComeFrom.HOST_FEEDBACK.comeFrom
                    )
                )
            )
        }
    }

    override fun createViewModel(activity: FragmentActivity): DeviceFeedbackH5ViewModel {
        return ViewModelProvider(this).get(DeviceFeedbackH5ViewModel::class.java)
    }

    override fun onBackPressed() {
        back()
    }

    /**
     * Closes the screen only when the web layout's backPressed returns true; on false the activity
     * stays open.
     */
    fun back() {
        if (binding.webViewLayout.backPressed()) {
            finish()
        }
    }
}
