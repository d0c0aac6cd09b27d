/*
 * Wraps a WebView that intercepts navigation. It sends matching URLs to a deep-link callback or to
 * SMS, phone and mail apps, adds configured query parameters to loaded URLs, and reports when
 * loading starts and ends through a callback. setupConfig and setListenDeepLink fill the fields
 * that the WebViewClient reads on every navigation. The first intercepted URL becomes rootUrl,
 * which handleBackPress compares with the current URL to decide whether to reset, go back or let
 * the caller dismiss. The redirecting flag, set by loadUrlWithRedirect or by redirect requests,
 * stops onPageFinished from reporting the end of loading in the middle of a redirect.
 */
package com.selnozo.companion.core.base.ui.widget.webview

import android.content.Context
import android.content.Intent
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
import com.selnozo.companion.core.extensions.startActivityWithCallback
import timber.log.Timber

class VFWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Receives true when a load starts and false when a main page finishes or fails; while null,
     * state changes are not reported.
     */
    private var onLoadingCallback: ((Boolean) -> Unit)? = null
    private var onDeepLinkCallback: ((uri: Uri) -> Unit)? = null
    /**
     * Set from the first URL the client intercepts while it is unset; handleBackPress treats it as
     * the start point of browsing.
     */
    private var rootUrl: String? = null
    private var redirecting: Boolean = false // indicate a redirect is happening

    /**
     * params to append to loaded URLs
     */
    private var frameClientParams: HashMap<String, String>? = null
    /**
     * User name and password given to HTTP auth challenges; while null, every challenge is
     * cancelled.
     */
    private var httpAuthCredentials: Pair<String, String>? = null

    /**
     * Name of a query parameter. When it is present on the root page, a back press reloads the
     * root instead of dismissing.
     */
    private var searchContentUrlParam: String? = null

    /**
     * URLs starting with these prefixes, or with those in telSchemes, go to an external app
     * through an ACTION_VIEW intent instead of loading in this view.
     */
    private val smsSchemes: ArrayList<String> = arrayListOf(
        "sms:",
        "smsto:"
    )
    private val telSchemes: ArrayList<String> = arrayListOf(
        "tel:",
        "mailto:"
    )
    /**
     * Deep-link patterns checked in list order; the first match wins and stops the search.
     */
    private var deepLinkDefines: ArrayList<VFDeepLinkObject> = arrayListOf()

    init {
        initSettings()
    }

    private fun initSettings() {
        with(settings) {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
        }
        setBackgroundColor(Color.TRANSPARENT)

        webViewClient = object : WebViewClient() {
            // String-based callback; it only sets rootUrl from the first URL and then uses the
            // same handling as the request-based one.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // set root url when current is empty
                if (rootUrl == null) rootUrl = url;

                return handleUrlOverride(view, Uri.parse(url))
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val uri = request.url
                // Remembered so that onPageFinished for the page being redirected away from does
                // not end the loading state.
                redirecting = request.isRedirect
                if (redirecting)
                    Timber.d("Will redirect to: $uri")

                // set root url when current is empty
                if (rootUrl == null) {
                    // For a navigation that is not a redirect, the page currently shown becomes
                    // the root, not the link being opened.
                    rootUrl = if (request.isRedirect) uri.toString() else this@VFWebView.url
                }
                return handleUrlOverride(view, uri)
            }

            /**
             * handle url to check deeplink
             * @return true: when processed deeplink -> do not open in-app
             */
            private fun handleUrlOverride(view: WebView?, uri: Uri): Boolean {
                Timber.d("VFWebView shouldOverrideUrlLoading URL: $uri")

                // check deep link
                val strUrl = uri.toString()
                val isHandleDeepLink = handleDeepLink(uri)

                if (isHandleDeepLink) {
                    return true
                } else {
                    return if (frameClientParams == null || strUrl == appendFrameClientId(strUrl, frameClientParams!!)) {
                        false
                    } else {
                        val newUri = strUrl
                        // add necessary params
                        if (view is VFWebView) view.loadUrlWithFrameClientId(newUri) else view?.loadUrl(
                            newUri
                        )
                        true
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.d("VFWebView onPageFinished URL: $url")

                if (!redirecting) onLoadingCallback?.invoke(false) // if redirecting, dont need to hide
                // Reset here so that each redirect holds back only one finish notification.
                redirecting = false
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Timber.d("VFWebView onPageStarted : $url")

                onLoadingCallback?.invoke(true)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Errors on subresources are only logged, so a failing image or script does not
                // end the loading state of the page.
                if (request?.isForMainFrame == true) onLoadingCallback?.invoke(false)
                Timber.e("loading error ${error?.errorCode} ${error?.description} - ${request?.url}")
            }

            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                httpAuthCredentials?.let {
                    handler?.proceed(it.first, it.second)
                } ?: handler?.cancel()
            }
        }
    }

    /**
     * Loads without adding frame-client parameters; a null or empty header map loads with no extra
     * headers. Loading is reported after the load is requested.
     */
    private fun loadUrlWithHeaders(url: String, headerMap: HashMap<String, String>?) {
        if (!headerMap.isNullOrEmpty()) {
            super.loadUrl(url, headerMap)
        } else {
            super.loadUrl(url)
        }

        onLoadingCallback?.invoke(true)
    }

    /**
     * handle deep link according to the deepLinkDefines list
     * @param uri: deeplink (must be included host & scheme)
     * @return true: is handled as deeplink, otherwise false
     */
    fun handleDeepLink(uri: Uri): Boolean {
        deepLinkDefines.forEach { deepLinkDefine ->
            val matchPathName = deepLinkDefine.path == null || deepLinkDefine.path == uri.path
            if (deepLinkDefine.host == uri.host && deepLinkDefine.scheme == uri.scheme && matchPathName) {
                onDeepLinkCallback?.invoke(uri)
                return true
            }
        }

        smsSchemes.forEach { placeholder ->
            if (uri.toString().startsWith(placeholder)) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivityWithCallback(intent)
                return true
            }
        }

        telSchemes.forEach { placeholder ->
            if (uri.toString().startsWith(placeholder)) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivityWithCallback(intent)
                return true
            }
        }

        return false
    }

    /**
     * Clears the cache including disk files, then removes all cookies and session cookies; the
     * null callbacks mean nothing waits for removal to finish.
     */
    fun clearCookiesAndCache() {
        clearCache(true)

        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.removeSessionCookies(null)
    }

    /**
     * Returns true when this view used the back press, and false when the caller should handle it,
     * e.g. when the root page is showing or there is no history.
     */
    fun handleBackPress(): Boolean {
        if (rootUrl == null || url == null) {
            return false
        }

        val strCurrentURL = url

        // strip params for correct matching on CURRENT URL
        val newCurrentURL = stripQuery(strCurrentURL!!).trim().lowercase()
        val newRootURL = stripQuery(rootUrl!!).trim().lowercase()

        val uri = Uri.parse(strCurrentURL)

        // check contains in URL to detect search content exact
        val containSearchContent = searchContentUrlParam?.let { uri.queryParameterNames.contains(it) } ?: false

        Timber.d("VFWebView CurrentURL: ${getUrl()} -- RootURL: ${rootUrl}")
        // Order matters: on the root page with the search parameter, the view resets to the root;
        // on the root page without it, the result is false so the caller can dismiss; only on
        // other pages does history go back.
        return when {
            newCurrentURL == newRootURL && containSearchContent -> {
                // as reset back to start point for webview: view all
                loadUrl(rootUrl!!)
                true
            }

            newCurrentURL == newRootURL -> {
                // dismiss when viewing back current rootUrl
                false
            }
            canGoBack() -> {
                goBack()
                true
            }
            else -> false
        }
    }

    /**
     * Reports loading before building the URL. Each missing key is added with "?" if the URL so
     * far has no query and with "&" otherwise. Keys that are already present are kept, and values
     * are added as given without encoding.
     */
    fun loadUrlWithFrameClientId(url: String) {
        onLoadingCallback?.invoke(true)

        val urlBuilder: StringBuilder
        if (frameClientParams == null) {
            loadUrl(url)
            return
        } else {
            urlBuilder = StringBuilder(url)
            // add necessary params
            for (entry in frameClientParams!!) {
                // Parsed again on each pass so that a key just added counts as an existing query
                // when choosing the next separator.
                val uri: Uri = Uri.parse(urlBuilder.toString())
                if (uri.queryParameterNames.contains(entry.key))
                    continue

                if (uri.queryParameterNames.isNotEmpty())
                    urlBuilder.append("&${entry.key}=${entry.value}")
                else urlBuilder.append("?${entry.key}=${entry.value}")
            }

            val newUri = urlBuilder.toString()

            Timber.d("VFWebView loadUrlWithFrameClientId URL: $newUri")
            loadUrl(newUri)
        }
    }

    fun loadUrlWithRedirect(
        redirectParam: String?,
        redirectUrl: String?,
        url: String,
        headerMap: HashMap<String, String>?
    ) {
        // The redirect URL, with frame-client parameters added, is sent as a request header named
        // redirectParam; the header is added only when both values are non-null.
        var headerMapTmp = headerMap ?: HashMap()
        if (redirectParam != null && redirectUrl != null) {
            headerMapTmp[redirectParam] =
                appendFrameClientId(redirectUrl, frameClientParams!!)
        }

        // Set before loading so that the first onPageFinished keeps the loading state shown.
        redirecting = true
        loadUrlWithHeaders(url, headerMapTmp)
    }

    fun setListenDeepLink(
        lstDeepLinkDefine: ArrayList<VFDeepLinkObject>,
        onListenDeepLink: (uri: Uri) -> Unit
    ) {
        // The caller's list is stored by reference, so later changes to it affect matching.
        deepLinkDefines = lstDeepLinkDefine
        onDeepLinkCallback = onListenDeepLink
    }

    /**
     * set callback for loading state changes
     */
    fun setOnLoadingCallback(callback: ((Boolean) -> Unit)?) {
        onLoadingCallback = callback
    }

    /**
     * Setup basic configuration: frameClient params, search content param, http auth credentials.
     */
    fun setupConfig(
        paramFrameClient: HashMap<String, String>? = null,
        paramURLWhenSearchContent: String? = null,
        defaultAuthRequest: Pair<String, String>? = null
    ) {
        frameClientParams = paramFrameClient
        httpAuthCredentials = defaultAuthRequest
        searchContentUrlParam = paramURLWhenSearchContent
    }

    companion object {
        /**
         * Applies the same rule as loadUrlWithFrameClientId but returns the string instead of
         * loading it. The client compares its result with the input to tell whether a URL still
         * lacks parameters.
         */
        fun appendFrameClientId(
            url: String,
            parameter: HashMap<String, String>
        ): String {
            var newURL = url
            parameter.forEach {
                val uri = Uri.parse(newURL)
                if (uri.queryParameterNames.contains(it.key)) {
                    return@forEach
                }

                if (uri.queryParameterNames.isNotEmpty()) {
                    newURL = "$newURL&${it.key}=${it.value}"
                } else {
                    newURL = "$newURL?${it.key}=${it.value}"
                }
            }
            return newURL
        }


        /**
         * Cuts at the first "?" or, if there is none, at the first "&". An index of 0 is ignored,
         * so a string starting with "?" is returned whole. Example: "a/b?x=1&y=2" gives "a/b".
         */
        fun stripQuery(urlString: String): String {
            // to remove query param and return new url for later compare
            var newURL = urlString
            val qIdx = urlString.indexOf("?")
            val AndIdx = urlString.indexOf("&")
            if (qIdx > 0) {
                // remove any param
                newURL = urlString.substring(0, qIdx)
            } else if (AndIdx > 0) {
                // remove any param
                newURL = urlString.substring(0, AndIdx)
            }

            return newURL
        }
    }
}
