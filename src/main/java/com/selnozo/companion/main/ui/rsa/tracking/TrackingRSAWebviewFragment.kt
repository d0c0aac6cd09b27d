/*
 * Shows the RSA request tracker page in a WebView. Once the view is ready, the WebView is set up
 * first, and then the trackerUrl argument is read and loaded. The WebView's loading callback
 * drives the progress dialog, and when loading ends it also clears any swipe-refresh spinner.
 */
package com.selnozo.companion.main.ui.rsa.tracking

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.services.databinding.FragmentRsaTrackingWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment that displays a webview to track RSA request status.
 */
@AndroidEntryPoint
class TrackingRSAWebviewFragment :
    Hilt_TrackingRSAWebviewFragment<FragmentRsaTrackingWebviewBinding>(
        FragmentRsaTrackingWebviewBinding::inflate
    ) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModel: TrackingRSAWebviewViewModel by viewModels()

    private var trackerUrl: String? = null

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setShowMenu(false)
            .setTitleRes(R.string.CA70404_current_request)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupWebView()
        // The order matters because the loading callback and the cookie policy are set before
        // loadUrl, so the first page load already shows progress and accepts third-party cookies.
        loadTrackerUrl()
    }

    private fun loadTrackerUrl() {
        // The URL is read straight from arguments rather than through
        // TrackingRSAWebviewFragmentArgs, so a missing key gives null instead of throwing an
        // exception.
        trackerUrl = arguments?.getString("trackerUrl")
        if (trackerUrl.isNullOrEmpty()) {
            // A missing or empty URL calls Y on the nav controller and returns without loading
            // anything.
            findNavController().popBackStack()
            return
        }

        binding.webView.loadUrl(trackerUrl!!)
    }

    private fun setupWebView() {
        binding.webView.apply {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            setOnLoadingCallback {
                updateLoadingState(it)
            }
        }
    }

    private fun updateLoadingState(isShow: Boolean) {
        if (isShow) {
            showProgress(ProgressType.ProgressDialog)
        } else {
            swipeRefreshLayout?.isRefreshing = false
            hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
        }
    }
}
