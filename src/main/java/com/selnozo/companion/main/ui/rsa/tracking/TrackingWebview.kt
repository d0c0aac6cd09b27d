/*
 * A WebView subclass for tracking pages that turns on DOM storage, JavaScript and overview-mode
 * loading when it is built, and paints a transparent background. It holds a loading callback set
 * through setOnLoadingCallback. It also holds a WebViewClient object whose overrides log page
 * events and report load errors to that callback with false. That client lets the WebView load the
 * current URL itself and opens any other URL through loadUrl.
 */
package com.selnozo.companion.main.ui.rsa.tracking

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class TrackingWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : WebView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs before
     * onLoadingCallback and trackingClient exist; configureWebView must touch only settings and
     * the view itself.
     */
    init {
        configureWebView()
    }

    private var onLoadingCallback: ((isLoading: Boolean) -> Unit)? = null

    private val trackingClient = object : WebViewClient() {

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            // Auth requests are left unanswered
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            if (request?.isForMainFrame == true) onLoadingCallback?.invoke(false)
            Timber.e("Webview loading error ${error?.description}")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            Timber.Forest.d("TrackingWebview onPageFinished URL: $url")
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Timber.Forest.d("Tracking shouldOverrideUrlLoading URL: $url")
            // Returning false hands the load back to the WebView; returning true means the load
            // was already started here.
            if (url == this@TrackingWebview.getUrl()) {
                // Same URL as the current page, so let the WebView load it
                return false
            }

            // Load any other URL ourselves
            view.loadUrl(url)
            return true
        }
    }

    init {
        webViewClient = trackingClient
    }

    private fun configureWebView() {
        with(settings) {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
        }
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setOnLoadingCallback(callback: (isLoading: Boolean) -> Unit) {
        onLoadingCallback = callback
    }

}
