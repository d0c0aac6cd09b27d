/*
 * Hosts a WebView that shows the chat page whose URL ChatBotViewModel builds. onContentViewCreated
 * calls setupWebView, which sets the WebView settings, installs a client, allows third-party
 * cookies and then loads the URL. The client shows a progress dialog when the chat URL itself
 * starts loading and returns the screen to Idle when any page finishes. No link is followed inside
 * the WebView: the close marker finishes the host activity, and every other URL is sent out as a
 * VIEW intent.
 */
package com.selnozo.companion.settings.ui.chatbot

import com.selnozo.companion.core.base.BaseViewModel
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.launchIntent
import com.selnozo.settings.databinding.FragmentChatbotBinding
import timber.log.Timber

class ChatBotFragment :
    BaseFragment<FragmentChatbotBinding>(FragmentChatbotBinding::inflate) {
    /**
     * Scoped to this fragment, and also given to the base class through getViewModel.
     */
    private val chatViewModel: ChatBotViewModel by viewModels()

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder().setEnabled(false).setHasRefreshLayout(false).build()

    override fun getViewModel(): BaseViewModel? = chatViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWebView()
    }

    private fun setupWebView() {
        viewBinding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                builtInZoomControls = false
                displayZoomControls = false
                setGeolocationEnabled(true)
                setSupportZoom(false)
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                loadsImagesAutomatically = true
                cacheMode = WebSettings.LOAD_DEFAULT
                databaseEnabled = true
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            }

            webViewClient = WebViewClient()
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    // Runs for every finished page, clearing the progress dialog shown in
                    // onPageStarted.
                    applyViewModelState(ViewModelState.Idle)
                }

                override fun onPageStarted(
                    view: WebView,
                    url: String,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // The query carries the access token, so it is left out of the log
                    Timber.d("onPageStarted: ${url.substringBefore('?')}")
                    // Builds the URL again from the current token, vehicle and locale, so the
                    // dialog shows only when the loading URL matches that string exactly;
                    // redirects and other pages do not show it.
                    if (url == chatViewModel.buildChatUrl(this@ChatBotFragment.context)) {
                        showProgress(ProgressType.ProgressDialog)
                    }
                }

                // Both branches return true, so the WebView never loads a requested link itself.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean =
                    if (request.url.toString().contains("capp://feature/chatbot-closed")) {
                        activity?.finish()
                        true
                    } else {
                        launchIntent(Intent(Intent.ACTION_VIEW).apply { data = request.url })
                        true
                    }
            }
            // Runs before the first loadUrl so that the chat page's first request already accepts
            // third-party cookies.
            CookieManager.getInstance().apply {
                setAcceptThirdPartyCookies(viewBinding.webView, true)
            }
            // Initial load; its URL equals the one checked in onPageStarted, which shows the
            // progress dialog.
            loadUrl(chatViewModel.buildChatUrl(this@ChatBotFragment.context))
        }
    }
}
