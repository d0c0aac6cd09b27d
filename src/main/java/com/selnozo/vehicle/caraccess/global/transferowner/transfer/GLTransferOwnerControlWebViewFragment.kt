/*
 * Hosts the transfer-ownership web page in a web view and closes the screen when the page is done.
 * Navigation arguments choose the start URL (given by the caller or built by the view model), the
 * toolbar title and the exit route. The page signals completion through an app-scheme exit deep
 * link, which makes the view model refresh the vehicle list; its finish event then closes the
 * screen.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.webview.VFDeepLinkObject
import com.selnozo.companion.core.base.ui.widget.webview.VFDeepLinkScheme
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentGlTransferOwnerControlWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GLTransferOwnerControlWebViewFragment :
    BaseFragment<FragmentGlTransferOwnerControlWebViewBinding>(
        FragmentGlTransferOwnerControlWebViewBinding::inflate
    ) {
    companion object

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val viewModel: GLTransferOwnerControlWebViewViewModel by viewModels()
    private val navArgs: GLTransferOwnerControlWebViewFragmentArgs by navArgs()

    /**
     * Back first lets the web view go back in its own history; the screen closes only when the web
     * view reports that it handled nothing.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (!viewBinding.webView.handleBackPress()) {
            exitScreen()
        }
    }

    /**
     * Type 11 always finishes the activity. Other types return to GLRoleManagementFragment and
     * keep it on the stack, or finish the activity when that destination is not in the back stack.
     */
    private fun exitScreen() {
        // 11 is the claim-owner-control flow
        if (typeOpenWebView == 11) {
            requireActivity().finish()
            return
        }
        val navController = findNavController()
        if (!navController.popBackStack(R.id.GLRoleManagementFragment, false)) {
            requireActivity().finish()
        }
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setFitSystemWindow(viewBinding.root, insetBottom = 0)
        // The web view is configured and the deep-link listener is registered before setupContent
        // starts the first load, so that load already carries the extra headers and the exit link
        // is caught.
        setupWebView()
        setupContent()
    }

    @Suppress("LongMethod")
    private fun setupContent() {
        val headerMap = hashMapOf<String, String>()
        headerMap["token"] = viewModel.getToken()
        val callBackUrl = viewModel.getReturnUrl()
        val urlToOpen = urlToOpen
        // A caller-supplied URL takes precedence. It must be a valid URL and the return URL must
        // exist; otherwise the activity finishes without loading anything.
        if (urlToOpen != null) {
            if (callBackUrl != null && URLUtil.isValidUrl(urlToOpen)) {
                viewBinding.webView.loadUrlWithRedirect("return_url", urlToOpen, callBackUrl, headerMap)
            } else {
                requireActivity().finish()
            }
        } else {
            // With no URL argument, the view model builds the URL from remote config. A null built
            // URL or a null return URL also finishes the activity.
            val url = viewModel.buildTransferUrl()
            if (callBackUrl != null && url != null) {
                viewBinding.webView.loadUrlWithRedirect("return_url", url, callBackUrl, headerMap)
            } else {
                requireActivity().finish()
            }
        }

        // Example: the default type 10 falls to the else branch and shows the
        // transfer-owner-control title.
        val titleResId = when (typeOpenWebView) {
            11 -> R.string.feature_name_claim_owner_control
            12 -> R.string.CA20800_transfer_ownership_request
            else -> R.string.feature_name_transfer_owner_control
        }
        getToolbar()?.setTitleText(getString(titleResId))
        // Any non-null value exits, so both true after a successful vehicle refresh and false
        // after a failed one close the screen.
        viewModel.finishLiveData.observe(viewLifecycleOwner) { complete ->
            if (complete != null) {
                exitScreen()
            }
        }
    }

    private val typeOpenWebView: Int
        get() = navArgs.typeOpenWebView

    private val urlToOpen: String?
        get() = navArgs.urlToOpen

    private fun setupWebView() {
        val webView = viewBinding.webView
        val extraHeaders = hashMapOf<String, String>()
        extraHeaders["iframe"] = "true"
        extraHeaders["capp"] = "true"
        webView.setupConfig(extraHeaders)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.setOnLoadingCallback { isLoading ->
            showLoading(isLoading)
        }
        // A click on the exit deep link starts the vehicle refresh instead of leaving directly;
        // the screen leaves when finishLiveData emits.
        webView.setListenDeepLink(createDeepLinkList()) {
            Timber.d("Click to deep link $it")
            viewModel.completeTransfer()
        }
    }

    private fun createDeepLinkList(): ArrayList<VFDeepLinkObject> {
        // The scheme varies with the build's market and environment, while host transfer-ownership
        // and path /exit stay fixed; this is the only link listened for.
        val vfAppDeepLinkScheme = VFDeepLinkScheme().buildAppScheme(
            marketId = buildConfigManager.market,
            environment = buildConfigManager.env
        )
        return arrayListOf<VFDeepLinkObject>().apply {
            add(
                VFDeepLinkObject(
                    scheme = vfAppDeepLinkScheme,
                    host = "transfer-ownership",
                    path = "/exit"
                )
            )
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun applyLayoutDecorations(view: View) {}

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setShowMenu(false)
            .build()
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            showProgress(ProgressType.ProgressDialog)
        } else {
            applyViewModelState(ViewModelState.Loading(ProgressType.ProgressDialog))
        }
    }

    override fun onDestroyView() {
        // Cache and cookies are cleared on every view teardown, so a later opening starts without
        // this session's pages or cookies. The loading callback is detached so it no longer calls
        // showLoading.
        with(viewBinding.webView) {
            clearCache(true)
            clearCookiesAndCache()
            setOnLoadingCallback(null)
        }
        super.onDestroyView()
    }
}
