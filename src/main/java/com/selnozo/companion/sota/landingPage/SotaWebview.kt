/*
 * A WebView subclass that loads the landing root URL with token and return_url headers and reports
 * loading start and end to one callback. loadRootUrl installs the client and sets pendingRootLoad.
 * While that flag is set, the client keeps the loading state until the page that finishes is the
 * root URL itself, so intermediate pages do not hide the indicator early. Later navigations are
 * loaded in place, each reporting its own start and finish.
 */
package com.selnozo.companion.sota.landingPage

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selnozo.companion.core.managers.EnvEnum
import java.util.HashMap
import timber.log.Timber

class SotaWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Holds the root URL from the last loadRootUrl call; onPageFinished compares against it to end
     * the pending root load.
     */
    private var currentUrl: String? = null
    private var pendingRootLoad: Boolean = false
    private var loadingCallback: ((Boolean) -> Unit)? = null
    private val authUsername = "storefront"
    private val authPassword = "YOUR_STAGING_AUTH_PASSWORD"
    var currentENV = EnvEnum.production

    private val sotaWebViewClient: WebViewClient =
        object : WebViewClient() {

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                // In staging or uat the challenge is answered with the stored credentials, while
                // production and develop leave the handler untouched.
                when (currentENV) {
                    EnvEnum.staging, EnvEnum.uat -> {
                        handler?.proceed(authUsername, authPassword)
                    }

                    EnvEnum.production, EnvEnum.develop -> {
                        // Do not automatically cancel
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                Timber.d("Sota shouldOverrideUrlLoading URL: $url")
                // A URL different from the loaded one is loaded in this view and consumed by
                // returning true. Its start is reported only outside a root load, which has
                // already reported one. The same URL returns false and is left to the WebView.
                return if (url != getUrl()) {
                    if (pendingRootLoad.not()) {
                        loadingCallback?.invoke(true)
                    }
                    view.loadUrl(url)
                    true
                } else {
                    false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.d("SotaWebview onPageFinished URL: $url")
                if (pendingRootLoad.not()) {
                    loadingCallback?.invoke(false)
                } else if (url == currentUrl) {
                    loadingCallback?.invoke(false)
                    pendingRootLoad = false
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // A main page error reports loading finished, whatever pendingRootLoad holds.
                if (request?.isForMainFrame == true) loadingCallback?.invoke(false)
                Timber.e("Webview loading error ${error?.description}")
            }
        }

    init {
        configureSettings()
    }

    private fun configureSettings() {
        settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
        }
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setOnLoadingCallback(callback: (Boolean) -> Unit) {
        loadingCallback = callback
    }

    fun loadRootUrl(rootUrl: String, token: String) {
        currentUrl = rootUrl
        // The client is set before the load so that its callbacks cover this first page.
        webViewClient = sotaWebViewClient
        val headers = HashMap<String, String>().apply {
            put("token", token)
            put("return_url", rootUrl)
        }
        pendingRootLoad = true
        loadUrl(rootUrl, headers)
        loadingCallback?.invoke(true)
    }

    companion object
}
