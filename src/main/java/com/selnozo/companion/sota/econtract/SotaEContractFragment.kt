/*
 * Shows a package's electronic contract in an embedded WebView and lets the user confirm it to go
 * on to an OTP step. On setup, the fragment wires up the hotline text and the confirm button. It
 * then reads the SotaPackagePay argument, trims its contract URL and loads it after a short delay,
 * keeping a progress dialog up until the page finishes. A missing URL or an exception during setup
 * shows the error text and returns the view state to idle instead. Links tapped inside the page
 * open in the external browser, and confirming reads the same argument again to navigate.
 */
package com.selnozo.companion.sota.econtract

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.openInBrowser
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.trimUrlOrNullIfEmpty
import com.selnozo.companion.core.model.sota.SotaPackagePay
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentSotaEContractBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SotaEContractFragment :
    Hilt_SotaEContractFragment<FragmentSotaEContractBinding>(FragmentSotaEContractBinding::inflate) {

    private val viewModel: SotaEContractViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setTitleRes(R.string.feature_sota_contract)
            .setHasBackButton(true)
            .build()

    /**
     * setupViews runs before loadEContract, so the confirm button and hotline text are ready even
     * when the contract fails to load.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupViews()
        loadEContract()
    }

    /**
     * Returns null when there are no arguments or the key holds no SotaPackagePay. API 33 and
     * later use the typed overload, while older versions cast with as?, so a value of the wrong
     * type gives null rather than an exception.
     */
    private fun getPackagePayArgument(): com.selnozo.companion.core.model.sota.SotaPackagePay? {
        val args = arguments ?: return null
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                args.getParcelable("KEY_SOTA_PACKAGE_PAY", com.selnozo.companion.core.model.sota.SotaPackagePay::class.java)
            else ->
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("KEY_SOTA_PACKAGE_PAY") as? SotaPackagePay
        }
    }

    private fun loadEContract() {
        val eContractUrl = getPackagePayArgument()?.eContract?.url
        Timber.d("E-Contract URL: $eContractUrl")

        // A null from trimming takes the same error path as a missing URL.
        val url = eContractUrl?.trimUrlOrNullIfEmpty(true)
        if (url == null) {
            binding.tvError.show()
            handleViewModelState(ViewModelState.Idle)
            Timber.e("WebView Error loading document: URL is null")
            return
        }

        binding.tvError.hide()
        // The dialog stays up until onPageFinished or one of the error branches renders Idle.
        showProgress(ProgressType.ProgressDialog)

        try {
            val webView = binding.webView

            webView.setBackgroundColor(Color.TRANSPARENT)

            val webSettings = webView.settings

            // The wide viewport with overview mode fits the page to the screen width, and pinch
            // zoom is enabled while the on-screen zoom buttons stay hidden.
            webSettings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
            }

            webView.webViewClient = object : WebViewClient() {
                // Pairs each onPageStarted with its onPageFinished, so the finish handler can tell
                // a completed load from a finish that arrives with no start.
                private var isLoading = false

                override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    isLoading = true
                    Timber.d("WebView started loading URL: $url")
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    Timber.d("WebView finished loading URL: $url")
                    // A finish without a preceding start: retry the page after a short delay
                    if (!isLoading) {
                        Timber.d("WebView onPageFinished called but isLoading is false, reloading URL: $url")
                        view.postDelayed({
                            view.reload()
                        }, 300)
                        return
                    }

                    isLoading = false
                    // Binding and view state are only touched while the WebView is still attached,
                    // because this callback can arrive after the view has left the window.
                    if (view.isAttachedToWindow) {
                        binding.tvError.hide()
                        handleViewModelState(ViewModelState.Idle)
                    }
                }

                // Server redirects load in place; returning true cancels every other in-page
                // navigation, so the WebView stays on the contract and each followed link goes to
                // the external browser instead.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request?.isRedirect == true) {
                        return false
                    }
                    view?.context?.let { context ->
                        context.openInBrowser(request?.url?.toString())
                    }
                    Timber.d("WebView opening hyperlink in external browser: ${request?.url}")
                    return true
                }
            }

            Timber.d("WebView Loading E-Contract URL in WebView: $url")
            // The load is posted 300 ms later on the WebView's queue, so it runs after this method
            // returns and after the client above is installed.
            webView.postDelayed({ loadContractUrl(webView, url) }, 300)
        } catch (e: Exception) {
            binding.tvError.show()
            handleViewModelState(ViewModelState.Idle)
            Timber.e(e, "WebView Error loading WebView")
        }
    }

    private fun setupViews() {
        binding.apply {
            viewModel.getHotlines().bindHotlineText(
                childFragmentManager,
                requireContext(),
                tvSotaDesc,
                R.string.feature_sota_incorrect_info
            )

            // A confirm tap reads the argument again through navigateToOtp instead of using a
            // cached copy.
            btnConfirm.setOnSafeClickListener {
                navigateToOtp()
            }
        }
    }

    /**
     * With no SotaPackagePay, navigation is skipped and only a log line is written.
     */
    private fun navigateToOtp() {
        getPackagePayArgument()?.let { packagePay ->
            findNavController().navigate(
                SotaEContractFragmentDirections.toOtpDirections(packagePay)
            )
        } ?: run {
            Timber.e("SotaPackagePay is null, cannot navigate to OTP Fragment")
        }
    }

    companion object {
        /**
         * The parameter is typed as WebViewScroll, so binding.webView must be that widget for the
         * call above to compile.
         */
        private fun loadContractUrl(webView: com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll, eContract: String) {
            webView.loadUrl(eContract)
        }
    }
}
