/*
 * Shows the accessories order history in an embedded web view, after logging in with the stored
 * access token. On view creation it first sets up the web view: environment, iframe client id,
 * third-party cookies and the loading callback. It then builds the root URL from the view model's
 * base URL plus an iframeClient parameter and asks the web view to log in and load it. Back
 * presses go to the web view first, then fall back to the accessories home page or finish the
 * activity. The web view's cache and cookies are cleared when the view is destroyed.
 */
package com.selnozo.companion.shopping.accessories.myorder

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
import com.selnozo.companion.shopping.databinding.FragmentMyOrderAccessoriesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyOrderAccessoriesFragment :
    Hilt_MyOrderAccessoriesFragment<FragmentMyOrderAccessoriesBinding>(FragmentMyOrderAccessoriesBinding::inflate) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Root URL including the iframeClient parameter. It is set only when both the login URL and
     * the client id exist, stays null otherwise, and is handed to the web view on back.
     */
    private var currentUrl: String? = null

    private val viewModel: MyOrderAccessoriesViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setShowMenu(false)
            .setTitleRes(R.string.CA80300_my_orders)
            .build()
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun applyLayoutDecorations(view: View) {}

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The web view is asked to handle the back press against currentUrl first. Only when it
     * returns false does the fragment leave, so navigateUp is ignored here.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (!viewBinding.webView.navigateToRootOrBack(currentUrl)) {
            popBackOrFinish()
        }
    }

    /**
     * Clears the cache and cookies before calling super, while viewBinding is still usable, so the
     * session from loginAndLoad does not outlive the screen.
     */
    override fun onDestroyView() {
        viewBinding.webView.apply {
            clearCache(true)
            clearCookies()
        }
        super.onDestroyView()
    }

    /**
     * Setup must come before loading, so the loading callback and client id are in place when
     * loginAndLoad starts.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWebView()
        loadAccessoriesPage()
    }

    private fun loadAccessoriesPage() {
        val params = hashMapOf<String, String>()
        // A null base URL, from missing config or historyUrl, leaves nothing to show, so the
        // screen navigates up and returns early.
        val baseUrl = viewModel.getBaseUrl(requireContext()) ?: run {
            findNavController().navigateUp()
            return
        }
        val iframeClient = viewModel.getIframeClientId()
        val orderPageUrl = viewModel.getOrderPageUrl()

        // If either the login URL or the client id is missing, nothing is loaded and the web view
        // stays blank.
        if (orderPageUrl != null && iframeClient != null) {
            params["iframeClient"] = iframeClient
            // Assigned here, so the not-null assertion just below holds.
            currentUrl = AccessoriesWebView.appendParameters(baseUrl, params)
            viewBinding.webView.loginAndLoad(
                rootUrl = currentUrl!!,
                loginUrl = orderPageUrl,
                token = viewModel.getAccessToken()
            )
        }
    }

    private fun setupWebView() {
        viewBinding.webView.apply {
            currentENV = buildConfigManager.currentEnv
            setIframeClientID(viewModel.getIframeClientId())
            // Lets this web view keep cookies set by domains other than the loaded page.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            setOnLoadingCallback(::showLoading)
        }
    }

    /**
     * Maps the web view's loading flag to showing or hiding the progress dialog.
     */
    private fun showLoading(isShow: Boolean) {
        if (isShow) showProgress(ProgressType.ProgressDialog)
        else hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
    }

    /**
     * Pops back to the accessories home page and keeps it on the stack. popBackStack returns false
     * when that destination is not on the back stack, and then the activity finishes.
     */
    private fun popBackOrFinish() {
        if (!findNavController().popBackStack(
                R.id.vehicleAccessoriesHomePageFragment,
                false
            )
        ) {
            requireActivity().finish()
        }
    }
}
