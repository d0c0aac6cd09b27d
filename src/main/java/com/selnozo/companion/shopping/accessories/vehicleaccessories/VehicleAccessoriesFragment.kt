/*
 * Shows vehicle accessory web pages inside an embedded web view and ties the screen's back,
 * refresh and loading behaviour to it. Once the view is created, the web view is configured first,
 * and then a start URL is built from the view model's remote settings and this fragment's
 * arguments. That URL is handed to the web view together with a login URL and the stored token.
 * The home URL is kept so that back presses can step through pages and then leave the screen.
 * Cache and cookies are cleared when the view is torn down.
 */
package com.selnozo.companion.shopping.accessories.vehicleaccessories

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.accessories.webview.AccessoriesWebView
import com.selnozo.companion.shopping.databinding.FragmentVehicleAccessoriesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VehicleAccessoriesFragment :
    Hilt_VehicleAccessoriesFragment<FragmentVehicleAccessoriesBinding>(
        FragmentVehicleAccessoriesBinding::inflate
    ) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModelLazy: VehicleAccessoriesViewModel by viewModels()

    /**
     * Home URL with the iframeClient parameter, set in loadUrl and passed to the web view on every
     * back press.
     */
    private var webViewUrl: String? = null

    private val accessoriesViewModel: VehicleAccessoriesViewModel get() = viewModelLazy

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .setTitleRes(R.string.feature_name_vehicle_accessories)
            .build()
    }

    override fun getViewModel(): BaseViewModel = accessoriesViewModel

    override fun handleBack(navigateUp: Boolean) {
        // If the web view reports that it did not handle the step, the screen leaves for the
        // accessories home page.
        if (!viewBinding.webView.navigateToRootOrBack(webViewUrl)) {
            navigateBackToHome()
        }
    }

    override fun onDestroyView() {
        // Runs before super so that viewBinding still holds the web view.
        viewBinding.webView.clearCache(true)
        viewBinding.webView.clearCookies()
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup must run first, so the client ID, environment and callbacks are in place before
        // anything loads.
        setupWebView()
        loadUrl()
    }

    override fun onRefreshRequested() {
        viewBinding.webView.reload()
        super.onRefreshRequested()
    }

    private fun loadUrl() {
        val orderId = arguments?.getString("orderId")
        val rootUrl = accessoriesViewModel.getRootUrl(requireContext())
        val envUrl = accessoriesViewModel.getEnvironmentUrl()
        val iframeUrl = accessoriesViewModel.getIframeUrl(requireContext())
        val iframeClient = accessoriesViewModel.getIframeClient()

        // If any required setting is missing, the screen closes. An order page also needs the
        // payment result URL, while the home page does not.
        if (iframeClient == null || rootUrl == null || envUrl == null || (orderId != null && iframeUrl == null)) {
            findNavController().navigateUp()
            return
        }

        // Mutable map: when an order is shown, the arguments are added to it after the home URL
        // has been built from it.
        val queryParams = hashMapOf("iframeClient" to iframeClient)
        val homeUrl = AccessoriesWebView.appendParameters(rootUrl, queryParams)
        webViewUrl = homeUrl

        // For example, with orderId "42" the order page gets both iframeClient and orderId=42. If
        // adding parameters gives null, the home URL is used instead.
        val urlToLoad = if (orderId != null) {
            // Forward every string argument as a query parameter of the order page
            arguments?.keySet()?.forEach { key ->
                arguments?.getString(key)?.let { value ->
                    queryParams[key] = value
                }
            }
            AccessoriesWebView.appendParameters(iframeUrl!!, queryParams) ?: homeUrl
        } else {
            homeUrl
        }

        // When no URL can be built, nothing is loaded.
        urlToLoad?.let {
            viewBinding.webView.loginAndLoad(it, envUrl, accessoriesViewModel.getToken())
        }
    }

    private fun setupWebView() {
        viewBinding.webView.run {
            currentENV = buildConfigManager.currentEnv
            setIframeClientID(accessoriesViewModel.getIframeClient())
            // Lets pages in this web view keep cookies set by other hosts.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            setOnLoadingCallback { isLoading -> setLoadingState(isLoading) }
            setOnPageLoadedCallback { }
        }
    }

    /**
     * Shows the progress dialog while a page loads. When loading ends, it also stops the
     * pull-to-refresh spinner.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            showProgress(ProgressType.ProgressDialog)
        } else {
            swipeRefreshLayout?.isRefreshing = false
            applyViewModelState(ViewModelState.Loading(ProgressType.ProgressDialog))
        }
    }

    private fun navigateBackToHome() {
        // Keeps the home page fragment and removes everything above it. If that fragment is not on
        // the back stack, the whole activity finishes.
        val popped = findNavController().popBackStack(
            R.id.vehicleAccessoriesHomePageFragment,
            false
        )
        if (!popped) {
            requireActivity().finish()
        }
    }
}
