package com.nortevik.vesyncbase.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A web view with a thin loading bar along its top edge.
 */
class WebViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var webView: WebView? = null
        private set
    var progressBar: ProgressBar? = null
        private set

    /**
     * Client of the inner web view; CPWebViewClient keeps the loading bar in step with the page.
     */
    var webViewClient: WebViewClient? = null
        set(value) {
            field = value
            value?.let { webView?.webViewClient = it }
        }

    init {
        val web = WebView(context)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        addView(web, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        bar.max = 100
        val barHeight = (2 * resources.displayMetrics.density).toInt()
        addView(bar, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight))
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                bar.progress = newProgress
                bar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        webView = web
        progressBar = bar
        webViewClient = CPWebViewClient(bar)
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    /**
     * Goes one page back when the web view can; returns true when there was nothing to go back
     * to, so the caller can close the screen.
     */
    fun backPressed(): Boolean {
        val web = webView ?: return true
        if (web.canGoBack()) {
            web.goBack()
            return false
        }
        return true
    }

    /**
     * Shows the loading bar while a page loads and hides it when the page is done.
     */
    open class CPWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
        }
    }
}
