// Stand-in for im.delight.android.webview.AdvancedWebView of Android-AdvancedWebView (not served by
// the registry): a WebView that reports page events, downloads and links it does not open itself
// to a Listener, lets pages pick files, and follows the host activity's lifecycle.
package im.delight.android.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class AdvancedWebView extends WebView {

    /**
     * Page events, forwarded from the WebViewClient.
     */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        /**
         * A link with a scheme other than http or https, which the page does not open itself.
         */
        void onExternalPageRequest(String url);
    }

    private static final int REQUEST_CODE_FILE_PICKER = 51426;

    private WeakReference<Activity> activity;
    private Listener listener;
    private ValueCallback<Uri[]> fileCallback;

    public AdvancedWebView(Context context) {
        super(context);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Context context) {
        if (context instanceof Activity) {
            activity = new WeakReference<>((Activity) context);
        }
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This stub passes every finished page to the listener, even one whose load has
                // just reported onPageError; the library's AdvancedWebView holds back
                // onPageFinished after such an error.
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (listener != null && request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                if (listener != null) {
                    listener.onExternalPageRequest(url);
                }
                return true;
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                Activity host = activity == null ? null : activity.get();
                if (host == null) {
                    return false;
                }
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = filePathCallback;
                try {
                    host.startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_PICKER);
                } catch (ActivityNotFoundException e) {
                    fileCallback = null;
                    return false;
                }
                return true;
            }
        });

        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                listener.onDownloadRequested(url, URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType,
                        contentLength, contentDisposition, userAgent);
            }
        });
    }

    /**
     * The activity receives file-picker results and must pass them to onActivityResult.
     */
    public void setListener(Activity activity, Listener listener) {
        this.activity = activity == null ? null : new WeakReference<>(activity);
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    @Override
    public void onPause() {
        pauseTimers();
        super.onPause();
    }

    public void onDestroy() {
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * Hands a file-picker result to the page that asked for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileCallback == null) {
            return;
        }
        fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        fileCallback = null;
    }

    /**
     * Goes back in the page history if it can; returns true when the activity should handle the
     * back press itself.
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
