/*
 * Shows a tracking web page inside the app, loading the URL passed as a navigation argument into a
 * WebView. A WebViewClient drives the view model's loading state: it shows a progress dialog when
 * a load begins and resets the state when the page finishes or its main frame fails. Phone, mail
 * and SMS links go to an external app, and any other link loads in the same WebView.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.openExternalUrl
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentWebviewTrackingLocationBinding
import timber.log.Timber
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

class GLWebCheckingLocationFragment :
    BaseFragment<FragmentWebviewTrackingLocationBinding>({ inflater: LayoutInflater ->
        FragmentWebviewTrackingLocationBinding.inflate(inflater)
    }) {

    // Built lazily from the fragment's arguments Bundle, so a missing or null urlTracking throws
    // IllegalArgumentException on first access.
    private val navArgs: GLWebCheckingLocationFragmentArgs by navArgs()
    private val checkingLocationViewModel : GLWebCheckingLocationViewModel by viewModels()

    private fun getArgs(): GLWebCheckingLocationFragmentArgs {
        return navArgs
    }

    private fun getTrackingViewModel(): GLWebCheckingLocationViewModel {
        return checkingLocationViewModel
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA70404_track_location)
            .setHasRefreshLayout(false)
            .setShowMenu(false)
            .build()
    }

    // Returns the tracking view model so the base fragment can read the loading state that
    // setLoading changes.
    override fun getViewModel(): BaseViewModel {
        return getTrackingViewModel()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = viewBinding.webView
        // The client is set before loadUrl below, so the first page's onPageFinished or main frame
        // error reaches it and clears the dialog.
        webView.webViewClient = webViewClient
        webView.setBackgroundColor(Color.TRANSPARENT)
        val webSettings = webView.settings
        // The tracking page runs scripts and uses DOM storage, so both are turned on before
        // loading.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // The dialog is shown first and stays up until onPageFinished or a main frame error calls
        // setLoading(false).
        setLoading(true)
        webView.loadUrl(getArgs().urlTracking)
    }

    private val webViewClient : WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            Timber.d("GLWebCheckingLocationFragment onPageFinished URL: $url")
            setLoading(false)
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError?
        ) {
            // This is called for failed subresources too, so only a main frame error clears the
            // dialog.
            if (request.isForMainFrame) {
                setLoading(false)
            }
            Timber.e("GLWebCheckingLocationFragment loading error ${error?.description}")
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Timber.d("GLWebCheckingLocationFragment shouldOverrideUrlLoading URL: $url")
            // Phone, mail and SMS links are handed to an external app instead of the WebView
            if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:") || url.startsWith(
                    "smsto:"
                )
            ) {
                openExternalUrl(url)
            } else {
                // Loading the link here and then returning true stops the WebView from loading the
                // same URL a second time.
                view.loadUrl(url)
                // A followed link starts a new load, so the dialog is shown again until that page
                // finishes.
                setLoading(true)
            }
            return true
        }
    }

    // true shows a ProgressDialog through the view model, and false clears it with resetState.
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            getTrackingViewModel().showLoading(ProgressType.ProgressDialog)
        } else {
            getTrackingViewModel().resetState()
        }
    }
}
