/*
 * Hosts the accessories store in a WebView that logs in first and then tracks page loading for its
 * host screen. loginAndLoad attaches the custom client, records rootUrl and sets awaitingLogin;
 * the client's callbacks then use that state to decide when to report that loading is over.
 * Navigation inside the page is re-routed through loadUrlWithFrameClientId so every page keeps the
 * iframeClient parameter. Callers register the loading and page callbacks, and can use
 * navigateToRootOrBack to handle the back button.
 */
package com.selnozo.companion.shopping.accessories.webview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.managers.EnvEnum
import timber.log.Timber

class AccessoriesWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {

    private val authUsername = "storefront"
    private val authPassword = "PLACEHOLDER_PASSWORD"
    /**
     * Set by loginAndLoad and compared in onPageFinished to tell when the post-login reload of the
     * store root has finished.
     */
    private var rootUrl: String? = null
    /**
     * True from loginAndLoad until the root URL finishes loading. While it is set, pages in
     * between do not clear the loading state.
     */
    private var awaitingLogin: Boolean = false
    private var loadingCallback: ((Boolean) -> Unit)? = null
    private var pageLoadedCallback: ((String) -> Unit)? = null

    /**
     * This client is attached only in loginAndLoad, so none of these overrides run before that
     * call.
     */
    private val accessoriesWebViewClient = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            Timber.d("Accessory onPageFinished URL: $url")
            if (!awaitingLogin) {
                // Normal url, it should change layout when finished loading
                loadingCallback?.invoke(false)
            } else {
                // It's just finished login url, it should wait to finish reload rootUrl
                val isReloadFinished = url != null && stripQuery(url) == rootUrl?.let { stripQuery(it) }
                // Compared without the query, so a reload of rootUrl carrying an appended
                // iframeClient parameter still counts as finished.
                if (isReloadFinished) {
                    loadingCallback?.invoke(false)
                    awaitingLogin = false
                }
            }
            // Runs for every finished page, including the pages passed through during login.
            url?.let { pageLoadedCallback?.invoke(it) }
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Fires for any failed resource, so only a main page error clears loading. It leaves
            // awaitingLogin as it is.
            if (request?.isForMainFrame == true) loadingCallback?.invoke(false)
            Timber.e("Webview loading error ${error?.description}")
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            // Credentials are given to the auth challenge only when currentENV is staging.
            if (currentENV == EnvEnum.staging) handler?.proceed(
                authUsername,
                authPassword
            )
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Timber.d("Accessory shouldOverrideUrlLoading URL: $url")
            when {
                // These schemes and the checkout path go to context.openUrl, and returning true
                // keeps the WebView from loading them itself.
                url.startsWith("tel:") || url.startsWith("mailto:") || url.contains("://accessories/checkout") || url.startsWith(
                    "sms:"
                ) || url.startsWith("smsto:") -> context.openUrl(url)
                else -> {
                    // Returning false lets the WebView load the current URL as it normally would,
                    // with no loading callback and no added iframeClient.
                    if (url == getUrl()) {
                        // current url is the same in url, do nothing
                        return false
                    }
                    // During login the loading state is already on, so it is not raised again
                    // here.
                    if (!awaitingLogin) loadingCallback?.invoke(true)
                    when (view) {
                        // If is AccessoriesWebView, should keep iframeClient
                        is AccessoriesWebView -> {
                            view.loadUrlWithFrameClientId(url)
                        }
                        else -> {
                            view.loadUrl(url)
                        }
                    }
                }
            }
            return true
        }
    }

    init {
        initSettings()
    }

    /**
     *
     * Internal functions
     *
     */
    private fun initSettings() {
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
        }
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun stripQuery(url: String): String {
        val position = url.indexOf("?")
        val ampersandPosition = url.indexOf("&")
        return when {
            position > 0 -> url.substring(0, position)
            ampersandPosition > 0 -> url.substring(0, ampersandPosition)
            else -> url
        }
    }

    /**
     *
     * Public functions
     *
     */
    var currentENV = EnvEnum.production

    /**
     * Added to each URL loaded through loadUrlWithFrameClientId. It is null until
     * setIframeClientID is called.
     */
    private var iframeClientId: String? = null

    fun setIframeClientID(id: String?) {
        iframeClientId = id
    }

    /**
     * CookieManager is a process-wide singleton, so this clears cookies for every WebView in the
     * app and ends the logged-in session.
     */
    fun clearCookies() {
        CookieManager.getInstance().run {
            removeAllCookie()
            removeSessionCookie()
        }
    }

    /**
     * Returns true when it handled the navigation itself. On the root page with a "q" search
     * parameter it reloads the bare root. On any other page it goes back if there is history. In
     * every other case it returns false, including null inputs or being on the root with no
     * search. Both URLs are compared without their query, trimmed and lowercased.
     */
    fun navigateToRootOrBack(rootUrl: String?): Boolean {
        return if (rootUrl != null && getUrl() != null) {
            val currentUrl = stripQuery(getUrl()!!).trim().lowercase()
            val newRootUrl = stripQuery(rootUrl).trim().lowercase()
            val parsedUri = Uri.parse(getUrl()!!)
            val hasQuery = parsedUri.queryParameterNames.contains("q")
            Timber.d("Accessory CurrentURL: $url -- RootURL: $rootUrl")
            return when {
                currentUrl == newRootUrl && hasQuery -> {
                    loadUrl(rootUrl)
                    true
                }
                currentUrl != newRootUrl -> {
                    if (canGoBack()) {
                        goBack()
                        true
                    } else
                        false
                }
                else -> false
            }
        } else false
    }

    fun loadUrlWithFrameClientId(url: String) {
        val tempStringBuilder = StringBuilder()
        if (!url.contains("iframeClient")) {
            // Use for reload iframeClient
            when {
                url.contains("?") -> tempStringBuilder.append(url).append("&")
                    .append("iframeClient=$iframeClientId")
                else -> tempStringBuilder.append(url).append("?").append("iframeClient=$iframeClientId")
            }
        } else
            tempStringBuilder.append(url)
        Timber.d("Accessory loadUrlWithFrameClientId URL: $tempStringBuilder")
        loadUrl(tempStringBuilder.toString())
    }

    /**
     * rootUrl and awaitingLogin are set before the load starts so that onPageFinished can
     * recognise the end of the login flow.
     */
    fun loginAndLoad(rootUrl: String, loginUrl: String, token: String) {
        this.rootUrl = rootUrl
        setWebViewClient(accessoriesWebViewClient)
        val postData: MutableMap<String, String> = HashMap()
        postData["token"] = token
        postData["return_url"] = rootUrl
        awaitingLogin = true
        // This WebView.loadUrl overload takes a map of extra HTTP headers, so token and return_url
        // are sent as request headers.
        loadUrl(loginUrl, postData)
        loadingCallback?.invoke(true)
    }

    fun setOnLoadingCallback(callback: (Boolean) -> Unit) {
        loadingCallback = callback
    }

    fun setOnPageLoadedCallback(onPageLoaded: (String) -> Unit) {
        pageLoadedCallback = onPageLoaded
    }

    companion object {
        fun appendParameters(url: String, parameter: HashMap<*, *>): String {
            val sb = StringBuilder(url)
            var isFirstPram = true
            parameter.forEach { (key, value) ->
                val joinStr = when (isFirstPram) {
                    true -> "?"
                    else -> "&"
                }
                sb.append(joinStr)
                sb.append("$key=$value")
                isFirstPram = false
            }
            return sb.toString()
        }
    }
}
