/*
 * Hosts the landing web page. On view setup it first configures the custom web view. It then asks
 * the view model for a locale-specific root URL and the stored token, and loads the page with
 * them. A progress dialog is shown whenever the web view reports loading.
 */
package com.selnozo.companion.sota.landingPage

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
import com.selnozo.companion.shopping.databinding.FragmentSotaLandingPageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SotaLandingPageFragment : Hilt_SotaLandingPageFragment<FragmentSotaLandingPageBinding>(
    FragmentSotaLandingPageBinding::inflate
) {

    private val viewModel: SotaLandingPageViewModel by viewModels()

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(false)
            .setTitleRes(R.string.CA10000_vf_connect)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * setupWebView must run first, because loadRootUrl reports loading through the callback
     * registered there, and HTTP auth handling reads currentENV.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupWebView()
        loadWebUrl()
    }

    private fun loadWebUrl() {
        val rootUrl = viewModel.getRootUrl(requireContext())
        // When no root URL is available, the page is not loaded and the navigation controller's Y
        // is called instead.
        if (!rootUrl.isNullOrEmpty()) {
            binding.webView.loadRootUrl(rootUrl, viewModel.getToken())
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setupWebView() {
        binding.webView.run {
            // The environment decides whether HTTP auth challenges are answered.
            currentENV = buildConfigManager.currentEnv

            CookieManager.getInstance()
                .setAcceptThirdPartyCookies(this, true)

            setOnLoadingCallback {
                showLoading(it)
            }
        }
    }

    /**
     * Receives every loading report from the web view. A false report also stops any
     * swipe-to-refresh spinner, which may be absent.
     */
    private fun showLoading(isShow: Boolean){
        if (isShow){
            showProgress(ProgressType.ProgressDialog)
        } else {
            swipeRefreshLayout?.isRefreshing = false
            hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
        }
    }

}
