/*
 * Shows a web page whose URL and title come from the starting intent, with a loading dialog shown
 * on create and dismissed when the page finishes or fails. The activity forwards its resume,
 * pause, destroy, activity results and back presses to the AdvancedWebView so the view can pause,
 * release itself and move through its own history.
 */
package com.nortevik.vesyncbase.base

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebSettings
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.GlobalLoadingDialog
import im.delight.android.webview.AdvancedWebView
import kotlinx.android.synthetic.main.activity_webview.*

class WebViewActivity : BaseActivity(), AdvancedWebView.Listener {

    val loadingDialog by lazy {
        GlobalLoadingDialog.init(supportFragmentManager)
            .setCancelableOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Callers must put the title and URL under the web_view_title and web_view_url extras.
        tv_title.text = intent.getStringExtra("web_view_title")
        // Cached resources are used whenever present, even if stale, and the network only when
        // nothing is cached.
        web_view.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        web_view.setListener(this, this)
        web_view.loadUrl(intent.getStringExtra("web_view_url"))
        loadingDialog.show()
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {}

    override fun onPageFinished(url: String?) {
        // Dismissing can throw IllegalStateException, for example once the activity state has been
        // saved, so it is logged and ignored rather than crashing on a late page callback.
        try {
            loadingDialog.dismiss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        try {
            loadingDialog.dismiss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?,
    ) {
    }

    override fun onExternalPageRequest(url: String?) {}

    override fun onResume() {
        super.onResume()
        web_view.onResume()
    }

    override fun onPause() {
        web_view.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        web_view.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        web_view.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // A false result from the web view keeps the activity open, and only true falls through to
        // the default back handling.
        if (!web_view.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }
}
